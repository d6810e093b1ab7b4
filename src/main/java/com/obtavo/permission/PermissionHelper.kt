/*
 * Checks and requests runtime permissions for an Activity or Fragment and reports back through the
 * ObtavoPermission callbacks. A request first looks for permissions that are not yet granted and
 * need a rationale. If there are any, the listener gets onPermissionRationaleRequired and nothing
 * is requested; otherwise rationaleAccepted asks the system for every passed permission under one
 * request code. The answer comes back through onRequestPermissionsResult, which turns it into a
 * permission-to-granted map for onPermissionStatus.
 */
package com.obtavo.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionHelper {
    interface ObtavoOnRationaleRequired {
        fun onPermissionRationaleRequired(permissions: Array<out String>)
    }

    interface ObtavoOnPermissionStatus {
        fun onPermissionStatus(permissionMap: Map<String, Boolean>)
    }

    interface ObtavoPermission : ObtavoOnRationaleRequired, ObtavoOnPermissionStatus

    /**
     * Only results that carry this code reach onPermissionStatus.
     */
    private const val RC_PERMISSION = 901

    fun <PA> requestPermission(activity: PA, permissions: Array<out String>)
            where PA : Activity, PA : ObtavoPermission {
        requestPermission(activity, activity, permissions)
    }

    fun <PA : ObtavoPermission> requestPermission(listener: PA, activity: Activity, permissions: Array<out String>) {
        permissions.filterNot { perm ->
            ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED
        }.filter {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            // The whole array is passed, not just the permissions that need a rationale. Because
            // let is inline, this return leaves requestPermission itself, so no request is made
            // until rationaleAccepted is called.
            listener.onPermissionRationaleRequired(permissions)
            return
        }

        rationaleAccepted(activity, *permissions)
    }

    fun <PF> requestPermission(fragment: PF, permissions: Array<out String>)
            where PF : Fragment, PF : ObtavoPermission {
        requestPermission(fragment, fragment, permissions)
    }

    fun <PF : ObtavoPermission> requestPermission(listener: PF, fragment: Fragment, permissions: Array<out String>) {
        // For a fragment without a context, such as one that is not attached, this call does
        // nothing.
        fragment.context?.let { context ->
            permissions.filterNot { perm ->
                ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
            }.filter {
                fragment.shouldShowRequestPermissionRationale(it)
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                listener.onPermissionRationaleRequired(permissions)
                return
            }

            rationaleAccepted(fragment, *permissions)
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun rationaleAccepted(activity: Activity, vararg permissions: String?) {
        ActivityCompat.requestPermissions(
                activity, permissions, RC_PERMISSION
        )
    }

    fun rationaleAccepted(fragment: Fragment, vararg permissions: String?) {
        fragment.requestPermissions(permissions, RC_PERMISSION)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, obtavoPermission: ObtavoOnPermissionStatus) {
        if (requestCode == RC_PERMISSION) {
            obtavoPermission.onPermissionStatus(
                permissions.mapIndexed { index, permission ->
                    permission to (grantResults[index] == PackageManager.PERMISSION_GRANTED)
                }.toMap()
            )
        } else {
            return
        }
    }
}
