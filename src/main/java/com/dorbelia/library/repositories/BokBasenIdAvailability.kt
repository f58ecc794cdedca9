/*
 * Turns a map of ids into an availability map for RxJava chaining. Non-empty id values are sent in
 * one availability request, and the response marks materials true in the map held by the shared
 * Ref. With no usable ids it emits the Ref's current map without a request. The secondary
 * constructor passes in a LicenceCacheFetcher's own Ref, so the fetcher sees every update.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class BokBasenIdAvailability(
    private val repository: ShelfRepository,
    private val types: List<IBookIsbnAndType>,
    private val available: Ref.ObjectRef<Map<String, Boolean>>
) : Function<Map<String, String>, ObservableSource<Map<String, Boolean>>> {
    /** LicenceCacheFetcher's form: its repository and licence map, and the isbns (of unknown type) whose licence is missing. */
    @Suppress("UNCHECKED_CAST")
    constructor(fetcher: LicenceCacheFetcher, isbns: List<String>) : this(
        fetcher.repository,
        isbns.map { isbn -> object : IBookIsbnAndType { override val materialId = isbn; override val type = BookType.Unknown } },
        fetcher.licenceMap as Ref.ObjectRef<Map<String, Boolean>>
    )

    override fun apply(bokBasenIds: Map<String, String>): ObservableSource<Map<String, Boolean>> {
        // Empty strings are dropped, so a map with only empty values, or an empty map, takes the
        // no-request branch.
        val bbIds = bokBasenIds.values.filter { bbId -> bbId.isNotEmpty() }
        if (bbIds.isNotEmpty()) {
            // The request gets the filtered ids plus the isbn of every type;
            // MarkAvailableMaterials then writes true entries into the shared map.
            return repository.checkBokBasenAvailabilityRequest(bbIds, types.map { it.isbn })
                .toObservable()
                .map(MarkAvailableMaterials(available))
        }
        // Emits once, with whatever the Ref holds at this moment.
        return Observable.just(available.element)
    }
}
