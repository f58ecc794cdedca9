package app.paging

/** One generation of paged data, as the pager's flow hands it on to its collectors. */
typealias PagingSnapshot = androidx.paging.PagingData<Any>
