// Stand-in for Firebase's Preconditions.checkState under the renamed name app.checks.StateChecks.
package app.checks

object StateChecks {
    @JvmStatic
    fun check(condition: Boolean, message: String) = kotlin.check(condition) { message }
}
