package com.dorbelia.library.loans

import com.dorbelia.library.models.LoanCheckout
import org.joda.time.Duration
import org.joda.time.Instant

/** How far a loan has run, from its start and end. */
object LoanProgressCalculator {
    /** The part of the loan period already used, 0 to 1. */
    fun progress(loan: LoanCheckout): Float {
        val total = loan.end.millis - loan.start.millis
        if (total <= 0) return 1f
        return ((Instant.now().millis - loan.start.millis).toFloat() / total).coerceIn(0f, 1f)
    }

    /** Whole days left until the loan ends (0 when less than one). */
    fun daysLeft(loan: LoanCheckout): Long = left(loan).standardDays

    /** Whole hours left until the loan ends (0 when less than one). */
    fun hoursLeft(loan: LoanCheckout): Long = left(loan).standardHours

    private fun left(loan: LoanCheckout): Duration =
        Duration(Instant.now(), loan.end).let { if (it.millis < 0) Duration.ZERO else it }
}
