/*
 * Routes a single argument to one of many view-model and fragment operations, choosing the
 * operation by caseIndex in a when block. Each case casts the bound receiver and the argument to
 * the types that case expects, so a caseIndex paired with the wrong receiver fails with a
 * ClassCastException when invoked. Side-effect cases return Unit. Cases that delegate return
 * whatever their call returns, such as a URL, an avatar value or the result of a chained
 * repository call. Several indices share one target, and any index not listed falls to the
 * LibraryFragment navigation in the else branch.
 */
package app.reader.ui

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.User
import com.dorbelia.library.community.CommunityFragment
import com.dorbelia.library.group_overview.GroupOverviewFragment
import com.dorbelia.library.home.HomeFragment
import com.dorbelia.library.library.LibraryFragment
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.ref.WeakReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl

import org.joda.time.Instant

import groupdetail.GroupDetailViewModel
import groups.GroupsViewModel
import handlers.GroupIdHandler
import homescreen.HomeViewModel
import homescreen.LibraryViewModel
import homescreen.OpenBookTask
import jobs.KeyedJobRunner
import navigation.Route
import reader.ReaderUiState
import app.reader.ReaderViewModel
import app.events.ViewModelAction
import repository.CloudCall
import repository.CodeCloudCall
import repository.ContentRequest
import repository.GroupMembersRepository
import repository.RepositoryLambdas
import repository.TooManyAttemptsException
import stateutil.updateReaderState
import tasks.RepositoryTask
import transforms.RepositoryTransform
import util.Nullable
import verification.CodeVerificationViewModel
import verification.VerificationCallback
import verification.VerificationStep

