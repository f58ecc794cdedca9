/*
 * Dispatches a one-argument callable reference by kind to login, library, profile, account,
 * organization, cover, history, focus and reader-selection handlers. Each branch casts receiver
 * and arg to the types it needs. It then does a UI action and returns Unit, returns a lookup
 * result, or runs a suspend member through callSuspending with arg as the continuation. Those
 * suspending branches may return COROUTINE_SUSPENDED instead of a value. Kinds 1–4, 17–18 and
 * 25–27 share identical bodies.
 */
package app.library.viewmodel

import app.account.AccountViewModel
import app.account.LoginResult
import account.OrganizationViewModel
import account.RepositoryCallback
import app.account.SignUpResult
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.FocusFinder
import androidx.lifecycle.viewModelScope
import com.dorbelia.core.models.AuthError
import com.dorbelia.core.models.CoverSize
import com.dorbelia.library.library.LibraryFragment
import com.dorbelia.library.login.LoginFragment
import com.dorbelia.library.profile.ProfileFragment
import covers.CoverLookup
import history.HistoryBookViewModel
import app.auth.viewmodel.HistoryConsentController
import history.loadHistory
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import app.evmeria.EvmeRiaViewModel
import pickers.DateSetListener
import app.repository.AccountRepository
import app.repository.LibraryCardsFetcher
import app.repository.RepoFunctions
import tasks.LookupTask
import utils.Event

/**
 * One reference type serves many receivers. kind picks both the receiver's type and the call, so
 * a mismatched pair throws ClassCastException.
 */
