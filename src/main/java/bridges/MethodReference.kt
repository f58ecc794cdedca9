package bridges

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model method, as compiled content builds it (arity, receiver,
 * owner, name, signature, flags, kind). Calling it runs the named method of [owner] on the bound
 * receiver with the call's arguments; a suspend method gets its Continuation as the last one.
 * [kind] is the lambda slot number of the compiled caller and doesn't change the call.
 */
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any?, (Any?, Any?) -> Any? {

    private val ownerClass: Class<*> = owner

    private fun callMethod(vararg args: Any?): Any? {
        val method = ownerClass.methods
            .first { it.name == name && it.parameterCount == args.size }
        return try {
            method.invoke(boundReceiver, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    override fun invoke(p1: Any?): Any? = callMethod(p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = callMethod(p1, p2)
}
