package app.reader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.R

/**
 * The paper book reading session: the book's cover ([coverUrl] of its material id) and title, the
 * seconds read ([remainingSeconds], as minutes and seconds), a pause button that stops the clock
 * ([onPause]) and, pressed again, lets it go on from the seconds read ([onResume], which also starts
 * it when the page is first shown; [onRestart], the clock started anew, is not used), and a done
 * button that stops the clock and goes on ([onDone]). A pause shows the pause prompt (resume, or
 * never show it again: [onDisablePausePrompt]) unless [isPausePromptDisabled].
 */
@Composable
fun EvmeRiaReaderPage(
    coverUrl: (String) -> String,
    checkout: EvmeRiaCheckout,
    onPause: () -> Any?,
    onResume: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onRestart: () -> Any?,
    onDone: () -> Unit,
    remainingSeconds: Long,
    onDisablePausePrompt: () -> Unit,
    isPausePromptDisabled: Boolean
) {
    val paused = remember { mutableStateOf(false) }
    val prompt = remember { mutableStateOf(false) }
    val promptOff = remember { mutableStateOf(isPausePromptDisabled) }
    LaunchedEffect(checkout.id) { onResume() }
    emitNode("column", null) {
        emitNode("image", null, "contentDescription" to checkout.title, "url" to coverUrl(checkout.materialId))
        emitNode("text", null, "text" to checkout.title)
        emitNode("text", null, "text" to "%d:%02d".format(remainingSeconds / 60, remainingSeconds % 60))
        emitNode("button", null, "onClick" to {
            if (paused.value) onResume() else onPause()
            paused.value = !paused.value
            prompt.value = paused.value && !promptOff.value
        }, "selected" to paused.value) {
            emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.view_pause_session))
        }
        if (prompt.value) emitNode("dialog", null, "onDismissRequest" to { prompt.value = false }) {
            emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.view_pause_session))
            emitNode("button", null, "onClick" to { onResume(); paused.value = false; prompt.value = false }) {
                emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.general_continue))
            }
            emitNode("button", null, "onClick" to { onDisablePausePrompt(); promptOff.value = true; prompt.value = false }) {
                emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.paper_book_hide_pause_prompt))
            }
        }
        emitNode("button", null, "onClick" to { if (!paused.value) onPause(); onDone() }) {
            emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.done))
        }
    }
}