class ReferenceInvoker(
    functionArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(functionArity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Any kind not matched below, including values above 28 or below 0, falls to the last branch
     * and collapses a reader selection to its start.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Goes on to the library only for a returning user or a new user who already has a
        // profile; a null result does nothing.
        5 -> {
            val event = arg as Event
            val fragment = receiver as LoginFragment
            val result = event.content as LoginResult?
            if (result != null && (!result.userInfo.isNewUser || result.hasProfile)) {
                fragment.onSignUpFinished(SignUpResult.GoToLibrary)
            }
            Unit
        }
        6 -> {
            val event = arg as Event
            val fragment = receiver as LoginFragment
            val error = event.content as Throwable?
            if (error != null) {
                // A user collision shows a fixed string resource. Any other error shows a string
                // built from supportContact and the error's message, and a null message becomes
                // "null" through toString.
                if (error is AuthError.UserCollision) {
                    val viewModel = fragment.accountViewModel()
                    val message = fragment.f0(2131951812)
                    viewModel.errorMessage.p(message)
                } else {
                    val viewModel = fragment.accountViewModel()
                    val errorText = error.message.toString()
                    val message = fragment.f0(2131951866, fragment.supportContact, errorText)
                    viewModel.errorMessage.p(message)
                }
            }
            Unit
        }
        7 -> (receiver as LoginFragment).onSignUpFinished(arg as SignUpResult)
        8 -> {
            val date = arg as Date?
            val fragment = receiver as LoginFragment
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
            }
            // Without a preset date the picker opens ten years back.
            val dialog = DatePickerDialog(
                fragment.U(),
                2132017855,
                DateSetListener(fragment, 2),
                calendar.get(Calendar.YEAR) - (if (date == null) 10 else 0),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            // The current time is the upper bound, so future dates cannot be picked.
            dialog.datePicker.maxDate = Date().time
            dialog.show()
            Unit
        }
        // Kinds 1 to 4 all resolve a cover URL through SearchViewModel.getCoverUrl.
        4 -> (receiver as SearchViewModel).getCoverUrl(arg as String)
        2 -> (receiver as SearchViewModel).getCoverUrl(arg as String)
        3 -> (receiver as SearchViewModel).getCoverUrl(arg as String)
        1 -> (receiver as SearchViewModel).getCoverUrl(arg as String)
        0 -> {
            val collectionId = arg as String
            val fragment = receiver as LibraryFragment
            val activity = fragment.mainActivity()
            // Navigation happens only when mainActivity() returns non-null; the collection id
            // travels in the bundle under the key materialCollectionId.
            if (activity != null) {
                val bundle = Bundle()
                bundle.putString("materialCollectionId", collectionId)
                activity.navigate(fragment, bundle)
            }
            Unit
        }
        9 -> {
            val id = arg as String
            val organizations = (receiver as OrganizationViewModel).repositories.organizations
            Sb.d_2<Any>(LookupTask(organizations, id, 18), 0)
        }
        10 -> {
            val viewModel = receiver as AccountViewModel
            // Here arg is the caller's continuation, not data, and the same holds for kinds 11 to
            // 14, 16, 28 and the last branch.
            callSuspending(arg) { viewModel.loadOrganizationAccess() }
        }
        11 -> {
            val viewModel = receiver as AccountViewModel
            callSuspending(arg) { viewModel.authenticateLibraryCard() }
        }
        12 -> {
            val viewModel = receiver as AccountViewModel
            callSuspending(arg) { viewModel.isLibraryCardLinked() }
        }
        13 -> {
            val viewModel = receiver as AccountViewModel
            callSuspending(arg) { viewModel.linkAnonymousAccount() }
        }
        14 -> {
            // The cast throws ClassCastException if accountRepository is not an AccountRepository;
            // the update sets accepted_terms to true.
            val repository = (receiver as AccountViewModel).accountRepository as AccountRepository
            callSuspending(arg) { repository.updateProfile(mapOf("accepted_terms" to true)) }
        }
        // Returns the organization lists for the given ids directly, without going through
        // callSuspending.
        15 -> (receiver as OrganizationViewModel).repositories.organizationLists.getByIds(arg as List<String>)
        16 -> {
            val viewModel = receiver as AccountViewModel
            callSuspending(arg) { viewModel.hasAcceptedTerms() }
        }
        // Kinds 17 and 18 both look up a local cover through the view model's coverUtil.
        17 -> CoverLookup.local((receiver as EvmeRiaViewModel).coverUtil, arg as String)
        18 -> CoverLookup.local((receiver as EvmeRiaViewModel).coverUtil, arg as String)
        19 -> {
            val isbn = arg as String
            val fragment = receiver as ProfileFragment
            val activity = fragment.mainActivity()
            // As in kind 0, navigation needs a non-null mainActivity(); the ISBN is passed under
            // the key isbn.
            if (activity != null) {
                val bundle = Bundle()
                bundle.putString("isbn", isbn)
                activity.navigate(fragment, bundle)
            }
            Unit
        }
        20 -> (receiver as HistoryConsentController).viewModel.libraryCardRepository.observeCardsPayload(arg as List<Nothing>)
        21 -> {
            val id = arg as String
            val repository = (receiver as HistoryConsentController).viewModel.libraryCardRepository
            // Cards for the id come from the backend through LibraryCardsFetcher, are mapped with
            // RepoFunctions.cardMapper, and then get a RepositoryCallback tied to the same
            // repository.
            val cards = repository.backend.stream.t(LibraryCardsFetcher(repository, id)).n(RepoFunctions.cardMapper)
            val withCallback = Qb.e_2(cards, RepositoryCallback(repository, 17), 0)
            Rb.b0_2(Rb.A_2(withCallback, 3), false, 0)
        }
        22 -> {
            val controller = receiver as HistoryConsentController
            val viewModel = controller.viewModel
            // The launch returns at once, so this branch yields Unit before the history has
            // loaded; the work runs in the view model's scope and is cancelled when that scope is.
            viewModel.viewModelScope.launch { loadHistory(viewModel, controller) }
            Unit
        }
        23 -> {
            val onDispose = arg as Function0<*>
            val disposer = (receiver as q1.t_2).j1
            if (!disposer.i(onDispose)) disposer.b(onDispose)
            Unit
        }
        24 -> {
            val direction = (arg as V0.b_2).a
            val view = receiver as q1.t_2
            val isFirstDirection = V0.b_2.a(direction, 7)
            var handled = false
            // Direction values matching 7 or 8 skip the focus search and return false.
            if (!isFirstDirection && !V0.b_2.a(direction, 8)) {
                val value = V0.e_2.K(direction)
                    ?: error("Invalid focus direction")
                val focusDirection = value.toInt()
                val bounds = view.y()
                val rect = if (bounds != null) X0.S_2.z(bounds) else null
                val finder = FocusFinder.getInstance()
                // The search starts from the view's bounds when y() returns them, and otherwise
                // from the view's currently focused child.
                val next = if (rect == null) {
                    finder.findNextFocus(view, view.findFocus(), focusDirection)
                } else {
                    finder.findNextFocusFromRect(view, rect, focusDirection)
                }
                // If FocusFinder finds no next view, handled stays false.
                if (next != null) {
                    handled = V0.e_2.F(next, focusDirection, rect)
                }
            }
            handled
        }
        // Kinds 25 to 27 each sync the large cover asset for the given id when it is missing.
        25 -> (receiver as HistoryBookViewModel).services.covers.syncCoverAssetIfMissing(arg as String, CoverSize.Large)
        26 -> (receiver as HistoryBookViewModel).services.covers.syncCoverAssetIfMissing(arg as String, CoverSize.Large)
        27 -> (receiver as HistoryBookViewModel).services.covers.syncCoverAssetIfMissing(arg as String, CoverSize.Large)
        // Kind 28 collapses the reader selection to its end.
        28 -> {
            val selection = receiver as reader.navigation.G_2
            callSuspending(arg) { selection.collapseToEnd() }
        }
        else -> {
            val selection = receiver as reader.navigation.G_2
            callSuspending(arg) { selection.collapseToStart() }
        }
    }

    /** Runs [block] with the continuation passed in, the way a direct suspend call would. */
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
