/*
 * Stand-in for Anko's coroutine listeners (org.jetbrains.anko:anko-sdk27-coroutines), which no registry
 * reachable here serves: a click listener that runs a suspending handler in a new coroutine.
 */
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}
