// Stand-in for a library value listener (one callback per new value) under the renamed name lifecycle.ValueListener.
package lifecycle

fun interface ValueListener {
    fun onValue(value: Any?)
}
