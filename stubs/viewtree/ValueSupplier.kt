// Stand-in for androidx.core.util.Supplier under the renamed name viewtree.ValueSupplier.
package viewtree

interface ValueSupplier : androidx.core.util.Supplier<Any> {
    override fun get(): Any
}
