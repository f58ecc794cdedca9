// Stand-in for androidx.compose.runtime's long state (SnapshotMutableLongStateImpl) under the obfuscated name D0.f0_2.
package D0

open class f0_2(initial: Long) : androidx.compose.runtime.StateImpl(initial) {
    override var longValue: Long
        get() = getValue() as Long
        set(v) { setValue(v) }

    /** setLongValue(value) */
    fun k(value: Long) { longValue = value }
}
