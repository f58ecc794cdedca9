package app.ui.lifecycle

/** LocalLifecycleOwner's default: no owner, so currentLifecycleOwner falls back to the view's. */
object DefaultOwnerFactory : () -> Any? {
    override fun invoke(): Any? = null
}
