// Stand-in for accompanist-permissions' permission state: the status of one runtime permission, re-read on request.
package com.google.accompanist.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

sealed interface PermissionStatus {
    object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

class MutablePermissionState(val permission: String, private val context: Context) {
    private val state = mutableStateOf(getPermissionStatus())
    var status: PermissionStatus
        get() = state.value
        set(value) { state.value = value }

    fun getPermissionStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) PermissionStatus.Granted
        else PermissionStatus.Denied(false)
}
