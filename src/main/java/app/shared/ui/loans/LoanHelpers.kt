package app.shared.ui.loans

import android.content.Context
import com.dorbelia.library.loans.LoanProgressCalculator
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.shared.formatting.ReadingTimeFormatter

/** The reading-now shelf's loan texts: reading time, the part of the loan used, the days left. */
object LoanHelpers {
    fun readingTimeString(context: Context, minutes: Long): String = ReadingTimeFormatter.format(context, minutes)

    fun loanPercentElapsed(loan: LoanCheckout): Float = LoanProgressCalculator.progress(loan)

    fun loanDaysLeft(loan: LoanCheckout): Long = LoanProgressCalculator.daysLeft(loan)
}
