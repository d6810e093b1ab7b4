package com.taldavel.cgiscanner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.mlkit.vision.barcode.Barcode

/**
 * Class used to trigger a barcode scanner
 */
class CGIScanner {
    companion object {
        /** The logging tag to be used in all library messages */
        const val loggingTag = "CGI_SCANNER"

        /**
         * Check whether the application has camera permissions
         * @param context the context of the application, calling activity or fragment
         * @return boolean whether camera permission is granted
         */
        fun isCameraPermissionGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Prints a warning message
         * @param message message to be displayed
         */
        fun presentWarningLog(message: String) {
            Log.w(loggingTag, message)
        }

        /**
         * Prints an error message
         * @param message message to be displayed
         */
        fun presentErrorLog(message: String) {
            Log.e(loggingTag, message)
        }

        /**
         * Prints a debugging message
         * @param message message to be displayed
         */
        fun presentDebugLog(message: String) {
            Log.d(loggingTag, message)
        }
    }

    /**
     * Enumeration of available camera lens options
     */
    enum class LENS{
        /** Uses the front facing lens */
        FRONT,
        /** Uses the back facing lens (default) */
        BACK
    }

    /**
     * Enumeration of supported barcode formats
     */
    enum class BARCODE{
        /** Undefined otherwise known as none */
        UNKNOWN,
        /** Attempt to detect all supported barcode formats */
        ALL_FORMATS,
        /** Barcode format Code 128 */
        CODE_128,
        /** Barcode format Code 39 */
        CODE_39,
        /** Barcode format Code 93 */
        CODE_93,
        /** Barcode format CodaBar */
        CODABAR,
        /** Barcode format Data Matrix */
        DATA_MATRIX,
        /** Barcode format EAN 13 */
        EAN_13,
        /** Barcode format EAN 8 */
        EAN_8,
        /** Barcode format ITF */
        ITF,
        /** Barcode format QR Code */
        QR_CODE,
        /** Barcode format UPCA */
        UPC_A,
        /** Barcode format UPCE */
        UPC_E,
        /** Barcode format PDF 417 */
        PDF417,
        /** Barcode format Aztec */
        AZTEC
    }

    /** Interface used to trigger a callback to the calling activity or fragment */
    interface Callback {
        /** Callback used to return barcode data when it has been detected
         * @param barcodeData the data detected from the barcode
         */
        fun onBarcodeDetected(barcodeData: String)
    }

    /** Instance to the callback */
    private lateinit var callback: CGIScanner.Callback
    /** Camera lens selected for barcode reading */
    private var _lensType = CameraSelector.LENS_FACING_BACK
    /** Selected calculated barcode formats for barcode reading */
    private var _barcodeType = Barcode.FORMAT_ALL_FORMATS
    /** Values of the begin with string values */
    private var _prefix: List<String>? = null
    /** Reference to the fragment */
    private var fragment: ScannerPreviewFragment? = null
    /** Indicator if data has already been retrieved */
    private var _returned = false
    /** Reference to the application */
    private var _application: Application? = null
    /** Reference to the context fragment calling this module */
    private var _context: Context? = null

    /**
     * Initialises the application, context and callback, and logs whether camera permission is granted.
     * @param application the application calling the scanner
     * @param context the context of this class
     * @param activity if called from an activity, this activity instance
     * @param parentFragment if called from a fragment, this fragment instance
     */
    fun init(application: Application, context: Context, activity: Activity?, parentFragment: Fragment?) {
        this._application = application
        this._context = context
        if (activity != null) {
            this.callback = activity as CGIScanner.Callback
        }
        if (parentFragment != null) {
            this.callback = parentFragment as CGIScanner.Callback
        }
        if (isCameraPermissionGranted(context) == false) {
            presentWarningLog("Camera permission isn't yet granted")
        }
        else {
            presentDebugLog("Initialised successfully")
        }
    }

    /**
     * Sets the current lens to be used for scanning
     * @param lensType camera lens option for this enumeration
     */
    fun setLensType(lensType: LENS){
        this._lensType = when(lensType){
            CGIScanner.LENS.FRONT -> { CameraSelector.LENS_FACING_FRONT }
            CGIScanner.LENS.BACK -> { CameraSelector.LENS_FACING_BACK }
        }
        presentDebugLog("Camera lens set to: $lensType")
    }

