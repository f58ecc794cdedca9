// Stand-in for androidx.compose.runtime.collection.MutableVector under the obfuscated name F0.d_2: a growable array (a = content, c = size).
package F0

@Suppress("UNCHECKED_CAST")
class d_2<T>(content: Array<T?>) {
    @JvmField var a: Array<Any?> = content as Array<Any?>
    @JvmField var c: Int = 0

    private fun ensure(capacity: Int) {
        if (capacity > a.size) a = a.copyOf(maxOf(capacity, a.size * 2))
    }

    /** add */
    fun b(element: T): Boolean {
        ensure(c + 1)
        a[c++] = element
        return true
    }

    /** add at [index] */
    fun a(index: Int, element: T) {
        ensure(c + 1)
        System.arraycopy(a, index, a, index + 1, c - index)
        a[index] = element
        c++
    }

    /** removeAt */
    fun o(index: Int): T {
        val element = a[index] as T
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return element
    }

    /** remove */
    fun n(element: T): Boolean {
        for (i in 0 until c) if (a[i] == element) { o(i); return true }
        return false
    }

    /** contains */
    fun i(element: T): Boolean {
        for (i in 0 until c) if (a[i] == element) return true
        return false
    }

    /** isNotEmpty */
    fun m(): Boolean = c != 0
}
