package community

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.stats.intervalLabel
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.StatIntervalOption
import org.joda.time.DateTime
import org.joda.time.Interval
import dateformat.DateFormatter

/**
 * The period sheet: one choice per fixed period, and a custom period whose start and end are
 * picked in date dialogs. A choice closes the sheet with its settings; cancel closes it with null.
 */
class PeriodSheetContent(
    private val settings: CommunitySettings,
    private val formatter: DateFormatter,
    private val context: Context,
    private val startState: MutableState<Any?>,
    private val endState: MutableState<Any?>,
    private val onClose: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            for (option in StatIntervalOption.entries) {
                if (option == StatIntervalOption.Custom) continue
                TextButton(onClick = { onClose(CommunitySettings(option)) }) {
                    Text(if (option == settings.type) "✓ " + intervalLabel(option) else intervalLabel(option))
                }
            }
            Text(intervalLabel(StatIntervalOption.Custom))
            val start = startState.value as DateTime?
            val end = endState.value as DateTime?
            Row {
                TextButton(onClick = { pickDate(startState, start) }) { Text(start?.let { formatter.d(it) } ?: "–") }
                TextButton(onClick = { pickDate(endState, end) }) { Text(end?.let { formatter.d(it) } ?: "–") }
            }
            Row {
                TextButton(onClick = { onClose(null) }) { Text(context.getString(android.R.string.cancel)) }
                TextButton(
                    onClick = { onClose(CommunitySettings(StatIntervalOption.Custom, Interval(start, end))) },
                    enabled = start != null && end != null && !end.isBefore(start)
                ) { Text(context.getString(android.R.string.ok)) }
            }
        }
        return Unit
    }

    /** Opens a date dialog on [current] (or today) and stores the picked day in [state]. */
    private fun pickDate(state: MutableState<Any?>, current: DateTime?) {
        val day = current ?: DateTime()
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            state.value = DateTime(year, month + 1, dayOfMonth, 0, 0)
        }, day.year, day.monthOfYear - 1, day.dayOfMonth).show()
    }
}
