// Stand-in for androidx.core.util.Preconditions.checkState (message first) under the renamed name app.verify.Requirements.
package app.verify

object Requirements {
    @JvmStatic
    fun check(message: String, condition: Boolean) = kotlin.check(condition) { message }
}
