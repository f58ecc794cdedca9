/*
 * Adapts two-argument calls from function references onto view model, account and repository
 * members, picking the target by the `id` fixed at construction. The bound receiver is cast to the
 * type that id expects, and the first argument is cast to that member's parameter type. For most
 * ids the second argument is the caller's continuation, and the member runs as a suspending call
 * through callSuspending. For id 16 and the fallback branch the second argument is an ordinary
 * value instead, and id 7 ignores it.
 */
package bookshelf.ui

import account.AccountActions
import account.AccountUser
import androidx.lifecycle.viewModelScope
import booksearch.BookSearchViewModel
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.EvmeRiaCheckout
import app.payment.CardCredentials
import app.ui.core.ComposeHostView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import evmeria.EvmeRiaCheckoutCoroutine
import app.evmeria.EvmeRiaViewModel
import profile.ProfileRepository
import app.auth.viewmodel.ProfileViewModel
import results.LocalSearchResult
import search.SearchViewModel
import store.UserStoreImpl
import viewer.SqlViewerActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function references of arity two; `id` selects which referenced member is called.
class FunctionReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Returns the member's result, COROUTINE_SUSPENDED when a suspending call parks, or Unit for
     * the fire-and-forget case. A receiver or argument of the wrong type for the id throws
     * ClassCastException.
     */
    override fun invoke(nValue: Any?, function1: Any?): Any? {
        val userRegistry = receiver

        // Any id not matched below, including negatives and anything above 19, falls to the else
        // branch and calls toggleBook with the second argument as a Boolean.
        when (id) {
            0 -> {
                val list = nValue as List<*>
                return callSuspending(function1) { (userRegistry as SearchViewModel).applyFilters(list) }
            }
            1 -> {
                val list = nValue as List<*>
                return callSuspending(function1) { (userRegistry as SearchViewModel).applyFilters(list) }
            }
            2 -> {
                val value = nValue as String
                return callSuspending(function1) { (userRegistry as AccountUser).loginService.performLogin(value) }
            }
            3 -> {
                val isChecked = nValue as Boolean
                // The store is resolved and cast outside the block, so a store that is not a
                // UserStoreImpl fails here before any coroutine is started.
                val userStore = (userRegistry as AccountUser).userStore as UserStoreImpl
                return callSuspending(function1) {
                    // The stored flag is the inverse of the toggle: checking (true) writes
                    // revoke_history_consent = false, and unchecking writes true.
                    userStore.updateFields(mapOf("revoke_history_consent" to !isChecked))
                }
            }
            4 -> {
                val value = nValue as String
                return callSuspending(function1) { (userRegistry as AccountActions).prependPlaceholders(value) }
            }
            5 -> {
                val credentials = nValue as CardCredentials
                // The account is read once, before the block, so the submit goes to the
                // cardService of the account held at the moment invoke was called.
                val account = (userRegistry as AccountActions).account
                return callSuspending(function1) { account.cardService.submit(credentials) }
            }
            6 -> {
                val value = nValue as String
                val userStore = (userRegistry as AccountActions).account.userStore as UserStoreImpl
                return callSuspending(function1) {
                    // Whatever refresh returns is dropped and Unit is returned in its place.
                    userStore.refresh(value, false)
                    Unit
                }
            }
            7 -> {
                val checkout = nValue as EvmeRiaCheckout
                val scope = userRegistry as EvmeRiaViewModel
                // Starts the checkout in the view model's own scope rather than the caller's, so
                // it outlives this call and is not cancelled with the caller. The continuation
                // argument goes unused, and invoke returns Unit at once without waiting.
                scope.viewModelScope.launch(block = EvmeRiaCheckoutCoroutine(scope, checkout, null))
                return Unit
            }
            8 -> {
                val credentials = nValue as CardCredentials
                val repository = (userRegistry as ProfileViewModel).repository
                return callSuspending(function1) { repository.registration.register(credentials) }
            }
            9 -> {
                val displayName = nValue as String
                val userStore = (userRegistry as ProfileViewModel).repository.userStore as UserStoreImpl
                return callSuspending(function1) { userStore.updateFields(mapOf("display_name" to displayName)) }
            }
            10 -> {
                val str = nValue as String
                val repository = (userRegistry as ProfileViewModel).repository
                // The form's birth date is set synchronously before the store write starts, so the
                // form holds the new value while the write is suspended and keeps it if the write
                // later fails.
                repository.profileForm.birthDate.set(str)
                val userStore = repository.userStore as UserStoreImpl
                return callSuspending(function1) { userStore.updateFields(mapOf("birth_date" to str)) }
            }
            11 -> {
                val customGender = nValue as CustomGender
                val userStore = (userRegistry as ProfileViewModel).repository.userStore
                // Both gender fields are read from the argument before the block starts, then
                // handed to updateGender together.
                val genderType = customGender.genderType
                val genderCustomName = customGender.genderCustomName
                return callSuspending(function1) {
                    (userStore as UserStoreImpl).updateGender(genderType, genderCustomName)
                }
            }
            12 -> {
                val value = nValue as String
                val repository = userRegistry as ProfileRepository
                return callSuspending(function1) {
                    // collect() with no action drains the flow and returns only once the flow
                    // completes, so this stays suspended until every emission is consumed. The
                    // emitted values are discarded.
                    repository.profileUpdateRepository.update(value, false).collect()
                    Unit
                }
            }
            13 -> {
                val value = nValue as String
                return callSuspending(function1) { (userRegistry as ProfileRepository).resend.startOAuthFlow(value) }
            }
            14 -> {
                val list = nValue as List<*>
                return callSuspending(function1) { (userRegistry as ProfileRepository).selectionStore.save(list) }
            }
            15 -> {
                val isConsented = nValue as Boolean
                return callSuspending(function1) { (userRegistry as ProfileViewModel).setQrAssetUrl(isConsented) }
            }
            // Not suspending: the second argument is passed as a nullable SqlViewerActivity
            // alongside the host view, and onBackPressed's result is returned directly.
            16 -> return ComposeHostView.onBackPressed(
                userRegistry as ComposeHostView,
                nValue as LocalSearchResult?,
                function1 as SqlViewerActivity?
            )
            17 -> {
                val provider = nValue as AuthProvider
                return callSuspending(function1) { (userRegistry as ProfileRepository).auth.signInWithCredentialSync(provider) }
            }
            18 -> {
                val provider = nValue as AuthProvider
                return callSuspending(function1) { (userRegistry as ProfileRepository).signInWithProvider(provider) }
            }
            19 -> {
                val list = nValue as List<*>
                return callSuspending(function1) { (userRegistry as BookSearchViewModel).updateSelection(list) }
            }
            else -> return (userRegistry as BookSearchViewModel).toggleBook(nValue as AutoCompleteSearchBook, function1 as Boolean)
        }
    }

    // Runs the call with the caller's continuation and returns its result or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