// Bound function references with one argument; caseIndex selects the target function.
class ActionRouter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Deletes bookmark id from every place that holds it: the repository, the reader's
        // annotation layer and list, and the UI state.
        0 -> {
            val id = arg as String
            val v = receiver as ReaderViewModel
            v.bookmarkRepository.deleteBookmark(id)
            val annotations = v.annotations
            // An annotation matches when its customData is a BookmarkV2 with the same id, and only
            // the first match is removed.
            val existingAnnotation = annotations.firstOrNull { (it.customData as? BookmarkV2)?.id == id }
            if (existingAnnotation != null) {
                v.annotationLayer?.destroyAnnotation(existingAnnotation)
                annotations.remove(existingAnnotation)
            }
            val state = v.uiState
            val bmToRemove = (b_2.C(state) as ReaderUiState).bookmarks.find { b -> b.id == id }
            // The UI state is written only when the bookmark is found, so an unknown id leaves the
            // state untouched.
            if (bmToRemove != null) {
                state.updateReaderState(bookmarks = (b_2.C(state) as ReaderUiState).bookmarks - bmToRemove)
            }
            Unit
        }
        1 -> {
            val state = arg as ReaderUiState
            val v = receiver as ReaderViewModel
            // Only settings, style and enabled are copied from the incoming state, and every other
            // field of uiState keeps its current value.
            v.uiState.updateReaderState(settings = state.settings, style = state.style, enabled = state.enabled)
            Unit
        }
        2 -> {
            // The continuation goes straight into the suspend function, so the result is either
            // COROUTINE_SUSPENDED or the value renderVisible returns.
            val c = arg as Continuation<Any?>
            val v = receiver as ReaderViewModel
            val refresh: suspend () -> Any? = v::renderVisible
            (refresh as (Continuation<Any?>) -> Any?)(c)
        }
        3 -> {
            val id = arg as String
            (receiver as ReaderViewModel).coverUtil.coverUrl(id, CoverSize.Large)
        }
        4 -> {
            val c = arg as JoinCode
            val v = receiver as CommunityFragment
            // Both navigation cases do nothing when mainActivity() returns null.
            v.mainActivity()?.navigate(v, bundleOf("join_code" to c, "route" to Route.JoinGroup))
            Unit
        }
        5 -> {
            val g = arg as Group
            val v = receiver as CommunityFragment
            v.mainActivity()?.navigate(v, bundleOf("group" to g))
            Unit
        }
        6 -> {
            val c = arg as String
            val v = receiver as GroupsViewModel
            val functions = v.garraRioRepository
            // The group id is sent under the key groupId, and the value of the last chained call
            // is returned to the caller.
            val data = mapOf("groupId" to c)
            val call = Sb.d_2<Any>(CloudCall(functions, data, 2), 0)
            val handled = Sb.h_2<Any>(call, GroupIdHandler(v, c, 3), 0)
            Sb.f_2<Any>(handled, ViewModelAction(v, 27), 0)
        }
        7 -> {
            val g = arg as Group
            val v = receiver as GroupsViewModel
            // The signed-in user's uid is read through two nullable layers, and having no user
            // gives a null uid.
            val userId = ((v.currentUser.value as Nullable<*>?)?.value as User?)?.uid
            val currentOwner = listOf(userId ?: "")
            val groups = v.groupRepository
            // The owners list puts the current uid first, then the group's owners, with duplicates
            // dropped: uid u1 and owners [u2, u1] give [u1, u2].
            val data = mapOf(
                "name" to g.name,
                "level" to g.level,
                "organization" to g.organization,
                "owners" to (currentOwner + g.owners).distinct(),
                "description" to g.description
            )
            // The map and g.origin are handed to RepositoryTask, its result goes to
            // RepositoryTransform, and that final value is returned.
            val save = Sb.d_2<Any>(RepositoryTask(groups, data, g.origin, 29), 0)
            Sb.f_2<Any>(save, RepositoryTransform(groups, 18), 0)
        }
        8 -> {
            val c = arg as String
            val v = receiver as GroupsViewModel
            v.garraRioRepository.leaveGroup(c)
        }
        9 -> {
            val id = arg as String
            val v = receiver as GroupOverviewFragment
            v.mainActivity()?.navigate(v, Bundle().apply { putString("isbn", id) })
            Unit
        }
        10, 11, 12, 13, 14, 15 -> {
            (receiver as GroupDetailViewModel).getAvatar(arg as String)
        }
        // Cases 16 and 17 need groupSubject to hold a group, because a null group throws at the !!
        // before any write. Nothing is written when no user is signed in.
        16 -> {
            val params = arg as String
            val v = receiver as GroupDetailViewModel
            val group = b_2.C(v.groupSubject) as Group?
            val groupid = group!!.id
            val repository = v.groupRepository as GroupMembersRepository
            val user = (repository.profileRepository.userSubject.value as Nullable<*>?)?.value as User?
            if (user != null) {
                // Firestore's update fails when the pinned-member document does not exist yet, and
                // arrayRemove deletes every copy of params from members.
                repository.firestoreRefs.pinnedMemberDocument(user.uid, groupid)
                    .update("members", FieldValue.arrayRemove(params))
            }
            Unit
        }
        17 -> {
            val params = arg as String
            val v = receiver as GroupDetailViewModel
            val group = b_2.C(v.groupSubject) as Group?
            val groupid = group!!.id
            val repository = v.groupRepository as GroupMembersRepository
            val user = (repository.profileRepository.userSubject.value as Nullable<*>?)?.value as User?
            if (user != null) {
                val union = FieldValue.arrayUnion(params)
                // A set with merge creates the document when it is missing and keeps its other
                // fields, and arrayUnion adds params only if members does not already hold it.
                repository.firestoreRefs.pinnedMemberDocument(user.uid, groupid).set(
                    mapOf("members" to union),
                    SetOptions.merge()
                )
            }
            Unit
        }
        18 -> {
            val book = arg as ICheckoutBook
            val v = receiver as HomeFragment
            // The activity and view model are held through weak references and checked for null
            // before use, so the book opens only if both are still present.
            val mainActivity = WeakReference(v.mainActivity())
            val makeGlobalLibraryViewModel = WeakReference(v.viewModel)
            val act = mainActivity.get()
            if (act != null) {
                val libVM = makeGlobalLibraryViewModel.get()
                if (libVM != null) {
                    // The job is launched in the fragment's lifecycleScope and keyed by the book's
                    // materialId.
                    KeyedJobRunner.launchOnce(
                        v.lifecycleScope,
                        book.materialId,
                        OpenBookTask(book, act, v, libVM, null)
                    )
                }
            }
            Unit
        }
        // Indices 20 and 22 build a content request for the URL. The other library indices below
        // all return a cover URL for the id.
        20, 22 -> {
            val url = arg as String
            val content = (receiver as HomeViewModel).repositories.content
            com.bumptech.glide.c.O(EmptyCoroutineContext, ContentRequest(content, url, null)).b(RepositoryLambdas.unwrap)
        }
        19, 21, 23, 24, 25, 26 -> {
            val id = arg as String
            (receiver as LibraryViewModel).getCoverUrl(id)
        }
        // Throttles code checks with a try log kept in shared preferences as JSON, which maps each
        // try's timestamp to the code entered.
        27 -> {
            val code = arg as String
            val v = receiver as CodeVerificationViewModel
            val functions = v.garraRioRepository
            val now = Instant()
            // Only tries from the last 10 minutes count. Keys are ISO-8601 timestamps.
            val validCodeWindow = now.minus(600_000L)
            val sharedPreferences = functions.preferences
            val tries = sharedPreferences.value.getString("code_tries", "{}")!!
            // Unreadable JSON is treated as an empty log, so a parsing failure resets the count
            // instead of blocking.
            val triesList = try {
                Gson().fromJson<Map<String, String>?>(tries, object : TypeToken<Map<String, String>>() {}.type)
            } catch (e: Throwable) {
                e.message
                null
            } ?: emptyMap()
            val onlyValidTries = triesList
                .filter { Instant.parse(it.key) > validCodeWindow }
            // The limit applies only when more than ten recent tries are logged. With ten logged,
            // the call records an eleventh and proceeds, and the next call sees eleven and throws
            // without recording.
            if (onlyValidTries.values.size > 10) {
                // The exception carries the time 10 minutes after the last recorded try
                throw TooManyAttemptsException(Instant.parse(onlyValidTries.keys.last()).plus(600_000L))
            }
            // Record this try
            val updatedTries = onlyValidTries + (now.toString() to code)
            val json = Gson().toJson(updatedTries)
            onlyValidTries.size
            onlyValidTries.toString()
            // The try is saved before the cloud call, so it counts even when verification fails.
            sharedPreferences.value.edit().putString("code_tries", json).apply()

            // validate code
            val data = mapOf("code" to code)
            // The code is sent under the key code. The result passes through VerificationStep and
            // then VerificationCallback, whose value is returned.
            val result = Sb.d_2<Any>(CodeCloudCall(functions, data, code, 0), 0)
            val verified = Sb.f_2<Any>(result, VerificationStep(v, 1), 1)
            Sb.f_2<Any>(verified, VerificationCallback(v, 1), 0)
        }
        // Sends the code without touching the try log, so these calls do not count toward the
        // limit.
        28 -> {
            val code = arg as String
            val v = receiver as CodeVerificationViewModel
            val functions = v.garraRioRepository
            val data = mapOf("code" to code)
            val call = Sb.d_2<Any>(CloudCall(functions, data, 1), 0)
            Sb.f_2<Any>(call, VerificationStep(v, 0), 0)
        }
        else -> {
            // Any caseIndex not listed above reaches this branch, including negative ones.
            val id = arg as String
            val v = receiver as LibraryFragment
            v.mainActivity()?.navigate(v, Bundle().apply { putString("isbn", id) })
            Unit
        }
    }
}
