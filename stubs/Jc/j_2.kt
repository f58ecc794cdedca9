// Stand-in for kotlinx.coroutines.flow.FlowCollector under the R8 name Jc.j_2 (emit renamed f).
package Jc

interface j_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun f(value: Any?)

    override suspend fun emit(value: Any?) = f(value)
}
