// Stand-in for androidx.paging.LoadState values under the renamed name support.LoadStates.
package support

object LoadStates {
    @JvmField val loading: androidx.paging.LoadState = androidx.paging.LoadState.Loading
}
