/*
 * Wraps the repository's biblio migration result in Optional; a null userId or payload makes the
 * !! throw.
 */
package app.main

import app.dorbelia.prefs.Optional
import org.json.JSONObject

class BiblioMigrationJob(
    private val repository: LibraryRepository,
    private val userId: String?,
    private val payload: JSONObject?,
    private val strict: Boolean,
) {
    suspend operator fun invoke() = Optional(
        repository.resolveBiblioMigration(userId!!, payload!!, strict)
    )
}
