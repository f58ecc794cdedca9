package functionrefs

import app.payment.CardCredentials
import kotlin.jvm.internal.FunctionReferenceImpl
import libraries.LibraryRepository

/** The bound reference `repository::searchLibraries`, a suspend `(card) -> result`. */
class RepositoryFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(card: Any?, continuation: Any?): Any? {
        val repository = boundReceiver as LibraryRepository
        val call: suspend (Any?) -> Any? = { repository.searchLibraries(it as CardCredentials) }
        return (call as Function2<Any?, Any?, Any?>).invoke(card, continuation)
    }
}
