// Stand-in for the Compose runtime's empty-slot sentinel type under its obfuscated name D0.U_2.
package D0

open class U_2 internal constructor(private val name: String) : runtime.ComposerEmpty {
    override fun toString() = name

    companion object {
        /** The structural equality policy (values equal by ==). */
        @JvmField val f: Any = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
    }
}
