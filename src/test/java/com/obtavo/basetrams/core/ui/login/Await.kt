package com.obtavo.basetrams.core.ui.login

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Keeps a LiveData active and runs the main looper (where the view models' coroutines resume) until [done]. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    observeForever { }
    val end = System.currentTimeMillis() + 10_000
    while (!done(value) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value
}
