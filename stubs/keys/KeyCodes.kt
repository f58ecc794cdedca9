// Stand-in for Compose's Key equality (renamed keys.KeyCodes): keys are packed longs (see keyevents.NativeKeys).
package keys

object KeyCodes {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
