package app.main

import app.flow.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A [Flow] whose collection depends on [kind]: kinds 0 to 2 collect the wrapped flow through a
 * [ForwardingCollector], kind 3 emits every element of the wrapped array, kind 4 emits the
 * wrapped value and kind 5 runs the wrapped block with a safe collector.
 */
@Suppress("UNCHECKED_CAST")
class SuspendCallAdapter(val target: Any?, val kind: Int) : Flow<Any?> {
  /**
   * The block constructor uses kind 5, which the else branch handles.
   */
  constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 5)

  /**
   * Any kind outside 0 to 4 is read as a block; a target of another type throws ClassCastException
   * when collected.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
    0 -> (target as Flow<Any?>).collect(ForwardingCollector(collector, 3))
    1 -> (target as Flow<Any?>).collect(ForwardingCollector(collector, 4))
    2 -> (target as Flow<Any?>).collect(ForwardingCollector(collector, 7))
    // Elements are emitted in array order, nulls included.
    3 -> (target as Array<*>).forEach { collector.emit(it) }
    4 -> collector.emit(target)
    else -> flow(target as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
  }
}
