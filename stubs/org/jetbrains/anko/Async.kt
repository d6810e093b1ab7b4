/*
 * Stand-in for Anko's async helpers (org.jetbrains.anko:anko-commons), which no registry reachable here
 * serves. doAsync runs a task on a background pool; uiThread, inside it, runs code on the main thread
 * with the receiver, held weakly as Anko does. Only the members the app calls; doAsync takes the task
 * as its first parameter (the app passes it by position as well as by name).
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundExecutor: ExecutorService = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [task] on a background thread; what it throws is printed, as by Anko's default handler. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }
}

/** Runs [f] with the receiver on the main thread; false, without running it, when the receiver is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper().thread == Thread.currentThread()) f(ref) else mainHandler.post { f(ref) }
    return true
}
