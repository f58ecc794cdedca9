package com.dorbelia.ui

import com.dorbelia.core.models.FilterType

/**
 * The search's filters before the user picks any: each filter the search screen offers, with
 * nothing chosen (SearchViewModel.updateFilter adds values only to a filter listed here).
 */
fun defaultFilters(): Map<FilterType, List<Any?>> =
    listOf(FilterType.MaterialType, FilterType.Age, FilterType.Language, FilterType.Genre, FilterType.Lix)
        .associateWith { emptyList<Any?>() }
