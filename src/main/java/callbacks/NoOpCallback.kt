package callbacks

/** A list callback that does nothing: the default for an event the caller does not handle. */
class NoOpCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
