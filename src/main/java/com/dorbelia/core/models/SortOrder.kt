package com.dorbelia.core.models

/** The direction of a sort, as the search API takes it. */
enum class SortOrder(val order: String) {
    Asc("asc"),
    Desc("desc"),
}
