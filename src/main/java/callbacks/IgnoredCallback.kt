package callbacks

/** A result callback that ignores its value: the default for a result nobody asked for. */
class IgnoredCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
