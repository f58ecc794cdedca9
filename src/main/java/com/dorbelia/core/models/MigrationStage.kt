/*
 * Parses stage strings exactly and case-sensitively; unknown or null input gives null.
 */
package com.dorbelia.core.models

enum class MigrationStage(val value: String) {
    Prompt("prompt"),
    Force("force"),
    Remove("remove");

    companion object {
        fun from(value: String?): MigrationStage? = entries.firstOrNull { it.value == value }
    }
}
