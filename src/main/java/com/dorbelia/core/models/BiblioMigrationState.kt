/*
 * Groups a uid, a date string, a MigrationStage and a flag into one value.
 */
package com.dorbelia.core.models

data class BiblioMigrationState(
    val currentUid: String,
    val dateString: String,
    val migrationStage: MigrationStage,
    val hasBothContext: Boolean = false
)
