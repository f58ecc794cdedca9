// Stand-in for kotlinx.coroutines.flow's first() under the R8 name Jc.s.
package Jc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.s(): T = first()
