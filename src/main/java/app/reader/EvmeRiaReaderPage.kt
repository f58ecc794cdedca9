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
 * time left ([remainingSeconds], as minutes and seconds), a pause button that stops the countdown
 * ([onPause]) and, pressed again, starts it ([onResume]), a done button ([onDone]) and a close
 * button ([onClose]). The countdown starts when the page is first shown ([onStartCountdown]).
 */
@Composable
fun EvmeRiaReaderPage(
    coverUrl: (String) -> String,
    checkout: EvmeRiaCheckout,
    onPause: () -> Any?,
    onStartCountdown: () -> Unit,
    onResume: () -> Any?,
    onDone: () -> Unit,
    remainingSeconds: Long,
    onClose: () -> Unit,
    isPausePromptDisabled: Boolean
) {
    val paused = remember { mutableStateOf(false) }
    LaunchedEffect(checkout.id) { onStartCountdown() }
    emitNode("column", null) {
        emitNode("button", null, "onClick" to onClose, "contentDescription" to com.bumptech.glide.d_2.w0(R.string.close))
        emitNode("image", null, "contentDescription" to checkout.title, "url" to coverUrl(checkout.materialId))
        emitNode("text", null, "text" to checkout.title)
        emitNode("text", null, "text" to "%d:%02d".format(remainingSeconds / 60, remainingSeconds % 60))
        emitNode("button", null, "onClick" to {
            if (paused.value) onResume() else onPause()
            paused.value = !paused.value
        }, "selected" to paused.value) {
            emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.view_pause_session))
        }
        emitNode("button", null, "onClick" to onDone) {
            emitNode("text", null, "text" to com.bumptech.glide.d_2.w0(R.string.done))
        }
    }
}
