/*
 * Marks a paper stat entry as normal or override; value is its stored string.
 */
package com.dorbelia.core.models

enum class PaperStatsEntryType(val value: String) {
    Normal("normal"),
    Override("override")
}
