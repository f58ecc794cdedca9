/*
 * Holds one table-of-contents entry with a label, target href and nesting level, defaulting to
 * level 1; equality and hashing both use all three fields.
 */
package com.dorbelia.core.models

data class TocItem(
    val label: String = "",
    val href: String = "",
    val level: Int = 1
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TocItem) return false
        return label == other.label &&
                href == other.href &&
                level == other.level
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + href.hashCode()
        result = 31 * result + level
        return result
    }
}
