// Stand-in for androidx.paging.CombinedLoadStates (paging-common is not served): the refresh, prepend and append states that LazyPagingItems reports ([a], [b], [c] are their obfuscated names).
package androidx.paging

class CombinedLoadStates(
    @JvmField val a: LoadState,
    @JvmField val b: LoadState,
    @JvmField val c: LoadState,
) {
    val refresh: LoadState get() = a
    val prepend: LoadState get() = b
    val append: LoadState get() = c
    /** refresh and append under the renamed names app.sync2.BookCollection's layout uses. */
    val primary: LoadState get() = a
    val secondary: LoadState get() = c
    val source: CombinedLoadStates get() = this
}
