package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import app.reader.TtsPlayer

/**
 * The content of the listen toolbar's play button (kind 3): a progress circle while [state] holds
 * true, otherwise the pause icon while [player] plays and the play icon while it doesn't.
 */
class ButtonContent(
    private val player: TtsPlayer?,
    private val state: androidx.compose.runtime.State<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        require(kind == 3) { "ButtonContent kind $kind" }
        if (state?.value == true) {
            composerEmitNode(composer as Composer, "progress", null)
        } else {
            val playing = player?.isPlaying?.value == true
            composerEmitNode(composer as Composer, "icon", null, "contentDescription" to (if (playing) "Pause" else "Play"))
        }
        return Unit
    }
}
