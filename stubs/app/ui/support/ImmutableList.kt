// Stand-in for Guava's ImmutableList builder under the renamed name app.ui.support.ImmutableList (untyped; build() gives the list).
package app.ui.support

object ImmutableList {
    @JvmStatic
    fun builder() = Builder()

    class Builder {
        private val items = ArrayList<Any?>()

        fun add(item: Any?): Builder = apply { items.add(item) }

        @Suppress("UNCHECKED_CAST")
        fun <T> build(): ScopedSizes<T> = ScopedSizes(items as List<T>)
    }
}
