package app.main

import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.library.MainActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument MainActivity function, as MainScreenContent builds it
 * (arity, receiver, owner, name, signature, flags); [kind] picks the function: 0 onEasyAccessClick.
 */
class UnaryFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (boundReceiver as MainActivity).onEasyAccessClick(p1 as ICheckoutBook)
        return Unit
    }
}
