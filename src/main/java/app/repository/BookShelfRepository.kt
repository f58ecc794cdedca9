package app.repository

import app.auth.FirestorePaths
import app.dorbelia.prefs.Optional
import app.firebase.FirebaseProjects
import app.firebase.ProjectCountry
import app.firebase.RemoteConfigRepository
import app.firestore.observeDocument
import com.dorbelia.core.models.CollectionBookshelf
import com.dorbelia.core.models.DefaultBookShelf
import com.dorbelia.core.models.MaterialCollection
import com.dorbelia.core.models.OrganizationCurationShelves
import com.dorbelia.core.models.PreviewBook
import com.dorbelia.core.models.ShelfLibraryConfig
import com.dorbelia.core.models.StandardBookshelf
import io.reactivex.rxjava3.core.Observable

/** The name the library and search view models give this repository. */
typealias BookshelfRepository = BookShelfRepository

/** The name the shelf mappers (ShelfListMapper, OrgShelfConfigMapper) give this repository. */
typealias ShelfRepositoryOwner = BookShelfRepository

/**
 * The front-page shelves of the user's organization: its curation document
 * (bookshelves/data/org_curations/<org id>) names the shelves in order, library shelves in Danish
 * projects and education shelves in the others; each shelf is a document under
 * bookshelves/data/shelves. The first curated shelf is the library shelf.
 */
class BookShelfRepository(
    val firestoreRefs: FirestorePaths,
    val accountRepository: AccountRepository,
    private val projects: FirebaseProjects,
    @Suppress("UNUSED_PARAMETER") remoteConfigUtil: RemoteConfigRepository,
) {
    /** The account repository, under the names the shelf mappers read the profile and the organizations from. */
    val profileRepository: AccountRepository get() = accountRepository
    val organizationSource: AccountRepository get() = accountRepository

    /** The signed-in profile's selected organization, or one picked on the screen (organizationIdSubject). */
    private val organizationId: Observable<String> = accountRepository.profileSubject
        .map { it.value?.selectedOrg.orEmpty() }.mergeWith(accountRepository.organizationIdSubject.filter { it.isNotEmpty() })

    /** The curated shelf sets for the selected organization and project; empty without an organization. */
    private val curation: Observable<List<OrganizationCurationShelves>> =
        Observable.combineLatest(organizationId, projects.selectedProject) { orgId, project ->
            orgId to project
        }.switchMap { (orgId, project) ->
            if (orgId.isEmpty()) {
                Observable.just(emptyList())
            } else {
                @Suppress("UNCHECKED_CAST")
                firestoreRefs.appDataDocument().b("bookshelves").o("data").b("org_curations").o(orgId)
                    .observeDocument { ShelfLibraryConfig.fromMap(it as Map<String, Any>, orgId) }
                    .map { config ->
                        val curation = config.value
                        when {
                            curation == null -> emptyList()
                            ProjectCountry.isDanish(project) -> curation.libraryShelves
                            else -> curation.educationShelves
                        }
                    }
            }
        }

    /** The curated standard shelf ids. */
    private val shelfIds: Observable<List<String>> = curation.map { sets -> sets.flatMap { it.standardShelfIds } }

    /**
     * The curated collection shelves (a shelf document's "collections" names series), each with its series
     * (bookshelves/data/collections/<id>) in the shelf's order; a series without a document is left out.
     */
    val collectionBookshelves: Observable<List<Pair<CollectionBookshelf, List<MaterialCollection>>>> =
        curation.map { sets -> sets.flatMap { it.collectionShelfIds } }.switchMap { ids ->
            if (ids.isEmpty()) Observable.just(emptyList()) else Observable.combineLatest(ids.map { id ->
                firestoreRefs.bookshelfDocument(id).observeDocument { CollectionBookshelf.fromMap(it, id) }.switchMap { shelf ->
                    val collections = shelf.value?.collectionIds.orEmpty()
                    if (collections.isEmpty()) Observable.just(Optional(shelf.value?.let { it to emptyList<MaterialCollection>() }))
                    else Observable.combineLatest(collections.map(::loadMaterialCollection)) { found ->
                        Optional(shelf.value?.let { it to found.mapNotNull { (it as Optional<*>).value as MaterialCollection? } })
                    }
                }
            }) { shelves -> shelves.mapNotNull { (it as Optional<*>).value as Pair<CollectionBookshelf, List<MaterialCollection>>? } }
        }

    /** The id of the library shelf, "" when the organization curates none. */
    val libraryBookshelfId: Observable<String> = shelfIds.map { it.firstOrNull().orEmpty() }

    /** The curated shelves in curation order; a shelf without a document is left out. */
    val bookshelves: Observable<List<StandardBookshelf>> = shelfIds.switchMap { ids ->
        if (ids.isEmpty()) {
            Observable.just(emptyList())
        } else {
            Observable.combineLatest(ids.map(::observeShelf)) { shelves ->
                shelves.mapNotNull { (it as Optional<*>).value as StandardBookshelf? }
            }
        }
    }

    /** The books shown on the library shelf; empty without one. */
    val libraryBookshelf: Hb.e_2<List<PreviewBook>> =
        Hb.e_2(observeBookshelf().map { it.value?.previewMaterial.orEmpty() })

    /** Whether the organization has a library shelf. */
    fun selectionFlow(): Observable<Boolean> = libraryBookshelfId.map { it.isNotEmpty() }

    /** The library shelf, or an empty Optional while there is none. */
    fun observeBookshelf(): Observable<Optional<StandardBookshelf>> = libraryBookshelfId.switchMap { id ->
        if (id.isEmpty()) Observable.just(Optional(null)) else observeShelf(id)
    }

    /** The material collection (series) document bookshelves/data/collections/<id>; empty while missing. */
    fun loadMaterialCollection(id: String): Observable<Optional<MaterialCollection>> =
        firestoreRefs.appDataDocument().b("bookshelves").o("data").b("collections").o(id)
            .observeDocument { MaterialCollection.fromMap(it, id) }

    /** The combined shelves (ShelfCollectionMapper's name for [mergeShelves]), each one non-null. */
    fun filterActiveShelves(shelves: List<Any?>): List<DefaultBookShelf> = mergeShelves(this, shelves.map { it!! })

    companion object {
        /** The combined shelves as the front page shows them: missing and placeholder (no id) shelves left out, each shelf once. */
        @Suppress("UNUSED_PARAMETER")
        fun mergeShelves(owner: ShelfRepositoryOwner, shelves: List<Any>): List<DefaultBookShelf> =
            shelves.mapNotNull { (if (it is Optional<*>) it.value else it) as DefaultBookShelf? }
                .filter { it.id.isNotEmpty() }
                .distinctBy { it.id }
    }

    private fun observeShelf(id: String): Observable<Optional<StandardBookshelf>> =
        firestoreRefs.bookshelfDocument(id).observeDocument { StandardBookshelf.fromMap(it, id) }
}
