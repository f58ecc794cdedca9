/*
 * Pairs each migration status with its string value.
 */
package com.dorbelia.core.models

enum class MigrationStatus(val value: String) {
    Requested("REQUESTED"),
    InProgress("IN_PROGRESS"),
    Complete("COMPLETE");

    companion object {
        /**
         * Null or unmatched strings, compared case-sensitively, return null.
         */
        fun from(value: String?): MigrationStatus? {
            return entries.find { it.value == value }
        }
    }
}
