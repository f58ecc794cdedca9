/*
 * Only when the interaction held in ttsState is a focus gain does this wait 100 ms and then jump
 * the list to item index 1 at zero offset.
 */
package app.reader.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ComposeRouteKt(ttsPlayer: LazyListState, ttsState: MutableState<Interaction?>) {
    if (ttsState.value !is FocusInteraction.Focus) {
        return
    }
    delay(100)
    ttsPlayer.scrollToItem(1, 0)
}
