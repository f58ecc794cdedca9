package shelves

import app.evmeria.EvmeRiaViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a suspend one-argument function, called with the argument and the
 * continuation (arity, receiver, owner, name, signature, flags); [kind] 7: EvmeRiaViewModel.finishBook.
 */
class SuspendMethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, continuation: Any?): Any? {
        val viewModel = boundReceiver as EvmeRiaViewModel
        val call: suspend (EvmeRiaCheckout) -> Any? = { viewModel.finishBook(it) }
        return (call as (Any?, Any?) -> Any?).invoke(p1, continuation)
    }
}
