// Stand-in for the Compose runtime's Composer.Empty under the name runtime.RememberSlots.
package runtime

object RememberSlots {
    @JvmField val EMPTY: Any = D0.k_2.a
}
