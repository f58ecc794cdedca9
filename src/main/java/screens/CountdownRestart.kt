package screens

import app.camera.facing.AppUtils
import runtime.UiComposer

/** Recomposes the countdown timer (AppUtils.countdownTimer) with the same arguments. */
class CountdownRestart(
    private val active: Boolean,
    private val onCountChange: Function1<*, *>,
    private val onActiveChange: Function1<*, *>,
    private val count: Int,
    private val intervalMillis: Long,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.countdownTimer(active, onCountChange, onActiveChange, count, intervalMillis, composer as UiComposer, changed or 1)
        return Unit
    }
}
