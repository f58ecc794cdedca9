package app.util

import java.util.Locale

/** This text with its first character in upper case (by the default locale); "" stays "". */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** This many milliseconds as a clock time: "m:ss", or "h:mm:ss" from an hour on. */
fun Long.toTimeFormat(): String {
    val seconds = this / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) else String.format(Locale.ROOT, "%d:%02d", m, s)
}
