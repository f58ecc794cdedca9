// Stand-in for androidx.compose.runtime State/MutableState (snapshot-free): a read during composition records the reader, a write recomposes it.
package androidx.compose.runtime

import kotlin.reflect.KProperty

operator fun <T> MutableState<T>.component1(): T = value
operator fun <T> MutableState<T>.component2(): (T) -> Unit = { value = it }

/** Decides whether a new value counts as a change. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** Tells the compositions that read a state that it changed. */
internal object StateReads {
    private val observers = ArrayList<(Any) -> Unit>()
    val writeListeners = ArrayList<(Any) -> Unit>()

    fun read(state: Any) {
        ComposerImpl.current?.recordRead(state)
        observers.lastOrNull()?.invoke(state)
    }

    fun changed(state: Any) {
        UiComposition.stateChanged(state)
        writeListeners.toList().forEach { it(state) }
    }

    /** Runs [block], handing every state it reads to [observer]. */
    fun <T> observing(observer: (Any) -> Unit, block: () -> T): T {
        observers.add(observer)
        try { return block() } finally { observers.removeAt(observers.size - 1) }
    }
}

/** The one state class; every MutableState name of the code is a supertype of it. */
open class StateImpl(initial: Any?, private val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()) :
    D0.h0_2, D0.e0_2, D0.d0_2, D0.F_2, runtime.StateValue, runtime.MutableHolder, runtime.SnapshotHolder {
    private var current: Any? = initial

    override fun getValue(): Any? {
        StateReads.read(this)
        return current
    }

    override fun setValue(value: Any?) {
        if (policy.equivalent(current, value)) return
        current = value
        StateReads.changed(this)
    }

    override fun toString() = "MutableState(value=$current)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    StateImpl(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

/** A state whose value is computed from the states it reads, each time it is read. */
@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation) as State<T>

fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)

private class DerivedState(private val calculation: () -> Any?) : D0.X0_2 {
    override fun getValue(): Any? = calculation()

    /** Its value follows the states it reads; it is never written. */
    override fun setValue(value: Any?): Unit = throw UnsupportedOperationException("a derived state is read-only")
}

interface IntState : State<Int> { val intValue: Int }
interface MutableIntState : IntState, MutableState<Int> { override var intValue: Int }
interface LongState : State<Long> { val longValue: Long }
interface MutableLongState : LongState, MutableState<Long> { override var longValue: Long }
interface FloatState : State<Float> {
    val floatValue: Float
    /** getFloatValue under its R8 name, as decompiled frames call it (SyncStateWithValueJob). */
    fun j(): Float = floatValue
}
interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float }

private class IntStateImpl(initial: Int) : MutableIntState, runtime.IntStateValue {
    private val cell = StateImpl(initial)
    override var intValue: Int get() = cell.getValue() as Int; set(v) { cell.setValue(v) }
    override fun getValue(): Int = intValue
    override fun setValue(value: Int) { intValue = value }
}

private class LongStateImpl(initial: Long) : MutableLongState {
    private val cell = StateImpl(initial)
    override var longValue: Long get() = cell.getValue() as Long; set(v) { cell.setValue(v) }
    override fun getValue(): Long = longValue
    override fun setValue(value: Long) { longValue = value }
}

private class FloatStateImpl(initial: Float) : MutableFloatState {
    private val cell = StateImpl(initial)
    override var floatValue: Float get() = cell.getValue() as Float; set(v) { cell.setValue(v) }
    override fun getValue(): Float = floatValue
    override fun setValue(value: Float) { floatValue = value }
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
