package app.paging

/** One generation of paged data, as the pager's flow hands it on to its collectors. */
typealias PagingSnapshot = androidx.paging.PagingData<Any>

/** A paged-data generation on its way into the library repository's channel (the collector's name for it). */
typealias PageUpdate = PagingSnapshot
