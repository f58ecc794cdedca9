// Stand-in for androidx.paging.LoadState.Loading under the renamed name app.paging.ShelfLayoutType.instance.
package app.paging

import androidx.paging.LoadState

object ShelfLayoutType {
    @JvmField
    val instance: LoadState = LoadState.Loading
}
