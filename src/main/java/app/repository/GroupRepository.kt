package app.repository

import android.content.Context
import app.auth.FirestorePaths
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.ProviderOrigin
import com.google.firebase.firestore.FieldValue
import app.firebase.FirebaseProjects
import app.history.LazyProvider
import app.data.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.dorbelia.prefs.CryptoDataStore
import app.dorbelia.prefs.addMissing
import kotlinx.coroutines.rx3.asFlow
import rxfirestore.suspendMapDocument

class GroupRepository(
    val firestoreRefs: FirestorePaths,
    val profileRepository: AccountRepository,
    @JvmField val firebaseProjects: FirebaseProjects,
    val context: Context
) {
    val tag: String = GroupRepository::class.java.simpleName

    val groupStore by lazy(LazyProvider(this, 1))

    suspend fun loadGroup(
        origin: ProviderOrigin?,
        data: Map<String, Any?>,
        id: String
    ): Group {
        // A mutable snapshot of the encrypted preferences, so that parsing the group can add
        // entries to it.
        val preferences = CryptoDataStore.getCryptoDataStore(context).data
            .map { it.toMutablePreferences() }
            .first()
        // Size before parsing; the check below compares against it.
        val initialSize = preferences.asMap().size
        val group = Group.fromMapOrigin(origin)(data, id, preferences)
        // Preferences are written back only when parsing the group added entries.
        if (preferences.asMap().size <= initialSize) {
            return group
        }
        // Entries from this snapshot that the stored preferences lack are merged into them.
        CryptoDataStore.getCryptoDataStore(context).addMissing(preferences)
        return group
    }

    fun groupStream(
        id: String,
        origin: ProviderOrigin?
    ) = suspendMapDocument(
        if (origin == ProviderOrigin.Dorbelia) {
            firestoreRefs.appDataDocument().collection("groups").document(id)
        } else {
            firestoreRefs.identityProviderGroups(origin!!).document(id)
        }
    ) { data, docId -> loadGroup(origin, data, docId) }

    /** The group as a stream of resources; an error ends it with a resource holding the error. */
    fun observeGroup(id: String, origin: ProviderOrigin?): Flow<Resource<Group>> =
        groupStream(id, origin).asFlow().map { Resource(it) }.catch { emit(Resource(null, it.message, it)) }

    fun addBookToGroup(bookcaseBook: BookcaseBook, groupId: String) {
        // arrayUnion adds the book's map only if an equal element is not already in materials; the
        // update task is not awaited.
        firestoreRefs.groupBookcaseDocument(groupId)
            .update(mapOf("materials" to FieldValue.arrayUnion(BookcaseBook.toMap(bookcaseBook))))
    }

    fun removeBookFromGroup(bookcaseBook: BookcaseBook, groupId: String) {
        // arrayRemove takes every element equal to the book's map out of materials; the update
        // task is not awaited.
        firestoreRefs.groupBookcaseDocument(groupId)
            .update(mapOf("materials" to FieldValue.arrayRemove(BookcaseBook.toMap(bookcaseBook))))
    }
}
