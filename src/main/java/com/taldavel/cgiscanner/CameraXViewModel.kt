package com.taldavel.cgiscanner

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ExecutionException

/**
 * ViewModel providing the CameraX camera provider
 *
 * @param application the current application calling the scanning library
 */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {
    /** Contains the reference to the camera provider for binding */
    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    /**
     * Retrieves a reference of the camera provider for binding
     * @return LiveData holding the ProcessCameraProvider once it is available
     */
    fun getProcessCameraProvider(): LiveData<ProcessCameraProvider> {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = MutableLiveData()
            val cameraProviderFuture = ProcessCameraProvider
                .getInstance(getApplication())
            cameraProviderFuture.addListener({
                try {
                    cameraProviderLiveData!!.value = cameraProviderFuture.get()
                } catch (e: ExecutionException) {
                    CGIScanner.presentErrorLog("Camera provider unavailable: ${e.cause ?: e}")
                } catch (e: InterruptedException) {
                    CGIScanner.presentErrorLog("Unhandled exception")
                }
            }, ContextCompat.getMainExecutor(getApplication()))
        }
        return cameraProviderLiveData!!
    }
}
