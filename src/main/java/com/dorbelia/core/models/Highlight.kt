package com.dorbelia.core.models

import org.joda.time.Instant

/** A highlight in a book: its CFI range, color name and note, as the reader's web view and dialogs pass it. */
data class Highlight(
    val id: String = "",
    val cfi: String = "",
    val color: String = "",
    val note: String = "",
    val createdDate: Instant? = null,
    val location: EpubLocation? = null,
    val createdBy: String = ""
)
