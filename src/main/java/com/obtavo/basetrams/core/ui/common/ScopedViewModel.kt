/*
 * Base ViewModel that is also its own coroutine scope. Coroutines launched in it run on the main
 * dispatcher as children of job, and onCleared cancels job, which cancels them all.
 */
package com.obtavo.basetrams.core.ui.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ScopedViewModel(application: Application):
    AndroidViewModel(application),CoroutineScope {

    protected var job: Job = Job()

    /**
     * This is read on every access, so a subclass that assigns a new job gets it in later
     * launches.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
