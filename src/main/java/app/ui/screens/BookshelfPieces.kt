package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces that BookshelfComposable's book menu and shelf dialog, and OrganizationContent's scanner
 * overlay, call: written from those calls.
 */

/** The book menu's first entry's label (a ComposableSingletons holder): its words show nowhere, so the entry draws no text. */
object BookMenuLambdas {
    @JvmField
    val firstItemText: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }
}

/** The book menu's second entry's label: the value that [state] holds ([kind] 0). */
class MenuItemText(private val state: D0.a0_2, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        state.value?.let { Text(it.toString()) }
    }
}

/** The book menu's second entry: closes the menu ([menuState]) and runs [onLaunch] (a suspend function of [title]) in [scope]; [labelState] is the entry label's. */
class LaunchMenuAction(
    private val menuState: D0.a0_2,
    private val labelState: D0.a0_2,
    private val scope: CoroutineScope,
    private val onLaunch: Function2<*, *, *>,
    private val title: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menuState.value = false
        scope.launch { (onLaunch as suspend (String) -> Any?)(title) }
    }
}

/** Flips the Boolean in [state] (unset counts as false); [kind] 9 is the shelf dialog's picker toggle. */
class StateToggleAction(private val state: D0.a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

/** Runs [first], then [second] (kind 0: the shelf dialog's cancel, then its dismiss). */
class PairCallbackAction(private val first: Function0<*>, private val second: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}

/** The shelf dialog's close button: the icon [iconRes] with [contentDescription], which runs [onClick]; the other values take their defaults. */
object AppIconButton {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconButton(
        modifier: Any?, contentDescription: String?, tint: Any?, highlighted: Boolean, small: Boolean, size: Any?,
        iconRes: Int, colors: Any?, shape: Any?, onClick: Function0<*>, composer: Any?, changed: Int, default: Int,
    ) {
        IconButton(onClick = { onClick() }, modifier = modifier) {
            Icon(painterResource(iconRes), contentDescription)
        }
    }
}

/** The scanner counter's tap (kind 4): hands the value of [first] (the counter's pair) on to [second]. */
class DualStateAction(
    private val first: androidx.compose.runtime.MutableState<*>,
    private val second: androidx.compose.runtime.MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (second as androidx.compose.runtime.MutableState<Any?>).value = first.value
    }
}

/**
 * The scanner overlay (kind 1 of OrganizationContent): the [title], the value of [state] while it holds one, a
 * button that goes on ([onNext]) and one that closes the scanner ([onBack]). [handler], [active] and [context]
 * the call only carries.
 */
class ScannerOverlayContent(
    private val handler: app.barcode.ScannerHandler,
    private val active: Boolean,
    private val context: android.content.Context,
    private val onBack: Function0<*>,
    private val state: androidx.compose.runtime.MutableState<*>,
    private val title: String,
    private val onNext: Function0<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            Text(title)
            state.value?.let { Text(it.toString()) }
            Button(onClick = { onNext() }) { Text(stringResource(com.dorbelia.library.R.string.general_continue)) }
            Button(onClick = { onBack() }) { Text(stringResource(com.dorbelia.library.R.string.general_close)) }
        }
    }
}
