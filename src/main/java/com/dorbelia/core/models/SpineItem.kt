package com.dorbelia.core.models

/** The spine item, under the name the reader, the book overview and the search adapter import. */
typealias SpineItem = com.dorbelia.library.models.SpineItem
