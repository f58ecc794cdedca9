package overlays

import app.camera.facing.AppUtils
import runtime.UiComposer

/** Recomposes the countdown overlay (AppUtils.countdownOverlay) with the same arguments. */
class CountdownOverlayRestart(
    private val changed: Int,
    private val durationMillis: Long,
    private val onAnimationFinish: Function1<*, *>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.countdownOverlay(onAnimationFinish, durationMillis, composer as UiComposer, changed or 1)
        return Unit
    }
}
