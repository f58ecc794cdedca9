// Stand-in for accompanist-permissions' permission state: the status of one runtime permission, re-read on request.
package com.google.accompanist.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

sealed interface PermissionStatus : x7.e_2 {
    object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

class MutablePermissionState(val permission: String, private val context: Context) :
    x7.a_2(mutableStateOf(statusOf(context, permission))) {
    var status: PermissionStatus
        get() = c.value
        set(value) { c.value = value }

    fun getPermissionStatus(): PermissionStatus = statusOf(context, permission)
}

private fun statusOf(context: Context, permission: String): PermissionStatus =
    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) PermissionStatus.Granted
    else PermissionStatus.Denied(false)
