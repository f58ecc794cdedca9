// Stand-in for the Compose runtime's Composer.Empty under the name runtime.EmptyValue.
package runtime

class EmptyValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Any = D0.k_2.a
    }
}
