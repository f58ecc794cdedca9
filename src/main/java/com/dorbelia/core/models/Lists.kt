package com.dorbelia.core.models

/** A new list with item first, then this list's items. */
fun <T> List<T>.prepend(item: T): List<T> = listOf(item) + this
