/*
 * Turns Volley search responses into PreviewBook lists for a reactive.ResultEmitter. It routes
 * errors to the emitter after giving the repository a chance to switch to a proxy on SSL errors.
 * Each public constructor fixes src by its argument order. src only changes how errors are logged,
 * and every successful response goes through the same mapping.
 */
package app.search

import android.util.Log
import androidx.datastore.preferences.protobuf.k0_2
import app.payment.CoverCache
import com.android.volley.VolleyError
import com.dorbelia.core.models.PreviewBook
import com.dorbelia.core.models.SearchResponse
import org.json.JSONObject
import network.ErrorListener
import network.ResponseListener

class SearchResultListener private constructor(
    val ctx: SearchRepository,
    val listener: reactive.ResultEmitter,
    val src: Int
) : ErrorListener, ResponseListener {
    override fun onErrorResponse(error: VolleyError) {
        when (src) {
            // Only src 0, set by the String constructor, logs the message under the
            // SearchRepository tag.
            0 -> {
                Log.e("SearchRepository", "[autoCompleteSearch] ${error.message ?: ""}")
                SearchRepository.enableProxyOnSslError(ctx, error)
                listener.onFailure(error)
            }
            else -> {
                error.message
                SearchRepository.enableProxyOnSslError(ctx, error)
                listener.onFailure(error)
            }
        }
    }

    override fun onResponse(response: Any?) {
        val response = SearchResponse.Mapper.fromJSON(k0_2.p0(response as JSONObject))
        val searchedBooks = response.results

        val previewBooks: MutableList<PreviewBook> = mutableListOf()
        for (i in searchedBooks.indices) {
            // Each result's cover is preloaded through CoverCache with the repository's coverUtil
            // before its preview is built. An empty result list emits an empty list.
            CoverCache.preloadCover(ctx.coverUtil, searchedBooks[i].materialId)
            val previewBook = PreviewBook(
                id = searchedBooks[i].id,
                author = searchedBooks[i].author,
                durationSeconds = searchedBooks[i].durationSeconds,
                materialId = searchedBooks[i].materialId,
                type = searchedBooks[i].type,
                wordCount = searchedBooks[i].wordCount,
                lix = searchedBooks[i].lix,
                collectionVolumeNumber = searchedBooks[i].collectionVolumeNumber,
                category = searchedBooks[i].category,
                genre = searchedBooks[i].genre
            )
            previewBooks.add(previewBook)
        }
        listener.onSuccess(previewBooks)
    }

    /**
     * Argument order picks src: putting the repository first gives 1.
     */
    constructor(searchRepository: SearchRepository, searchResultFromApi: reactive.ResultEmitter) : this(
        searchRepository,
        searchResultFromApi,
        1
    )

    /**
     * Putting the emitter first gives 2, which behaves like 1 on error.
     */
    constructor(searchResult: reactive.ResultEmitter, searchRepository: SearchRepository) : this(
        searchRepository, searchResult,
        2
    )

    /**
     * The String argument is not used; it only selects src 0.
     */
    constructor(str: String, searchRepository: SearchRepository, searchResult: reactive.ResultEmitter) : this(
        searchRepository,
        searchResult, 0
    )
}
