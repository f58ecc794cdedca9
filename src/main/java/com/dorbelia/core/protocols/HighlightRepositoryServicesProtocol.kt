package com.dorbelia.core.protocols

import com.dorbelia.core.models.Highlight
import io.reactivex.Observable

/** The signed-in user's highlights per isbn (the older generation's HighlightRepository). */
interface HighlightRepositoryServicesProtocol {
    fun saveHighlight(highlight: Highlight, isbn: String): String?
    fun observeHighlights(isbn: String): Observable<List<Highlight>>
    fun removeHighlight(isbn: String, highlight: Highlight)
}
