package com.dorbelia.shared.utils

import android.content.Context
import com.dorbelia.shared.formatting.ReadingTimeFormatter

/** An audiobook's length in whole minutes, written as [ReadingTimeFormatter] writes reading times. */
object DurationFormatter {
    fun formatDuration(seconds: Double, context: Context): String =
        ReadingTimeFormatter.format(context, (seconds / 60).toLong())
}
