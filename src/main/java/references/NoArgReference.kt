package references

import auth.EmailAuthHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a function without arguments, as the sign-in content builds it (arity,
 * receiver, owner, name, signature, flags); [kind] 0 is EmailAuthHandler.signIn.
 */
class NoArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as EmailAuthHandler).signIn()
        return Unit
    }
}
