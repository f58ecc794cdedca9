package app.history

import androidx.paging.LoadState

/** Whether the paged list [items] has loaded and holds nothing (kind 6, the search results' empty state). */
class PagingStateLambda(private val items: B4.c?, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val list = items ?: return false
        return list.e().refresh is LoadState.NotLoading && list.d() == 0
    }
}
