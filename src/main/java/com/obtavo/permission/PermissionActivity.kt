/*
 * Base activity that passes itself to PermissionHelper as both the Activity and the
 * ObtavoPermission listener, so subclasses only implement the rationale and status callbacks.
 */
package com.obtavo.permission

import androidx.appcompat.app.AppCompatActivity

abstract class PermissionActivity constructor() : AppCompatActivity(), PermissionHelper.ObtavoPermission {
    fun requestPermission(vararg permissions: String) {
        PermissionHelper.requestPermission(this, permissions)
    }

    fun hasPermission(permission: String): Boolean {
        return PermissionHelper.hasPermission(this, permission)
    }

    protected fun rationaleAccepted(vararg permissions: String?) {
        PermissionHelper.rationaleAccepted(this, *permissions)
    }

    /**
     * Results are forwarded after the default handling, and PermissionHelper ignores any request
     * code other than its own.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
