// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name Lc.e_2: the one CoroutineScope
// type the app builds (Gc.F_2.b, CoroutineScope(context)); its users name it by kotlinx.coroutines.CoroutineScope.
package Lc

import kotlin.coroutines.CoroutineContext

open class e_2(override val coroutineContext: CoroutineContext) :
    kotlinx.coroutines.CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
