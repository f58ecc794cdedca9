/*
 * Routes lifecycle events to one of four behaviours chosen by kind, with first and second holding
 * that behaviour's collaborators as untyped values. Kind 0 runs a suspend block on resume. Kind 1
 * links back dispatchers at creation. Kind 2 refreshes a permission on a chosen event. Any other
 * kind completes a fragment transition. Only casts tie kind to the types of first and second, so a
 * mismatch throws ClassCastException when an event arrives, not at construction.
 */
package app.ui.screens

import android.util.Log
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lifecycle observers in one class; kind selects which one runs.
internal class LifecycleCallbacks(
    val first: Any,
    val second: Any,
    val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Each ON_RESUME launches a new coroutine, so every pause and resume runs
                    // block again; earlier launches end only through the scope.
                    @Suppress("UNCHECKED_CAST")
                    val block = this.second as suspend () -> Unit
                    (this.first as CoroutineScope).launch { block() }
                }
            }

            1 -> {
                // These casts run on every event, not only ON_CREATE, so a wrong pairing fails on
                // the first event delivered.
                val dispatcher = this.first as OnBackPressedDispatcher
                val activity = this.second as ComponentActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker: OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
                    dispatcher.setOnBackInvokedDispatcher(invoker)
                }
            }

            2 -> {
                val permissionState = this.second as MutablePermissionState
                // first holds the target event, so with ON_START there a resume does nothing. Once
                // status is Granted it is not queried again.
                if (event == this.first as Lifecycle.Event) {
                    if (permissionState.status != PermissionStatus.Granted) {
                        permissionState.status = permissionState.getPermissionStatus()
                    }
                }
            }

            else -> {
                val navigator = this.first as FragmentNavigator
                val entry = this.second as NavBackStackEntry
                // Resume completes the transition only while entry is still in progress;
                // ON_DESTROY below completes it without that check. Logging never affects the
                // state change.
                if (event == Lifecycle.Event.ON_RESUME
                    && navigator.state.transitionsInProgress.value.contains(entry)
                ) {
                    if (FragmentNavigator.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $lifecycleOwner view lifecycle reaching RESUMED"
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }

                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $lifecycleOwner view lifecycle reaching DESTROYED"
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
            }
        }
    }
}
