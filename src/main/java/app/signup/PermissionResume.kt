package app.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

/** The permission state that PermissionResumeEffect re-reads (accompanist's). */
typealias PermissionState = MutablePermissionState

/**
 * PermissionResumeEffect's observer (kind 2): on [event] the permission's status is read again unless it is granted.
 */
internal class LifecycleCallbacks(private val event: Lifecycle.Event, private val permissionState: PermissionState, val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event && permissionState.status != PermissionStatus.Granted) {
            permissionState.status = permissionState.getPermissionStatus()
        }
    }
}
