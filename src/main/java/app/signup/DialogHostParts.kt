package app.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator

/*
 * navigation-compose's dialog host internals as NavDialogHost (SignUpScreensKt) calls them: the navigator's state, one
 * dialog's content, the transitions to finish and the visible-list observer.
 */

/** The dialog navigator's state (its back stack and transitions), which NavDialogHost reads. */
internal val DialogNavigator.state: NavigatorState get() = navigatorState

/**
 * One dialog entry's content: while it is shown it waits in [removalQueue]; once it leaves the composition its
 * transition is complete.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun DialogContent(
    entry: NavBackStackEntry, navigator: DialogNavigator, saveableStateHolder: SaveableStateHolder,
    removalQueue: SnapshotStateList<NavBackStackEntry>, dialog: DialogNavigator.Destination,
) {
    DisposableEffect(entry) {
        removalQueue.add(entry)
        onDispose {
            navigator.navigatorState.markTransitionComplete(entry)
            removalQueue.remove(entry)
        }
    }
    saveableStateHolder.SaveableStateProvider(entry.id) {
        val content = dialog.content
        if (content is Function3<*, *, *, *>) (content as (Any?, Any?, Any?) -> Any?)(entry, currentComposer, 0)
        else (content as (Any?) -> Any?)(entry)
    }
}

/** Completes the transitions of [dialogsFlow]'s entries that have left the back stack and are not being shown. */
internal fun syncDialogs(dialogsFlow: Set<NavBackStackEntry>, navigator: DialogNavigator, removalQueue: List<NavBackStackEntry>) {
    val state = navigator.navigatorState
    dialogsFlow.forEach { entry ->
        if (!state.backStack.value.contains(entry) && !removalQueue.contains(entry)) state.markTransitionComplete(entry)
    }
}

/** Adds [entry] to the visible dialogs when it starts (at once when [forceVisible]) and removes it when it stops. */
internal fun dialogLifecycleEffect(
    entry: NavBackStackEntry, currentVisibleDialogs: SnapshotStateList<NavBackStackEntry>, forceVisible: Boolean,
): LifecycleEventObserver {
    val observer = LifecycleEventObserver { _, event ->
        if ((forceVisible || event == Lifecycle.Event.ON_START) && !currentVisibleDialogs.contains(entry)) currentVisibleDialogs.add(entry)
        if (event == Lifecycle.Event.ON_STOP) currentVisibleDialogs.remove(entry)
    }
    entry.lifecycle.addObserver(observer)
    return observer
}

/** The custom gender field of the sign-up's gender step: what is typed goes to [setCustomGender]; OK closes it. */
@Composable
internal fun CustomGenderDialogContent(customGender: String, setCustomGender: (String) -> Unit, onDismiss: () -> Unit) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material.TextField(customGender, setCustomGender)
        androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("OK") }
    }
}
