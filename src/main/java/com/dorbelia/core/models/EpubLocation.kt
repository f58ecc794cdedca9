/*
 * An EPUB reading position as a CFI plus section and page indices.
 */
package com.dorbelia.core.models

data class EpubLocation(
    val cfi: String,
    val sectionIndex: Int,
    val pageInSection: Int
)
