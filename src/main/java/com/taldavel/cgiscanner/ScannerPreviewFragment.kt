/*
 * Shows a bottom-sheet camera preview and runs each analysis frame through an ML Kit barcode
 * scanner, passing every decoded value to a callback. newInstance stores the application, lens,
 * format mask and callback on the instance before any view exists. onCreateView then inflates the
 * layout and observes the camera provider exposed by CameraXViewModel. Each provider emission
 * rebinds a preview and an analysis use case to this fragment's lifecycle, both aimed at whichever
 * of 4:3 or 16:9 is nearest the display's shape. The latest frame is kept so that dismissal or
 * destruction can close it.
 */
package com.taldavel.cgiscanner

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider
import com.taldavel.cgiscanner.databinding.ScannerPreviewFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Fragment class for scanner preview
 *
 */
class ScannerPreviewFragment : BottomSheetDialogFragment() {

    companion object {
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Use this rather than the constructor: onCreateView reads the lateinit _application and
         * the analyzer calls the lateinit _barcodeDetectedCallback, so both must be assigned here
         * first.
         */
        fun newInstance(application: Application, lensFacing: Int, barcodeFormat: Int, barcodeDetectedCallback: (barcode: String) -> Unit): ScannerPreviewFragment {
            val fragment = ScannerPreviewFragment()
            fragment._application = application
            fragment._lensFacing = lensFacing
            fragment._barcodeFormat = barcodeFormat
            fragment._barcodeDetectedCallback = barcodeDetectedCallback
            return fragment
        }
    }

    // region - private member variables

    private lateinit var _application : Application
    private var _lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Format mask passed unchanged to setBarcodeFormats each time an analysis use case is built.
     */
    private var _barcodeFormat: Int = 0
    private lateinit var _binding: ScannerPreviewFragmentBinding
    private lateinit var _previewView: PreviewView
    private var _cameraProvider: ProcessCameraProvider? = null
    private var _previewUseCase: Preview? = null
    private var _analysisUseCase: ImageAnalysis? = null
    private lateinit var _cameraSelector: CameraSelector
    /**
     * Latest frame handed to the analyzer, written on the analyzer's executor thread and closed
     * again from onDismiss and onDestroy.
     */
    private var _imageProxy: ImageProxy? = null
    private lateinit var _barcodeDetectedCallback: (barcode: String) -> Unit

    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScannerPreviewFragmentBinding.inflate(inflater, container, false)
        // Runs after inflation because setupCamera takes the PreviewView from _binding.
        setupCamera(_application)
        return _binding.root
    }

    private fun getScreenAspectRatio(): Int {
        // Get screen metrics used to setup camera for full screen resolution
        val metrics = DisplayMetrics().also { _previewView.display?.getRealMetrics(it) }
        return aspectRatio(metrics.widthPixels, metrics.heightPixels)
    }

    private fun setupCamera(application: Application) {
        _previewView = _binding.previewView
        _cameraSelector = CameraSelector.Builder().requireLensFacing(_lensFacing).build()

        // Each provider the LiveData emits, null included, replaces _cameraProvider and triggers a
        // full rebind. The bind methods return early while it is null.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(CameraXViewModel::class.java).getProcessCameraProvider().observe(this, { provider: ProcessCameraProvider? ->
            _cameraProvider = provider
            bindCameraUseCases()
        })
    }

    private fun bindCameraUseCases() {
        // Bind the CameraProvider to the LifeCycleOwner
        bindPreviewUseCase()
        bindAnalyseUseCase()
    }

    private fun bindPreviewUseCase() {
        if (_cameraProvider == null) return

        // Drops the preview from an earlier emission so that rebinding does not leave two Preview
        // use cases bound.
        _previewUseCase?.let {
            _cameraProvider!!.unbind(it)
        }

        _previewUseCase = Preview.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(_previewView.display?.rotation ?: 0)
            .build()

        _previewUseCase!!.setSurfaceProvider(_previewView.surfaceProvider)

        // Binding errors are only logged through CGIScanner.presentErrorLog, and the sheet stays
        // open without this use case.
        try {
            _cameraProvider!!.bindToLifecycle(this, _cameraSelector, _previewUseCase)
        } catch (illegalStateException: IllegalStateException) {
            CGIScanner.presentErrorLog(illegalStateException.message.toString())
        } catch (illegalArgumentException: IllegalArgumentException) {
            CGIScanner.presentErrorLog(illegalArgumentException.message.toString())
        }
    }

    private fun bindAnalyseUseCase() {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(_barcodeFormat)
            .build()
        val barcodeScanner = BarcodeScanning.getClient(options)

        if (_cameraProvider == null) return
        _analysisUseCase?.let {
            _cameraProvider!!.unbind(it)
        }

        _analysisUseCase = ImageAnalysis.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(_previewView.display?.rotation ?: 0)
            .build()

        // Each bind creates a new single-thread executor, so frames are analysed one at a time off
        // the main thread.
        val cameraExecutor = Executors.newSingleThreadExecutor()

        // ImageAnalysis delivers no further frame until this one is closed, which
        // processImageProxy does once its scan completes.
        _analysisUseCase?.setAnalyzer(cameraExecutor, { imageProxy ->
            _imageProxy = imageProxy
            processImageProxy(barcodeScanner, imageProxy)
        })

        try {
            _cameraProvider!!.bindToLifecycle(this, _cameraSelector, _analysisUseCase)
        } catch (illegalStateException: IllegalStateException) {
            CGIScanner.presentErrorLog(illegalStateException.message.toString())
        } catch (illegalArgumentException: IllegalArgumentException) {
            CGIScanner.presentErrorLog(illegalArgumentException.message.toString())
        }
    }

    private fun aspectRatio(width: Int, height: Int): Int {
        // Dividing the long side by the short side ignores orientation. For example, 1080x2400
        // gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so 16:9 is chosen. Ties go to
        // 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    @ExperimentalGetImage
    private fun processImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        // The !! throws if the proxy carries no media image. The rotation lets ML Kit read the
        // frame upright.
        val inputImage = InputImage.fromMediaImage(imageProxy.image!!, imageProxy.imageInfo.rotationDegrees)
        barcodeScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                barcodes.forEach {
                    Log.d("barcodeScanner", "in processImageProxy: $it")
                    // The callback fires once for every barcode in every frame, so a code that
                    // stays in view is reported repeatedly. A null raw value becomes an empty
                    // string.
                    _barcodeDetectedCallback(it.rawValue ?: "")
                }
            }
            .addOnFailureListener { }
            .addOnCompleteListener {
                // The complete listener runs after both success and failure, so every frame is
                // released and analysis can continue.
                imageProxy.close()
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the last frame given to the analyzer, which the scanner may still be
        // processing.
        _imageProxy?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        _imageProxy?.close()
    }

}