    /**
     * Sets the current barcode type to be used for scanning
     * @param codeType barcode type for this enumeration
     */
    fun setCodeType(codeType: BARCODE){
        this._barcodeType = when(codeType){
            CGIScanner.BARCODE.UNKNOWN -> Barcode.FORMAT_UNKNOWN
            CGIScanner.BARCODE.ALL_FORMATS -> Barcode.FORMAT_ALL_FORMATS
            CGIScanner.BARCODE.CODE_128 -> Barcode.FORMAT_CODE_128
            CGIScanner.BARCODE.CODE_39 -> Barcode.FORMAT_CODE_39
            CGIScanner.BARCODE.CODE_93 -> Barcode.FORMAT_CODE_93
            CGIScanner.BARCODE.CODABAR -> Barcode.FORMAT_CODABAR
            CGIScanner.BARCODE.DATA_MATRIX -> Barcode.FORMAT_DATA_MATRIX
            CGIScanner.BARCODE.EAN_13 -> Barcode.FORMAT_EAN_13
            CGIScanner.BARCODE.EAN_8 -> Barcode.FORMAT_EAN_8
            CGIScanner.BARCODE.ITF -> Barcode.FORMAT_ITF
            CGIScanner.BARCODE.QR_CODE -> Barcode.FORMAT_QR_CODE
            CGIScanner.BARCODE.UPC_A -> Barcode.FORMAT_UPC_A
            CGIScanner.BARCODE.UPC_E -> Barcode.FORMAT_UPC_E
            CGIScanner.BARCODE.PDF417 -> Barcode.FORMAT_PDF417
            CGIScanner.BARCODE.AZTEC -> Barcode.FORMAT_AZTEC
        }
        presentDebugLog("Barcode scanning type set to: $codeType")
    }

    /**
     * Sets a data filter used to detect only barcodes with data containing one of the listed prefixes
     * @param prefix one, two or more "begin with" string values
     */
    fun setDataPrefixFilter(vararg prefix: String) {
        this._prefix = prefix.asList()
    }

    /**
     * Show the barcode scanning dialogue fragment over the top of the existing activity or fragment
     * @param fragmentManager the fragment manager for the activity or fragment presenting the scanner
     * @throws SecurityException if the app hasn't been given camera permissions prior to this being called
     */
    fun showScanner(fragmentManager: FragmentManager) {
        if (this._context != null) {
            if (isCameraPermissionGranted(this._context!!) == false) {
                presentErrorLog("Camera permissions have not been granted")
                throw SecurityException("Require camera permissions to be granted prior to showScanner being called")
            }

            if (this._application != null) {
                this._returned = false
                this.fragment = ScannerPreviewFragment.newInstance(this._application!!, this._lensType, this._barcodeType, this::barcodeDetectionHandler)
                this.fragment?.show(fragmentManager, "Dialog")
                presentDebugLog("Scanner fragment started successfully")
            }
            else {
                presentErrorLog("Has not been initialised with application properly")
            }
        }
        else {
            presentErrorLog("Has not been initialised with context properly")
        }
    }

    /**
     * Receive barcode data and then decide what the fragment should do, whether to return data to the calling activity or fragment.
     * If within a handler filter, returns the data only when it starts with one of the prefixes and dismisses the fragment.
     * If not within a handler filter, automatically returns to calling activity or fragment.
     * @param barcodeData string data retrieved from scanning a barcode
     */
    private fun barcodeDetectionHandler(barcodeData: String) {
        // if the data hasn't yet been returned to the calling component
        if (_returned == false) {
            // if we have data prefixes that should be checked against
            if (_prefix != null) {
                for (item in _prefix!!) {
                    // check whether the barcode data starts with any of the prefixes
                    if (barcodeData.startsWith(item)) {
                        // return the data
                        callback.onBarcodeDetected(barcodeData)
                        // if we still have a valid reference to the fragment
                        fragment?.also {
                            _returned = true
                            // end the scanner fragment
                            it.dismiss()
                        }
                        break
                    }
                }
            }
            else if (_prefix == null) {
                // return the data
                callback.onBarcodeDetected(barcodeData)
                // if we still have a valid reference to the fragment
                fragment?.also {
                    _returned = true
                    // end the scanner fragment
                    it.dismiss()
                }
            }
        }
    }
}
