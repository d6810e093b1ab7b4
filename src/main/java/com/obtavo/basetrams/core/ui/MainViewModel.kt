/*
 * Loads the services availability settings off the main thread and publishes their version control
 * part to observers as a Resource. fetchServicesSettings starts a coroutine, runs the repository
 * call on the IO dispatcher, then posts either a success carrying versionControl or an error to
 * versionUpdate.
 */
package com.obtavo.basetrams.core.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.services.VersionControl
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : ScopedViewModel(application) {

    var appBackgrounded = false

    /**
     * Exposed as read-only LiveData but created as MutableLiveData, so writes go through
     * postValueIfMutable.
     */
    val versionUpdate: LiveData<Resource<VersionControl>> = MutableLiveData()

    fun fetchServicesSettings() {
        launch {
            try {
                val servicesAvailabilityResponse = withContext(Dispatchers.IO) {
                    Autogen.servicesRepo.fetchServicesAvailability()
                }

                // A failed response, a missing versionControl and any thrown exception all post
                // the same generic unknown-error message, so observers cannot tell these cases
                // apart.
                if (servicesAvailabilityResponse.success) {
                    servicesAvailabilityResponse.data?.versionControl?.let { versionControl ->
                        versionUpdate.postValueIfMutable(Resource.success(versionControl))
                    } ?: run {
                        versionUpdate.postValueIfMutable(Resource.error(Exception(getString(R.string.generic_error_unknown_error))))
                    }
                } else {
                    versionUpdate.postValueIfMutable(Resource.error(Exception(getString(R.string.generic_error_unknown_error))))
                }

            } catch (exception: Exception) {
                versionUpdate.postValueIfMutable(Resource.error(Exception(getString(R.string.generic_error_unknown_error))))
            }
        }
    }
}
