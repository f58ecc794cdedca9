package app.util

import java.util.Locale

/** This text with its first character in upper case (by the default locale); "" stays "". */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
