package lambdas

/** A remembered click action that calls [action] (the close and cancel buttons of the group description editor). */
class ActionLambda(private val action: Function0<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        action()
        return Unit
    }
}
