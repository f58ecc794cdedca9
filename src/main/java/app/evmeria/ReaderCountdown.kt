package app.evmeria

import android.os.CountDownTimer

/**
 * The reading session's clock when it is resumed: it goes on from [startSeconds] already read,
 * storing the seconds read so far in remainingSeconds on each tick.
 */
class ReaderCountdown(
    private val viewModel: EvmeRiaViewModel,
    private val startSeconds: Long,
    private val millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingSeconds.value = startSeconds + (millisInFuture - millisUntilFinished) / 1000L
    }

    override fun onFinish() {
        viewModel.remainingSeconds.value = startSeconds + millisInFuture / 1000L
    }
}
