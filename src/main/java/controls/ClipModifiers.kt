package controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

/** Composables of the reader's controls that R8 gathered in one class (the restart lambdas ContentLambda2 and DualModeLambda call them). */
object ClipModifiers {
    /**
     * A clickable row: [text], [secondaryText] when given and the [number]; a click runs [action] while
     * [enabled]. [selected] and [compact] only style it in the app.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        action: Function0<*>, modifier: Modifier?, text: String?, secondaryText: String?, enabled: Boolean, selected: Boolean,
        compact: Boolean, number: Int, composer: Any?, changed: Int, defaults: Int,
    ) {
        Row((modifier ?: Modifier).clickable(enabled = enabled) { action() }) {
            Text(text ?: "")
            if (secondaryText != null) Text(secondaryText)
            Text(number.toString())
        }
    }

    /**
     * A pager's controls: the page shown of the [pagerState]'s pages, a back button ([onPrevious], while
     * [showPrevious]), a forward button ([onNext], while [showNext]) and, with [showDone], a done button ([onDone]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ModeContent(
        showPrevious: Boolean, pagerState: s0.d_2, showNext: Boolean, onPrevious: Function0<*>, onNext: Function0<*>,
        onDone: Function0<*>, showDone: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) {
        Column {
            Text("${pagerState.currentPage + 1} / ${pagerState.pageCount}")
            Row {
                if (showPrevious) TextButton(onClick = { onPrevious() }) { Text("Back") }
                if (showNext) TextButton(onClick = { onNext() }) { Text("Next") }
                if (showDone) TextButton(onClick = { onDone() }) { Text("Done") }
            }
        }
    }
}
