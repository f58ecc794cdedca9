/*
 * Saves, streams and deletes the current user's highlights in the realtime database, with one node
 * per ISBN. A highlight with an empty id is pushed so the database creates its key, and a
 * highlight with an id overwrites its own node. Observation returns an ISBN's highlights as a list
 * ordered by key.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.Highlight
import com.dorbelia.core.protocols.HighlightRepositoryServicesProtocol
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable

class HighlightRepository constructor(
        val realtimeDatabaseService: RealtimeDatabaseService,
        val authService: FirebaseAuthService
) : HighlightRepositoryServicesProtocol {

    private val className = HighlightRepository::class.java.simpleName
    private val rootRef: DatabaseReference = FirebaseDatabase.getInstance().reference
    /**
     * Built once, from the user who is signed in when the repository is constructed; with no user
     * the !! throws, and a later account switch does not change this path.
     */
    private val highlightsRef: DatabaseReference = rootRef.child(getHighlightsPath())

    override fun saveHighlight(highlight: Highlight, isbn: String): String? {
        // Returns the key the highlight is stored under: the key from pushMap for a new entry, or
        // the existing id unchanged.
        return if (highlight.id.isEmpty()) {
            val isbnRef = highlightsRef.child(isbn)
            realtimeDatabaseService.pushMap(isbnRef, Highlight.toMap(highlight))
        } else {
            val highlightKey = highlight.id
            val isbnRef = highlightsRef.child("$isbn/$highlightKey")
            realtimeDatabaseService.setValue(isbnRef, Highlight.toMap(highlight))
            highlight.id
        }
    }

    override fun observeHighlights(isbn: String): Observable<List<Highlight>> {
        return realtimeDatabaseService.observeByKeyAscendingList(
                highlightsRef.child(isbn),
                0,
                body = Highlight.Companion::fromMap
        )
    }

    override fun removeHighlight(isbn: String, highlight: Highlight) {
        val isbnRef = highlightsRef.child("$isbn/${highlight.id}")
        realtimeDatabaseService.removeRef(isbnRef)
    }


    /*	MARK: - Private methods */

    private fun getHighlightsPath(): String {
        return "v1/users/${authService.getCurrentUser()!!.uid}/highlights"
    }

}
