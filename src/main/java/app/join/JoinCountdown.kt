/*
 * Drives a once-per-second countdown for a join code, writing an expired flag and a localized
 * months/days or hours label into Compose state until the expiry instant.
 */
package app.join

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.JoinCode
import kotlinx.coroutines.delay
import org.joda.time.DurationFieldType
import org.joda.time.Instant
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.Seconds
import org.joda.time.base.BaseSingleFieldPeriod
import com.dorbelia.library.R

suspend fun JoinCountdown(
    code: JoinCode,
    expiredSink: MutableState<Boolean>,
    appContext: Context,
    textSink: MutableState<String>
) {
    val now = Instant()

    val totalSeconds = Seconds.secondsBetween(
        now, code.expires
    )

    // One pass per remaining second; if expires is already past, the count is zero or negative and
    // the body never runs, leaving both sinks untouched.
    repeat(times = totalSeconds.seconds) {
        // Recomputed from a fresh Instant on each pass, so the label follows wall-clock time
        // rather than counting down from the starting value.
        val codePeriod = Period(Instant(), code.expires, PeriodType.yearMonthDayTime())

        expiredSink.value = codePeriod.months == 0

        val monthText = when(codePeriod.months){
            1 -> StringBuilder().apply {
                append("1 "); append(appContext.getString(R.string.month))
                append(" ")
            }.toString()
            0 -> ""
            else -> StringBuilder().apply {
                append(codePeriod.months); append(" "); append(appContext.getString(R.string.months))
                append(" ")
            }.toString()
        }

        val dayText = when (codePeriod.days) {
            1 -> StringBuilder().apply {
                append("1 "); append(appContext.getString(R.string.day))
                append(" ")
            }.toString()
            0 -> ""
            else -> StringBuilder().apply {
                append(
                    codePeriod.days
                ); append(" "); append(appContext.getString(R.string.days))
                append(" ")
            }.toString()
        }

        // Hours appear only when no whole month or day remains, e.g. 0 months, 0 days and 5 hours
        // gives "5 hours", while 1 month 3 days joins both parts.
        textSink.value = if (codePeriod.months == 0 &&
            codePeriod.days == 0) {
            "${codePeriod.hours} ${appContext.getString(R.string.hours)}"
        } else "$monthText $dayText"

        delay(1000)
    }
}
