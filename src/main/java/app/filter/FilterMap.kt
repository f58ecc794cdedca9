package app.filter

import com.dorbelia.core.models.FilterType
import com.dorbelia.ui.defaultFilters

/** The search's filters before the user picks any (defaultFilters), by filter type. */
fun filterMap(): Map<FilterType, List<Any?>> = defaultFilters()
