/*
 * Builds Firestore references for the app's data tree, which mostly lives under
 * shared/application_data, with identity-provider groups directly under shared. Construction
 * applies a settings object to the Firestore instance of projects.app; the check in init throws if
 * that instance has already been started with other settings, so this class has to be created
 * before other use of that instance. Path methods build on one another: user paths run through
 * usersCollection, appDataDocument and sharedRoot, so renaming a segment there moves every path
 * below it.
 */
package app.auth

import T9.b_2
import T9.f_2
import app.firebase.FirebaseProject
import app.firebase.FirebaseProjects
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Optional
import app.firestore.observeDocument
import com.dorbelia.core.models.DevicesData
import com.dorbelia.core.models.ProviderOrigin
import com.google.firebase.firestore.FirebaseFirestore

class FirestorePaths(val projects: FirebaseProjects) {
    init {
        val simpleName = FirestorePaths::class.java.simpleName
        val builder = T9.r_2(0)
        builder.e = T9.w_2()
        val build = builder.a()
        // The selected project may be null; it is only read for the log line.
        val project = projects.selectedProject.z() as FirebaseProject?
        AppLogger.logDebug(
            simpleName,
            "projectId: " + project?.projectId + " " + this
        )
        val instance2 = FirebaseFirestore.b(projects.app)
        // The check and the write happen under the lock on instance2.b, so they can't interleave
        // with other code holding that lock.
        synchronized(instance2.b) {
            // Equal settings pass again; the throw needs instance2.i set and stored settings that
            // differ.
            if (instance2.i != null && !instance2.h.equals(build)) {
                throw IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.")
            }
            instance2.h = build
        }
    }

    public fun userDocument(uid: String): f_2 {
        // Gives shared/application_data/users/{uid}.
        return this.usersCollection().o(uid)
    }

    fun appDataDocument(): f_2 {
        return this.sharedRoot().o("application_data")
    }

    fun sharedRoot(): b_2 {
        val firestore = FirebaseFirestore.b(projects.app)
        firestore.a()
        // A collection named shared; every path here descends from it.
        return b_2(Y9.m_2.l("shared"), firestore)
    }

    fun usersCollection(): b_2 {
        return this.appDataDocument().b("users")
    }

    /** The users collection, under the name the viewed-books history writer uses. */
    fun users(): b_2 = usersCollection()

    /**
     * The user's devices document (users/{uid}/private/devices) as it changes; an empty Optional
     * without a user or while the document doesn't exist.
     */
    fun devices(uid: String?): Hb.e_2<Optional<DevicesData>> =
        if (uid == null) Hb.e_2.m(Optional<DevicesData>(null))
        else Hb.e_2(this.userDocument(uid).b("private").o("devices").observeDocument { DevicesData.fromMap(it) })

    /**
     * Avatars sit beside users at shared/application_data/avatars/{uid}, not inside a user's
     * document.
     */
    fun avatarDocument(uid: String): f_2 {
        return this.appDataDocument().b("avatars").o(uid)
    }

    fun bookProgressDocument(uid: String, materialId: String): f_2 {
        return this.userDocument(uid).b("book_progress").o(materialId)
    }

    /** The app's data root (shared/application_data), from which the shelf mappers build their paths. */
    fun firestore(): f_2 = appDataDocument()

    /** A theme shelf's document: theme shelves lie with the other shelves (bookshelves/data/shelves/{id}). */
    fun themeShelf(id: String): f_2 = bookshelfDocument(id)

    fun bookshelfDocument(id: String): f_2 {
        // For id s1 this is shared/application_data/bookshelves/data/shelves/s1.
        return this.appDataDocument().b("bookshelves").o("data")
            .b("shelves").o(id)
    }

    fun groupBookcaseDocument(groupId: String): f_2 {
        return this.appDataDocument().b("group_bookcases").o(groupId)
    }

    fun historyCollection(uid: String): b_2 {
        // Same path as userDocument(uid) followed by history.
        return this.usersCollection().o(uid).b("history")
    }

    fun inboundEntriesCollection(uid: String, providerId: String): b_2 {
        // For uid u1 and providerId p: shared/application_data/users/u1/inbound_stats/p/entries.
        return this.userDocument(uid).b("inbound_stats").o(providerId)
            .b("entries")
    }

    fun myListEntry(uid: String, isbn: String): f_2 {
        // An empty isbn gets its reference from n() on the collection rather than a document named
        // by isbn.
        return if (isbn.length > 0) {
            this.myListCollection(uid).o(isbn)
        } else this.myListCollection(uid).n()
    }

    fun myListCollection(uid: String): b_2 {
        return this.usersCollection().o(uid).b("my_list")
    }

    fun paperCheckoutsCollection(uid: String): b_2 {
        return this.usersCollection().o(uid).b("paper_book_checkouts")
    }

    fun pinnedMemberDocument(uid: String, memberId: String): f_2 {
        return this.userDocument(uid).b("pinned_group_members").o(memberId)
    }

    fun identityProviderGroups(provider: ProviderOrigin): b_2 {
        val str = "_groups"
        // For a provider id x this is shared/identity_providers/x_groups, outside
        // application_data.
        return this.sharedRoot().o("identity_providers")
            .b(provider.id + str)
    }
}
