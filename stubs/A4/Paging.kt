// Stand-in for androidx.paging under its R8 names in package A4 (PagingConfig O0_2, Pager j0_2 with its flow f, the
// source factory N0_2, cachedIn F_2.a, LoadState N_2), handing on to the paging stand-in in androidx.paging.
package A4

import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** PagingConfig(pageSize, initialLoadSize) without placeholders; [mask] marks the defaulted parameters. */
@Suppress("FunctionName")
fun O0_2(pageSize: Int, initialLoadSize: Int, mask: Int): PagingConfig =
    PagingConfig(pageSize = pageSize, enablePlaceholders = false, initialLoadSize = initialLoadSize)

/** A pagingSourceFactory made from a function that returns the PagingSource. */
class N0_2(private val factory: Function0<*>, @Suppress("UNUSED_PARAMETER") dispatcher: Any?) : () -> PagingSource<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Any, Any> = factory.invoke() as PagingSource<Any, Any>
}

/** Pager(config, initialKey, pagingSourceFactory); [f] is its flow. */
class j0_2(pagingSourceFactory: () -> PagingSource<Any, Any>, initialKey: Any?, config: PagingConfig) {
    @JvmField
    val f: Flow<PagingData<Any>> = Pager(config, initialKey, pagingSourceFactory).flow
}

object F_2 {
    /** Flow<PagingData>.cachedIn(scope), as a flow under its R8 name (Jc.i_2), which the callers cast it to. */
    @JvmStatic
    fun <T : Any> a(flow: Flow<PagingData<T>>, scope: CoroutineScope): Jc.i_2<PagingData<T>> =
        flow.cachedIn(scope).let { cached -> object : Jc.i_2<PagingData<T>>, Flow<PagingData<T>> by cached {} }

    /** The same for a flow typed Flow<*> by its holder (a search result's flow of PagingData). */
    @JvmStatic
    @JvmName("aOfAny")
    @Suppress("UNCHECKED_CAST")
    fun a(flow: Flow<*>, scope: CoroutineScope): Jc.i_2<PagingData<Any>> = a(flow as Flow<PagingData<Any>>, scope)
}

object N_2 {
    /** LoadState.Loading. */
    @JvmField
    val b: LoadState = LoadState.Loading
}
