package bookshelf.ui

import androidx.lifecycle.viewModelScope
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.CollectionBookshelf
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.MaterialCollection
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.PreviewBook
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.ThemeBookshelf
import io.reactivex.rxjava3.core.Observable
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.asFlow
import library.LibraryViewModel

/**
 * The library shelves screen's streams (what LibraryRoute reads from the Library tab's view
 * model), made from the organization's curated standard and collection shelves, the user's theme shelves, the profile, the organization and the loan checks.
 * Nothing serves genre shelves yet, so that list stays empty.
 */
class LibraryShelvesSource(
    bookshelves: Observable<List<StandardBookshelf>>,
    collectionBookshelves: Observable<List<Pair<CollectionBookshelf, List<MaterialCollection>>>>,
    themeBookshelves: Observable<List<ThemeBookshelf>>,
    profile: Observable<BaseProfile>,
    organization: Observable<Organization>,
    loanChecks: Observable<Map<String, LoanResponseType?>>,
    scope: CoroutineScope,
) {
    val shelves: Flow<List<Book>> = bookshelves.asFlow().map { all -> all.flatMap { it.previewMaterial }.map(::toBook) }
    /** The collection shelves' series, each as an entry that [seriesOf] names (the shelf rows open its page). */
    val collectionShelves: Flow<List<Book>> = collectionBookshelves.asFlow().map { all ->
        all.flatMap { (_, series) -> series.map { collection -> seriesEntry(collection).also { synchronized(seriesOf) { seriesOf[it] = collection } } } }
    }
    val themeShelves: Flow<List<Book>> = themeBookshelves.asFlow().map { all ->
        all.flatMap { shelf -> shelf.previewMaterial.map(::toBook).onEach { synchronized(themeOf) { themeOf[it] = shelf } } }
    }
    val genreShelves: Flow<List<Pair<GenreItem, List<Book>>>> = flowOf(emptyList())
    val loanableMap: Flow<Map<String, ServiceReadTypeDeliveryForBooks>> = loanChecks.asFlow()
    val organizations: StateFlow<List<Organization>> =
        organization.asFlow().map { listOf(it) }.stateIn(scope, SharingStarted.Eagerly, emptyList())
    val organizationName: Flow<String> = organization.asFlow().map { it.name }
    val isAnonymous: Flow<Boolean> = profile.asFlow().map { it.isAnonymous }

    /** An anonymous user without an organization picks one. */
    val showOrgPicker: Flow<Boolean> = combine(isAnonymous, organizationName) { anonymous, name -> anonymous && name.isEmpty() }

    /** True once loading the shelves failed. */
    val hasError: Flow<Boolean> = bookshelves.asFlow().map { false }.catch { emit(true) }

    private fun seriesEntry(collection: MaterialCollection) = Book(
        id = collection.id, author = emptyList(), materialId = collection.posterImage, title = collection.title, type = BookType.Unknown,
        lix = 0, description = null, wordCount = 0, durationSeconds = 0.0,
    )

    private fun toBook(book: PreviewBook) = Book(
        id = book.id, author = book.author, materialId = book.materialId, title = book.title, type = book.type,
        lix = book.lix, description = null, wordCount = book.wordCount, durationSeconds = book.durationSeconds ?: 0.0,
        collectionVolumeNumber = book.collectionVolumeNumber, category = book.category, genre = book.genre,
    )
}

/** The theme shelf each of [LibraryShelvesSource.themeShelves]' books comes from (the shelf rows open it). */
internal val themeOf = WeakHashMap<Book, ThemeBookshelf>()

/** The series each of [LibraryShelvesSource.collectionShelves]' entries stands for. */
internal val seriesOf = WeakHashMap<Book, MaterialCollection>()

/** One source per view model, made on first use and dropped with it. */
private val sources = WeakHashMap<LibraryViewModel, LibraryShelvesSource>()

private val LibraryViewModel.shelvesSource: LibraryShelvesSource
    get() = synchronized(sources) {
        sources.getOrPut(this) {
            LibraryShelvesSource(bookshelves, collectionBookshelves, themeBookshelves, profile, organizationFlow, loanRefreshTrigger, viewModelScope)
        }
    }

val LibraryViewModel.shelves get() = shelvesSource.shelves
val LibraryViewModel.collectionShelves get() = shelvesSource.collectionShelves
val LibraryViewModel.themeShelves get() = shelvesSource.themeShelves
val LibraryViewModel.genreShelves get() = shelvesSource.genreShelves
val LibraryViewModel.loanableMap get() = shelvesSource.loanableMap
val LibraryViewModel.organizations get() = shelvesSource.organizations
val LibraryViewModel.organizationName get() = shelvesSource.organizationName
val LibraryViewModel.isAnonymous get() = shelvesSource.isAnonymous
val LibraryViewModel.showOrgPicker get() = shelvesSource.showOrgPicker
val LibraryViewModel.hasError get() = shelvesSource.hasError

/** The books shown when there are no shelves: the library shelf's. */
val LibraryViewModel.bookFeed: () -> Flow<List<Book>> get() = { shelvesSource.shelves }

/** The loan checks' answers as the shelves show them. */
val LibraryViewModel.loanState get() = loanStatuses
val LibraryViewModel.isLoggedIn get() = userSession
val LibraryViewModel.isOnline: Observable<Boolean> get() = connectionState
