package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the animated panel (DownloadRefreshCoroutine, after its refresh): the animation is stopped and its offsets and
 * picture ([contentState]) cleared, and the sheet [context] is hidden in [coroutineScope].
 */
internal fun closePanel(
    animationOffsetX: MutableState<Float>,
    animationOffsetY: MutableState<Float>,
    animationStarted: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    context: B0.h2_2,
    contentState: MutableState<ImageBitmap?>,
) {
    animationStarted.value = false
    animationOffsetX.value = 0f
    animationOffsetY.value = 0f
    contentState.value = null
    coroutineScope.launch { context.hide() }
}

/** The accept click's work, launched by AcceptClickAction: hands true (accepted) to [onAccept]. */
internal class AcceptClickTask(private val onAccept: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onAccept(true)
}
