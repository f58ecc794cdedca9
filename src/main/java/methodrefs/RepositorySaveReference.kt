package methodrefs

import kotlin.jvm.internal.FunctionReferenceImpl
import libraries.LibraryRepository

/** The bound reference `repository::save`, `(cards) -> Single`. */
class RepositorySaveReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(cards: Any?): Any? = (boundReceiver as LibraryRepository).save(cards as List<*>)
}
