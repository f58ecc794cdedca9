package app.evmeria

import android.os.CountDownTimer

/**
 * The reading session's clock, from the view model's start: each tick stores the seconds read so
 * far in this session in remainingSeconds (the screen adds them to the checkout's earlier seconds).
 */
class StateContinuation(
    private val viewModel: EvmeRiaViewModel,
    private val millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingSeconds.value = (millisInFuture - millisUntilFinished) / 1000L
    }

    override fun onFinish() {
        viewModel.remainingSeconds.value = millisInFuture / 1000L
    }
}
