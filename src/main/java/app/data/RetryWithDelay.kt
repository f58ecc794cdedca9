/*
 * Builds a retry policy for an AppScope of errors. Each error is paired with the matching value
 * from ValueOperator through RxFunctions.retryPairer. Each pair is then flat-mapped: a count below
 * 3 gives a CoroutineUtils source built from the delay, the time unit and the computation
 * scheduler. Any later pair is logged under logTag and ends as an ErrorSource wrapping that error.
 */
package app.data

import io.reactivex.rxjava3.functions.Function
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.max
import operators.CoroutineUtils
import operators.ErrorSource
import operators.ValueOperator
import reactive.AppScope
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.CrashlyticsBridge
import wrappers.ThrowableWrapper

class RetryWithDelay(
    private val delay: Long,
    private val timeUnit: TimeUnit,
    private val logTag: String
) : Function<AppScope, AppScope> {
    override fun apply(observable: AppScope): AppScope {
        // Bounds check for the attempt counter range
        if (1L + 2 > Int.MAX_VALUE) throw IllegalArgumentException("Integer overflow")
        // zip emits the nth error with the nth counter value, so it stops as soon as either source
        // ends.
        return AppScope.zip(observable, ValueOperator(), RxFunctions.retryPairer)
            .flatMap(
                Function{ pair: Pair<Throwable, Int> ->
                    if (pair.second < 3) {
                        val scheduler: Scheduler = Schedulers.computation()
                        Objects.requireNonNull(scheduler, "scheduler is null")
                        // max clamps a negative delay to zero, so -5 becomes 0 and 200 stays 200.
                        return@Function CoroutineUtils(
                            max(
                                delay,
                                0L
                            ), timeUnit, scheduler
                        )
                    }
                    CrashlyticsBridge.instance
                    AppLogger.logException(logTag, pair.first)
                    return@Function ErrorSource(ThrowableWrapper(pair.first), 1)
                })
    }
}
