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

suspend fun JoinCountdown(
    code: JoinCode,
    expiredSink: MutableState<Boolean>,
    appContext: Context,
    textSink: MutableState<String>
) {
    val now = Instant()

    val totalSeconds = Seconds.g(
        BaseSingleFieldPeriod.d(now, code.expires, DurationFieldType.d0)
    )

    // One tick per whole second until expiry. An expired code gives zero or fewer ticks, so the
    // loop body never runs.
    repeat(times = totalSeconds.f()) {
        // Rebuilt from the current instant on every tick, so any lateness of delay does not pile
        // up in the displayed text.
        val codePeriod = Period(Instant(), code.expires, null)

        // The field checked here is the same one rendered with the month strings below.
        expiredSink.value = codePeriod.b().c(codePeriod, PeriodType.a) == 0

        val monthText = when(codePeriod.b().c(codePeriod, PeriodType.a)){
            1 -> StringBuilder().apply {
                append("1 "); append(appContext.getString(R.string.month))
                append(" ")
            }.toString()
            // A zero field adds no text. Every non-empty part ends with a space.
            0 -> ""
            else -> StringBuilder().apply {
                append(codePeriod.b().c(codePeriod, PeriodType.a)); append(" "); append(appContext.getString(R.string.months))
                append(" ")
            }.toString()
        }

        val dayText = when (codePeriod.b().c(codePeriod, PeriodType.b)) {
            1 -> StringBuilder().apply {
                append("1 "); append(appContext.getString(R.string.day))
                append(" ")
            }.toString()
            0 -> ""
            else -> StringBuilder().apply {
                append(
                    codePeriod.b().c(
                        codePeriod, PeriodType.b
                    )
                ); append(" "); append(appContext.getString(R.string.days))
                append(" ")
            }.toString()
        }

        // When both larger fields are zero, only the third field is shown, with the hours label.
        textSink.value = if (codePeriod.b().c(codePeriod, PeriodType.a) == 0 &&
            codePeriod.b().c(codePeriod, PeriodType.b) == 0) {
            "${codePeriod.b().c(codePeriod, PeriodType.c)} ${appContext.getString(R.string.hours)}"
        } else "$monthText $dayText"

        // Matches the one-second step assumed by the tick count above.
        delay(1000)
    }
}
