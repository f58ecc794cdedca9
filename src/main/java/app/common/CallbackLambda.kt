package app.common

/** Kind 9, the paper-book scan panel's close: hands [onClose] no book (null), as the lookup's back does. */
class CallbackLambda(private val kind: Int, private val onClose: Function1<Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any? = onClose.invoke(null)
}
