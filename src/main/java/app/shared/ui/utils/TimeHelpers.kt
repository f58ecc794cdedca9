package app.shared.ui.utils

import android.content.Context
import com.dorbelia.shared.utils.DurationFormatter

/** An audiobook's remaining or total length, as the shelves write durations. */
object TimeHelpers {
    fun secondsToHoursMinutesString(seconds: Double, context: Context): String = DurationFormatter.formatDuration(seconds, context)
}
