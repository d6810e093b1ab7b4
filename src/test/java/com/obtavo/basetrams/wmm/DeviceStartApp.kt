package com.obtavo.basetrams.wmm

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * wmm.App started the way a device starts it: the manifest's content providers (androidx.startup with
 * WorkManager's initializer, lifecycle-process, Firebase's init provider) are created, highest initOrder
 * first, before Application.onCreate. Robolectric leaves them out, and App.onCreate needs WorkManager.
 * Named in robolectric.properties.
 */
class DeviceStartApp : App() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.sortedByDescending { it.initOrder }
            ?.forEach { (Class.forName(it.name).newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }
}
