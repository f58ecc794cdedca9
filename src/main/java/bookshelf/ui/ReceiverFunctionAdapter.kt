/*
 * Adapts a six-argument function reference call into a suspending runSearch on the bound
 * SearchViewModel, with the last argument serving as the caller's continuation.
 */
package bookshelf.ui

import search.SearchViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor takes its parameters in a different order from FunctionReferenceImpl, and the
 * super call reorders them. Callers must therefore pass flags second and receiver fourth.
 */
class ReceiverFunctionAdapter(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        nValue: Any?,
        bookmark: Any?,
        markdownExportPublisher: Any?,
        sortOption: Any?,
        interactionState: Any?,
        function1: Any?
    ): Any? {
        // Each argument is cast to the type runSearch expects. A mismatch throws
        // ClassCastException before the search starts.
        val query = nValue as String
        val filters = bookmark as Map<com.dorbelia.core.models.FilterType, Any>
        val firstFlag = markdownExportPublisher as Boolean
        val secondFlag = sortOption as Boolean
        val thirdFlag = interactionState as Boolean
        val viewModel = receiver as SearchViewModel
        val call: suspend () -> Any? = { viewModel.runSearch(query, filters, firstFlag, secondFlag, thirdFlag) }
        // Returns COROUTINE_SUSPENDED if runSearch suspends, and the continuation later receives
        // the search's result.
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(function1 as Continuation<Any?>)
    }
}
