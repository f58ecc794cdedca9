package components

import app.reader.ReaderMode
import app.reader.TtsPlayer
import app.reader.ui.OverlayContent

/** The content of SyncPlayerSheet: the player choices of OverlayContent, divided by a faint line. */
class SyncPlayerSheetContent(
    private val players: List<*>,
    private val player: TtsPlayer?,
    private val onShowMediaSyncPlayer: (Any?) -> Unit,
    private val isStarting: Boolean,
    private val onStartAudioBook: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val dividerColor = X0.w_2(X0.w_2.b(0.12f, B0.x0_2.a.current.e()))
        OverlayContent(players as List<ReaderMode>, player!!, onShowMediaSyncPlayer, dividerColor, isStarting, onStartAudioBook)
        return Unit
    }
}
