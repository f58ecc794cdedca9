package app.profile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to the nav controller's popBackStack as a callback (GroupNavContent's loan quota dialog closes
 * with it, [kind] 5): a call pops the back stack of the [receiver] it is bound to.
 */
class PopBackStackAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                         private val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (boundReceiver as androidx.navigation.NavHostController).popBackStack()
}
