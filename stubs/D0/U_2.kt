// Stand-in for the Compose runtime's empty-slot sentinel type under its obfuscated name D0.U_2 (R8 merged it with the equality policy, f).
package D0

open class U_2 internal constructor(private val name: String) : runtime.ComposerEmpty, runtime.EmptyMarker {
    override fun toString() = name

    /** The structural equality policy (values equal by ==). */
    private object StructuralPolicy : U_2("StructuralEqualityPolicy"), androidx.compose.runtime.SnapshotMutationPolicy<Any?> {
        override fun equivalent(a: Any?, b: Any?) = a == b
    }

    companion object {
        @JvmField val f: U_2 = StructuralPolicy
    }
}
