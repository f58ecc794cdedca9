package app.main

import kotlinx.coroutines.flow.FlowCollector
import M2.b_2
import M2.e_2

// Reads the value stored under the key and passes it on; indexes 7 and up pass an empty set when nothing is stored.
class FlowOperator(private val upstream: FlowCollector<Any?>, private val transform: e_2<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
    /** For a collector under the flow library's own name (ShiftedFlowCollector hands one on). */
    constructor(upstream: Jc.FlowCollector<Any?>, transform: e_2<Any?>, caseIndex: Int) :
        this(object : FlowCollector<Any?> { override suspend fun emit(value: Any?) = upstream.emit(value) }, transform, caseIndex)

    /**
     * Any value that is not a b_2 throws ClassCastException before upstream sees it. Negative
     * indexes reach the else branch, like 7 and up.
     */
    override suspend fun emit(value: Any?) = when(caseIndex) {
        0 -> upstream.emit((value as b_2).c(transform))
        1 -> upstream.emit((value as b_2).c(transform))
        2 -> upstream.emit((value as b_2).c(transform))
        3 -> upstream.emit((value as b_2).c(transform))
        4 -> upstream.emit((value as b_2).c(transform))
        5 -> upstream.emit((value as b_2).c(transform))
        6 -> upstream.emit((value as b_2).c(transform))
        // A non-null result that is not a Set throws ClassCastException.
        7 -> upstream.emit((value as b_2).c(transform) as Set<Any?>? ?: emptySet<Any?>())
        8 -> upstream.emit((value as b_2).c(transform) as Set<Any?>? ?: emptySet<Any?>())
        9 -> upstream.emit((value as b_2).c(transform) as Set<Any?>? ?: emptySet<Any?>())
        else -> upstream.emit((value as b_2).c(transform) as Set<Any?>? ?: emptySet<Any?>())
    }
}
