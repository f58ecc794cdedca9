package app.paging

import com.dorbelia.library.MainActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a MainActivity function without arguments, as MainScreenContent builds it
 * (arity, receiver, owner, name, signature, flags); [kind] picks the function: 3 the app-rating
 * check (showAppRating), 4 onPlayerBarDismissed.
 */
class NullaryFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val activity = boundReceiver as MainActivity
        if (kind == 3) activity.showAppRating() else activity.onPlayerBarDismissed()
        return Unit
    }
}
