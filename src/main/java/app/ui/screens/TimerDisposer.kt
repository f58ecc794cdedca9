package app.ui.screens

import android.os.CountDownTimer

/** What a DisposableEffect that started [timer] returns: leaving the composition cancels the timer. */
class TimerDisposer(private val timer: CountDownTimer) : D0.H_2 {
    override fun a() {
        timer.cancel()
    }
}
