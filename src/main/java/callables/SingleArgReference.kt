package callables

import auth.EmailAuthHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument function, as the sign-in content builds it (arity, receiver,
 * owner, name, signature, flags); [kind] 9 is EmailAuthHandler.sendPasswordResetEmail.
 */
class SingleArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(email: Any?): Any? = (boundReceiver as EmailAuthHandler).sendPasswordResetEmail(email as String)
}
