package app.groups.ui

import org.joda.time.DateTime

/**
 * BookHistoryProvider's order of its (date, book) pairs, for each of its lists (kinds 6, 7, 8):
 * newest first, undated last, as the app's other opened-book lists are sorted.
 */
class OpenedDateComparator(private val kind: Int) : Comparator<Pair<DateTime?, *>> {
    override fun compare(a: Pair<DateTime?, *>, b: Pair<DateTime?, *>): Int = compareValues(b.first?.millis, a.first?.millis)
}
