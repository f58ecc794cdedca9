// Stand-in for Accompanist's MutablePermissionState: a permission's status as Compose state, re-read from the system on demand.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

open class MutablePermissionState(val permission: String, private val context: Context, private val activity: Activity?) {
    /** The status, as Compose state. */
    @JvmField val c = mutableStateOf(getPermissionStatus())
    var status: PermissionStatus
        get() = c.value
        set(value) { c.value = value }

    fun getPermissionStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) PermissionStatus.Granted
        else PermissionStatus.Denied(activity?.shouldShowRequestPermissionRationale(permission) ?: false)
}
