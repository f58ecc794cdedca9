package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A collector that hands each value on to [downstream] (SuspendCallAdapter collects its flows through it; [kind] is its R8 case). */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
