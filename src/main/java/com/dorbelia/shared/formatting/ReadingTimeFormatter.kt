package com.dorbelia.shared.formatting

import android.content.Context
import com.dorbelia.library.R

/** A book's reading time as the older shelves show it: "89 min" below 90 minutes, else "1 h 30 min". */
object ReadingTimeFormatter {
    fun format(context: Context, minutes: Long): String {
        val min = context.getString(R.string.units_minute_abbreviation)
        if (minutes < 90) return "$minutes $min"
        return "${minutes / 60} ${context.getString(R.string.units_hour_abbreviation)} ${minutes % 60} $min"
    }

    fun formatReadingTime(context: Context, minutes: Long): String = format(context, minutes)
}
