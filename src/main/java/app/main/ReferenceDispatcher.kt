/*
 * Routes a two-argument call to one of many receivers, chosen by caseIndex, casting receiver, p1
 * and p2 to the types that case expects; a wrong type fails with ClassCastException. In the
 * suspending cases p1 is the argument and p2 is the caller's Continuation, so the value returned
 * is either the result or COROUTINE_SUSPENDED. Other cases treat both parameters as data and
 * return Unit, an exception object or a built value. The group and join cases build a chain of
 * flow steps first and then hand the chain and the continuation on together.
 */
package app.main

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import app.elridex.ElriDexViewModel
import androidx.core.os.bundleOf
import app.audio.playback.AudioPlaybackViewModel
import app.booksearch.ui.BookSearchCallback
import app.booksearch.ui.BookSearchViewModel
import app.group.GroupErrorMapper
import app.group.GroupLoadStateMapper
import app.group.GroupMapper
import app.group.GroupMembersHandler
import app.group.GroupUpdateHandler
import app.group.GroupViewModel
import app.home.HomeLoanActions
import app.home.LoansViewModel
import app.garrario.JoinCodeResultMapper
import app.garrario.GarraRioViewModel
import app.library.viewmodel.SearchViewModel
import app.paging.FlowTransform
import app.reader.ReaderViewModel
import app.repository.GroupsCallable
import app.repository.ProjectGroupCallable
import app.repository.StatsRepository
import app.ui.support.ListMapper
import app.ui.support.ValueMapper
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.AudiobookStatEntry
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.SearchField
import com.dorbelia.library.about_book.ElriDexFragment
import com.dorbelia.library.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function references, selected by [caseIndex]. */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 to 27 have their own branch; any other value, negative ones included, falls to
        // the checkLoans branch at the end.
        return when (caseIndex) {
            // callSuspend starts the block at once on the current thread; if it finishes without
            // suspending, its value is returned here, otherwise COROUTINE_SUSPENDED is returned
            // and the value later goes to the continuation. The second signIn argument is fixed to
            // false for this case.
            0 -> callSuspend(p2) { (receiver as LoginViewModel).signIn(p1 as String, false) }
            1 -> callSuspend(p2) { (receiver as LoginViewModel).googleAuthHelper.loginWithGoogle(p1 as Context) }
            2 -> callSuspend(p2) { (receiver as LoginViewModel).microsoftAuthHelper.signIn(p1 as Tc.g_2) }
            // Here p2 is the title text, not a continuation; nothing is routed when the fragment
            // has no mainActivity, and Unit is returned either way.
            3 -> {
                val fragment = receiver as ElriDexFragment
                val matchedTitle = p1 as SearchField
                val title = p2 as String
                val main = fragment.mainActivity
                if (main != null) {
                    main.onFragmentRouted(fragment, bundleOf(Pair("autocompleteItem", AutoCompleteSearchBook(title, type = matchedTitle))))
                }
                Unit
            }
            4 -> callSuspend(p2) { (receiver as ElriDexViewModel).requestLoan(p1 as String) }
            // Not suspending: p2 is a no-argument callback handed to startEbookDownload as is.
            5 -> {
                (receiver as ElriDexViewModel).startEbookDownload(p1 as ILoan, p2 as () -> Unit)
                Unit
            }
            6 -> callSuspend(p2) { (receiver as ElriDexViewModel).reserveLoan(p1 as String) }
            7 -> callSuspend(p2) { (receiver as ElriDexViewModel).wishLoan(p1 as String) }
            8 -> callSuspend(p2) { (receiver as ElriDexViewModel).deleteReservation(p1 as String) }
            9 -> callSuspend(p2) { (receiver as ElriDexViewModel).deleteWish(p1 as String) }
            // Returns the exception rather than throwing it; a null or unlisted tag gives
            // GetCredentialUnknownException, and GET_INTERRUPTED with message m yields
            // GetCredentialInterruptedException(m).
            10 -> {
                // Maps a credential error type to its exception.
                val t1 = p1 as String?
                val t2 = p2 as String?
                when (t1) {
                    "GET_CANCELED_TAG" -> GetCredentialCancellationException(t2)
                    "GET_INTERRUPTED" -> GetCredentialInterruptedException(t2)
                    "GET_NO_CREDENTIALS" -> NoCredentialException(t2)
                    else -> GetCredentialUnknownException(t2)
                }
            }
            // Here p2 is a plain number cut to Int by toInt, so 3.9 becomes 3; the lookup result
            // is wrapped with a BookSearchCallback and that value is returned.
            11 -> {
                val result = p1 as EvmeRiaSearchResult
                val number = (p2 as Number).toInt()
                val r = receiver as BookSearchViewModel
                // A view model with no lookUpType set searches by Isbn.
                val lookUpType = r.lookUpType ?: EvmeRiaLookUpType.Isbn
                val checkout = r.bookRepository.lookup(
                    EvmeRiaSearchResult.toNewEvmeRiaCheckoutData(result, number),
                    lookUpType,
                )
                Sb.f_2<Any>(checkout, BookSearchCallback(r, 1), 1)
            }
            12 -> callSuspend(p2) { (receiver as AudioPlaybackViewModel).syncBookmark(p1 as AudioBookmark) }
            13 -> callSuspend(p2) { (receiver as StatsRepository).recordUsage(p1 as AudiobookStatEntry) }
            14 -> callSuspend(p2) { (receiver as ReaderViewModel).encryptAudioBookmarkForSync(p1 as AudioBookmark) }
            15 -> callSuspend(p2) { (receiver as ReaderViewModel).decryptAudioBookmark(p1 as AudioBookmark) }
            16 -> callSuspend(p2) { (receiver as ReaderViewModel).encryptBookmarkForSync(p1 as BookmarkV2) }
            17 -> callSuspend(p2) { (receiver as ReaderViewModel).decryptBookmark(p1 as BookmarkV2) }
            // Wraps the repository's flow for group p1 in three steps, GroupMapper,
            // GroupErrorMapper and GroupLoadStateMapper, in that order, then passes the last one
            // and the continuation to Nc.d_2.w, whose value is returned.
            18 -> {
                val r = receiver as GroupViewModel
                val group = r.garraRioRepository.groupFlow(p1 as String)
                val mapped = Sb.f_2<Any>(group, GroupMapper(r, 0), 0)
                val handled = Sb.f_2<Any>(mapped, GroupErrorMapper(r, 0), 1)
                Nc.d_2.w(Sb.f_2<Any>(handled, GroupLoadStateMapper(r, 0), 0), p2 as Continuation<Any?>)
            }
            // Looks up one group through a ProjectGroupCallable keyed by groupId, adds the
            // groupId-bound ValueMapper step and then GroupMapper before handing on the
            // continuation.
            19 -> {
                val r = receiver as GroupViewModel
                val groupId = p1 as String
                val source = r.garraRioRepository
                val params = mapOf("groupId" to groupId)
                val group = Sb.d_2<Any>(ProjectGroupCallable(source, params, 2), 0)
                val withDetails = Sb.h_2<Any>(group, ValueMapper(r, groupId, 16), 0)
                Nc.d_2.w(Sb.f_2<Any>(withDetails, GroupMapper(r, 1), 0), p2 as Continuation<Any?>)
            }
            // p1 is the undo flag; the group id is read from the current value of groupSubject,
            // which must be a Group or the cast fails.
            20 -> {
                val undo = p1 as Boolean
                val r = receiver as GroupViewModel
                val groupId = (android.support.v4.media.session.b_2.C(r.groupSubject) as Group).id
                val repository = r.groupRepository
                val params = mapOf("undo" to undo, "id" to groupId)
                val update = io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(GroupsCallable(repository, params, 0))
                val result = Nc.d_2.x(Ob.e_2(update, GroupMembersHandler(repository), 0), p2 as Continuation<Any?>)
                // Only suspension is passed through; any other result is replaced by Unit, so
                // callers get COROUTINE_SUSPENDED or Unit.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            // Same path as the undo case, but p1 goes through c.K and that value is sent under
            // uids together with the current group id.
            21 -> {
                val r = receiver as GroupViewModel
                val uids = com.bumptech.glide.c.K(p1 as String)
                val groupId = (android.support.v4.media.session.b_2.C(r.groupSubject) as Group).id
                val repository = r.groupRepository
                val params = mapOf("uids" to uids, "id" to groupId)
                val update = io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(GroupsCallable(repository, params, 1))
                val result = Nc.d_2.x(Ob.e_2(update, GroupMembersHandler(repository), 0), p2 as Continuation<Any?>)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            // Both arguments may be null: each becomes a bundle entry only when present, so two
            // nulls route with an empty Bundle, and a missing mainActivity routes nothing.
            22 -> {
                val fragment = receiver as HomeFragment
                val isbn = p1 as String?
                val myListBook = p2 as MyListBook?
                val main = fragment.mainActivity
                if (main != null) {
                    main.onFragmentRouted(
                        fragment,
                        Bundle().apply {
                            isbn?.let { putString("isbn", it) }
                            myListBook?.let { putParcelable("myListBook", it) }
                        },
                    )
                }
                Unit
            }
            // Indexes 23 and 25 make the same canLoan call; 24 renews through HomeLoanActions
            // instead.
            23 -> callSuspend(p2) { (receiver as LoansViewModel).canLoan(p1 as String) }
            24 -> callSuspend(p2) { (receiver as HomeLoanActions).renewLoan(p1 as String) }
            25 -> callSuspend(p2) { (receiver as LoansViewModel).canLoan(p1 as String) }
            // The receiver is itself a one-argument function; its return value is dropped and Unit
            // returned.
            26 -> {
                (receiver as (String?) -> Any?).invoke(p1 as String?)
                Unit
            }
            // Joins with p1 and chains JoinCodeResultMapper, ListMapper and FlowTransform over the
            // result before handing it and the continuation to Nc.d_2.w.
            27 -> {
                val r = receiver as GarraRioViewModel
                val joined = r.garraRioRepository.joinGroup(p1 as String)
                val mapped = Sb.f_2<Any>(joined, JoinCodeResultMapper(r, 0), 0)
                val handled = Sb.f_2<Any>(mapped, ListMapper(r, 24), 1)
                Nc.d_2.w(Sb.f_2<Any>(handled, FlowTransform(r, 20), 0), p2 as Continuation<Any?>)
            }
            else -> callSuspend(p2) { (receiver as SearchViewModel).checkLoans(p1 as List<String>) }
        }
    }

    // Runs a suspending call on the given continuation; returns its result or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
