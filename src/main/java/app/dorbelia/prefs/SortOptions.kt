package app.dorbelia.prefs

import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder

/** The search's sort choices, relevance first (the list DownloadRanges.defaultState holds). */
@Suppress("UNCHECKED_CAST")
val sortOptions: List<Pair<Sort, SortOrder>>
    get() = DownloadRanges.defaultState.value as List<Pair<Sort, SortOrder>>
