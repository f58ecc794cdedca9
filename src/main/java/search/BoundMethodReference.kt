package search

import app.account.AccountViewModel
import app.evmeria.EvmeRiaViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument function, as the destinations build it (arity, receiver,
 * owner, name, signature, flags); [kind] picks the function: 16 AccountViewModel.signInAnonymously
 * (suspend, so its argument is the continuation), 18 EvmeRiaViewModel.getCoverUrl,
 * 26 profile.BookRepository.getCoverUrl.
 */
class BoundMethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        16 -> {
            val viewModel = boundReceiver as AccountViewModel
            val call: suspend () -> Any? = { viewModel.signInAnonymously() }
            (call as (Any?) -> Any?).invoke(p1)
        }
        18 -> (boundReceiver as EvmeRiaViewModel).getCoverUrl(p1 as String)
        else -> (boundReceiver as profile.BookRepository).getCoverUrl(p1 as String)
    }
}
