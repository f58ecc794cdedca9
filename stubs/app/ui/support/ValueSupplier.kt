// Stand-in for Firestore's util.Supplier under the renamed name app.ui.support.ValueSupplier.
package app.ui.support

interface ValueSupplier {
    fun get(): Any?
}
