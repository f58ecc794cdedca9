/*
 * Adapts a call to ConfirmBookContentHelper.createOrActivateCheckout into a one-argument function
 * that takes only the Continuation. The other eight arguments are captured at construction and
 * passed unchanged on every invoke, and the helper's return value is returned as is. The metadata
 * given to FunctionReferenceImpl names that helper and its full parameter list, with arity 1.
 */
package app.library.screens

import androidx.compose.runtime.MutableState
import app.library.confirm.ConfirmBookContentHelper
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * kind is stored, but both branches of invoke make the identical call, so every kind value gives
 * the same result.
 */
class CreateCheckoutFunction(
    val checkout: EvmeRiaCheckout?,
    val book: EvmeRia?,
    val onConfirm: Function1<*, *>?,
    val pending: MutableState<*>?,
    val result: EvmeRiaSearchResult?,
    val onCheckout: Function2<*, *, *>?,
    val loading: MutableState<*>?,
    val agreed: MutableState<*>?,
    val kind: Int,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "createOrActivateCheckout",
    "ConfirmBookContent\$createOrActivateCheckout(Lcom/dorbelia/core/models/EvmeRiaCheckout;Lcom/dorbelia/core/models/EvmeRia;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/dorbelia/core/models/EvmeRiaSearchResult;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
), Function1<Any?, Any?> {
    /**
     * p1 must be a Continuation or null; any other type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val continuation = p1 as Continuation<*>?
                return ConfirmBookContentHelper.createOrActivateCheckout(
                    checkout, book, onConfirm, pending, result, onCheckout, loading, agreed, continuation,
                )
            }
            else -> {
                val continuation = p1 as Continuation<*>?
                return ConfirmBookContentHelper.createOrActivateCheckout(
                    checkout, book, onConfirm, pending, result, onCheckout, loading, agreed, continuation,
                )
            }
        }
    }
}
