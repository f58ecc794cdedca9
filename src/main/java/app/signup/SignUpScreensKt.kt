/*
 * Compose hosts for dialog navigation and the custom-gender dialog. NavDialogHost collects the
 * navigator's back stack, keeps a snapshot list of the entries that count as visible, and shows
 * each one in a Dialog whose dismissal calls navigator.dismiss. DialogDestinationList gives every
 * back-stack entry an observer from dialogLifecycleEffect that receives that visible list, and
 * removes it on dispose. A LaunchedEffect passes in-progress transitions and a removal queue,
 * which is shared with every DialogContent, to syncDialogs.
 */
package app.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.ui.callbacks.ModalDialog
import app.ui.callbacks.ViewState
import app.ui.core.LocalAlwaysVisible

// Shows every visible dialog entry of the navigator's back stack in its own Dialog
@Composable
fun NavDialogHost(navigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val finalVisibleDialogsState by navigator.state.backStack.collectAsState()
    // When true, every back-stack entry counts as visible whatever its lifecycle state.
    val forceVisible = LocalAlwaysVisible.current

    // Rebuilt from scratch whenever the back stack changes; between rebuilds it is a mutable
    // snapshot list that the lifecycle observers receive.
    val currentVisibleDialogs = remember(finalVisibleDialogsState) {
        finalVisibleDialogsState.filter {
            forceVisible || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }.toMutableStateList()
    }

    DialogDestinationList(
        currentVisibleDialogs = currentVisibleDialogs,
        finalVisibleDialogsState = finalVisibleDialogsState,
    )

    val dialogsState by navigator.state.transitionsInProgress.collectAsState()
    // Remembered without keys, so the same queue survives back-stack and transition changes.
    val removalQueue = remember { mutableStateListOf<NavBackStackEntry>() }

    currentVisibleDialogs.forEach { entry ->
        val dialog = entry.destination as DialogNavigator.Destination

        // Remembered per navigator and entry, so each dialog keeps the same dismiss lambda across
        // recompositions.
        val dismiss = remember(navigator, entry) {
            {
                navigator.dismiss(entry)
            }
        }

        Dialog(
            onDismissRequest = dismiss,
            properties = dialog.dialogProperties
        ) {
            DialogContent(
                entry = entry,
                navigator = navigator,
                saveableStateHolder = saveableStateHolder,
                removalQueue = removalQueue,
                dialog = dialog,
            )
        }
    }

    // Restarts whenever the set of in-progress transitions changes; the removal queue is the
    // single remembered instance.
    LaunchedEffect(dialogsState, removalQueue) {
        syncDialogs(
            dialogsFlow = dialogsState,
            navigator = navigator,
            removalQueue = removalQueue
        )
    }
}

@Composable
fun DialogDestinationList(
    currentVisibleDialogs: SnapshotStateList<NavBackStackEntry>,
    finalVisibleDialogsState: List<NavBackStackEntry>,
) {
    val forceVisible = LocalAlwaysVisible.current
    finalVisibleDialogsState.forEach { entry ->
        DisposableEffect(entry.lifecycle) {
            val observer = dialogLifecycleEffect(
                entry = entry,
                currentVisibleDialogs = currentVisibleDialogs,
                forceVisible = forceVisible,
            )

            onDispose {
                entry.lifecycle.removeObserver(observer)
            }
        }
    }
}

@Composable
fun CustomGenderDialog(
    customGender: String,
    setCustomGender: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Centered modal; the dialog's own dismissal and the content's buttons share the same
    // onDismiss.
    ModalDialog(
        Alignment.Center, onDismiss = onDismiss,
        state = ViewState(14, true, false, false, false)
    ) {
        CustomGenderDialogContent(customGender, setCustomGender, onDismiss)
    }
}
