// Stand-in for com.google.common.util.concurrent.ListenableFuture under the renamed name app.listenable.ListenableValue (untyped); of() hands a Guava future on.
package app.listenable

import com.google.common.util.concurrent.ListenableFuture

interface ListenableValue : ListenableFuture<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(future: ListenableFuture<*>): ListenableValue =
            future as? ListenableValue ?: Forwarding(future as ListenableFuture<Any?>)
    }

    private class Forwarding(future: ListenableFuture<Any?>) : ListenableValue, ListenableFuture<Any?> by future
}
