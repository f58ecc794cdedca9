// Stand-in for kotlinx-coroutines-rx3's SingleSource.await() under its R8 name Nc.w (a top-level extension).
package Nc

import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await

suspend fun <T : Any> SingleSource<T>.w(): T = await()
