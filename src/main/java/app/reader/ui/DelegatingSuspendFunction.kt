/*
 * Lets one Function3 object stand for several bound methods: target picks the type the bound
 * receiver is cast to and the call made with the first two arguments. For the suspend targets, the
 * third argument is the caller's continuation, and the call starts directly on it. The call's
 * result or the suspension marker is then handed straight back. The last branch instead starts a
 * platform drag-and-drop from a compose host view with a decoration shadow.
 */
package app.reader.ui

import android.os.Build
import android.view.View
import app.account.AccountViewModel
import app.auth.viewmodel.HistoryConsentController
import app.auth.viewmodel.ProfileViewModel
import app.home.LoansViewModel
import app.reader.ReaderViewModel
import app.repository.AccountRepository
import app.ui.core.ComposeHostView
import app.ui.core.DragAndDropStarter
import app.ui.draw.DragDecorationShadowBuilder
import app.ui.geometry.PackedSize
import app.ui.unit.ScaledDensity
import app.util.ComposeUiHelper
import app.vector.Locator
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.Reservation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference that dispatches to one of several receiver methods by [target]. */
class DelegatingSuspendFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val target: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    /**
     * A wrong argument or receiver type for the chosen target fails with ClassCastException at the
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (target) {
            0 -> {
                val locator = p1 as Locator
                val value = p2 as String
                runSuspending(p3) { (receiver as ReaderViewModel).updateLocator(locator, value) }
            }
            // Targets 1 and 2 lead to the same loanReservation call.
            1, 2 -> {
                val reservation = p1 as Reservation
                val item = p2 as CanLoanResponseItem
                runSuspending(p3) { (receiver as LoansViewModel).loanReservation(reservation, item) }
            }
            3 -> {
                val gender = p1 as Gender
                val value = p2 as String
                runSuspending(p3) { (receiver as AccountViewModel).updateGender(gender, value) }
            }
            4 -> {
                val email = p1 as String
                val currentEmail = p2 as String
                val controller = receiver as HistoryConsentController
                // An unchanged email returns true without touching the repository. A changed email
                // reaches checkEmail only if it passes isValidEmail, and otherwise returns false
                // directly, so the continuation goes unused in both shortcut cases.
                if (email != currentEmail) {
                    if (ComposeUiHelper.isValidEmail(email)) {
                        return runSuspending(p3) {
                            (controller.services.accountRepository as AccountRepository).checkEmail(email)
                        }
                    }
                    false
                } else {
                    true
                }
            }
            5 -> {
                val value = p1 as String
                val enabled = p2 as Boolean
                val controller = receiver as HistoryConsentController
                runSuspending(p3) {
                    (controller.services.accountRepository as AccountRepository).updateHistoryConsent(value, enabled)
                }
            }
            6 -> {
                val first = p1 as String
                val second = p2 as String
                runSuspending(p3) { (receiver as ProfileViewModel).updateProfile(first, second) }
            }
            else -> {
                // The else branch requires a null first argument and throws before doing anything
                // else if one is given.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val size = (p2 as PackedSize).packedValue
                @Suppress("UNCHECKED_CAST")
                val drawDecoration = p3 as Function1<Any?, Unit>
                val view: View = receiver as ComposeHostView
                val resources = view.context.resources
                // Density and font scale come from the view's own resources and together form the
                // ScaledDensity the shadow builder uses.
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val shadowBuilder = DragDecorationShadowBuilder(ScaledDensity(density, fontScale), size, drawDecoration)
                // View.startDragAndDrop exists only from API 24. Because this check follows the
                // builder's creation, older devices build the shadow and then throw
                // NullPointerException without starting a drag.
                if (Build.VERSION.SDK_INT < 24) {
                    throw NullPointerException()
                }
                DragAndDropStarter.startDragAndDrop(view, null, shadowBuilder)
            }
        }
    }

    // Runs a suspend call on the continuation passed as the last argument.
    @Suppress("UNCHECKED_CAST")
    private fun runSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
