package overlays

import androidx.compose.runtime.LaunchedEffect
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.LoanResponseType
import kotlinx.coroutines.delay
import runtime.MutableValue

/** Whether the loan check in [canLoanState] says the book can be borrowed now. */
class CanLoanSelector(private val canLoanState: MutableValue, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = (canLoanState.value as CanLoanResponseItem?)?.canLoan == LoanResponseType.Loanable
}

/** A remembered callback that ignores its input (the card search's error report). */
class IgnoreInput(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}

/**
 * The countdown's ticking content: shows the overlay, moves [countState] on one step every third of
 * a second up to 10 (3, 2, 1, then the start word), then hides it and calls [onAnimationFinish].
 */
class CountdownDisplay(
    private val visibleState: MutableValue,
    private val countState: MutableValue,
    private val onAnimationFinish: Function1<*, *>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(contentScope: Any?, count: Any?, composer: Any?, changed: Any?): Any? {
        val step = (count as Number).toInt()
        LaunchedEffect(step) {
            if (step < 10) {
                visibleState.value = true
                delay(TICK_MILLIS)
                countState.value = step + 1
            } else {
                visibleState.value = false
                (onAnimationFinish as Function1<Any?, Any?>).invoke(true)
            }
        }
        return Unit
    }

    private companion object {
        const val TICK_MILLIS = 333L
    }
}
