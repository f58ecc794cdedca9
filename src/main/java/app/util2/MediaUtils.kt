package app.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.window.Dialog
import app.reader.ui.OrganizationInfo

/** Composables that R8 gathered in one class. */
object MediaUtils {
    /** The entry that [navController] now shows (null before its graph is set). */
    @JvmStatic
    fun findSelectedStatus(navController: androidx.navigation.NavHostController): androidx.navigation.NavBackStackEntry? = navController.currentBackStackEntry
    /** app.controls.SwitchIndicator in the decompiled form; bit 4 of [defaults] leaves [enabled] at its default (true). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SwitchIndicator(onCheckedChange: Function1<Any?, Any?>, checked: Boolean, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) =
        app.controls.SwitchIndicator({ onCheckedChange(it) }, checked, if (defaults and 4 != 0) true else enabled)

    /** The error dialog: the title and message of [info]; OK or dismissing calls [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DialogHeader(info: OrganizationInfo, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                info.title?.let { Text(it) }
                info.message?.let { Text(it) }
                TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            }
        }
    }

    /**
     * A book's details: its title and authors, then [content] (composable content) and the [items]
     * one row each; a click on a row hands it to [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BookDetails(book: com.dorbelia.core.models.Book, items: List<*>, content: Function2<Any?, Any?, Any?>, onClick: Function1<Any?, Any?>,
                    composer: Any?, changed: Int) {
        Column {
            Text(book.title)
            Text(book.author.joinToString(", "))
            content(androidx.compose.runtime.currentComposer, 0)
            for (item in items) {
                TextButton(onClick = { onClick(item) }) { Text(item.toString()) }
            }
        }
    }

    /**
     * The affiliations sheet of the profile ([viewModel]) while [visible] holds true: adding one calls
     * [onAdd], closing calls [onDismiss].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AffiliationsSheet(viewModel: Any?, onDismiss: Function0<*>, onAdd: Function0<*>, visible: androidx.compose.runtime.MutableState<*>,
                          composer: Any?, changed: Int) {
        if (visible.value != true) return
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                TextButton(onClick = { onAdd() }) { Text("Add") }
                TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            }
        }
    }

    /**
     * A countdown of [duration] ms: when it has run out, the first commit's [app.checkout.ui.AnimationStateObserver]
     * reports a running [state] as finished to [onStateChange]. [threshold] is the animation's (no animation here).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CountdownTimer(threshold: Float, duration: Long, state: evmeria.AnimationState, onStateChange: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        val finished = androidx.compose.runtime.remember { D0.d_2.O(false, null) }
        androidx.compose.runtime.LaunchedEffect(duration) { kotlinx.coroutines.delay(duration); finished.value = true }
        D0.d_2.f(androidx.compose.runtime.currentComposer, finished.value,
            app.checkout.ui.AnimationStateObserver(state, onStateChange, finished as runtime.MutableState<*>, null))
    }
    /** A divider line over [content] (ScaffoldContent restarts it); [thickness] is layout only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Divider(modifier: androidx.compose.ui.Modifier?, thickness: Float, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.runtime.emitNode("column", modifier) {
            androidx.compose.material.Divider()
            (content as Function2<Any?, Any?, Any?>?)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
