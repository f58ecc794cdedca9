package app.main

import org.joda.time.DateTime

/** Names SessionExpiryCheck calls from this package: Joda-Time's DateTime.plusDays under its R8 name o (as in app.groupstats' JodaNames). */
internal fun DateTime.o(days: Int): DateTime = plusDays(days)

/** The preference value flow of app.prefflows. */
typealias PreferenceValueFlow = app.prefflows.PreferenceValueFlow
