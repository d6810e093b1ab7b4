// Stand-in for firebase-crashlytics' FirebaseCrashlytics (the served package stays in the closure but is not
// registered). Why: once its component is registered, Crashlytics fetches its settings from and sends reports to
// Google's hosts at start, which no run here may call, and it wants a build id that only its Gradle plugin writes.
// This keeps the one member the app calls: the collection switch, kept in memory, with nothing collected or sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var isCrashlyticsCollectionEnabled: Boolean = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
