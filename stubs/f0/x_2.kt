// Stand-in for androidx.collection's MutableObjectList under its R8 name f0.x_2: [a] the backing array, [b] the size; a(e) adds, c(e) removes.
package f0

class x_2(initialCapacity: Int = 16) {
    @JvmField var a: Array<Any?> = arrayOfNulls(initialCapacity)
    @JvmField var b: Int = 0

    /** add */
    fun a(element: Any?): Boolean {
        if (b == a.size) a = a.copyOf(maxOf(4, a.size * 2))
        a[b++] = element
        return true
    }

    /** remove */
    fun c(element: Any?): Boolean {
        for (i in 0 until b) if (a[i] == element) {
            System.arraycopy(a, i + 1, a, i, b - i - 1)
            a[--b] = null
            return true
        }
        return false
    }
}
