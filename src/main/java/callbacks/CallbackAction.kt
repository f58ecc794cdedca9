package callbacks

/** A remembered click that runs [callback] when there is one (kind 15: the reader toolbar's last button; 22: the shelf dialog's close button). */
class CallbackAction(private val callback: Function0<*>?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 15 || kind == 22) { "CallbackAction kind $kind" }
        callback?.invoke()
        return Unit
    }
}
