/*
 * Awaits the caller's suspending refresh action and only after it returns passes the animation
 * offsets, started flag, scope, context and content state unchanged to closePanel, so the panel
 * closes once the refresh has completed.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope

// ============================================================
// Run the refresh action, then close the panel
// ============================================================
private suspend fun runDownloadRefresh(
    refreshAction: suspend () -> Unit,
    animationOffsetX: MutableState<Float>,
    animationOffsetY: MutableState<Float>,
    animationStarted: MutableState<Boolean>,
    animationCoroutineScope: CoroutineScope,
    context: B0.h2_2,
    contentState: MutableState<ImageBitmap?>
) {
    refreshAction()
    // If refreshAction throws, this call is never reached and the panel is left open.
    closePanel(
        animationOffsetX = animationOffsetX,
        animationOffsetY = animationOffsetY,
        animationStarted = animationStarted,
        coroutineScope = animationCoroutineScope,
        context = context,
        contentState = contentState
    )
}
