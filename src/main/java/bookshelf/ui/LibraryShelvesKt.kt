/*
 * Renders the library's shelf screen, from the view model down to individual rows. LibraryRoute
 * turns the view model's flows and Rx streams into Compose State objects and hands them, with the
 * navigation and top-bar callbacks, to LibraryScaffold inside AppTheme. LibraryScreen reads its
 * State values and passes plain lists to ShelvesSection, turning shelf, theme and genre clicks
 * into navController routes. ShelvesSection joins the regular, collection and theme books. If any
 * exist it builds the lazy shelf list through libraryShelfItems; if all three lists are empty it
 * shows the genre row, an image and a BookList driven by flowState. GenreShelves draws one titled
 * row with an arrow per genre, and LibraryTopAppBar forwards profile and anonymity state to
 * TopBar.
 */
@file:JvmName("LibraryShelvesKt")

package bookshelf.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import backpress.HandleBackPress
import books.BookList
import colors.AppColors
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Profile
import components.TopBar
import dimens.spacing
import flowstate.collectFlagState
import kotlinx.coroutines.flow.Flow
import library.LibraryViewModel
import screen.isLargeScreen
import state.FlagState
import theme.AppTheme
import topbar.TopBarController

@Composable
fun ShelvesSection(
    shelves: List<Book>,
    collectionShelves: List<Book>,
    themeShelves: List<Book>,
    getCoverUrl: (MaterialIdCover) -> Url,
    openElriDex: (id: String) -> Unit,
    openBridaNo: (id: String) -> Unit,
    showShelf: (id: String) -> Unit,
    openThemeDetails: (theme: Theme) -> Unit,
    profile: BaseProfile,
    fetchMaterialsLoanableState: suspend (List<String>) -> Unit,
    loanableMap: Map<String, ServiceReadTypeDeliveryForBooks>?,
    isLoadingBooksLoanable: Boolean,
    showGenreShelf: (genreItem: GenreItem) -> Unit,
    genreShelves: List<Pair<GenreItem, List<Book>>>,
    isDarkTheme: Boolean,
    isUserLoggedIn: FlagState?,
    flowState: () -> Flow<List<Book>>
) {
    // Keyed on the three list instances, so a new derived state is built whenever any of them is
    // replaced; the order is regular shelves, then collection, then theme, e.g. 2 + 1 + 3 books
    // give a six-item list.
    val allShelves = remember(themeShelves, collectionShelves, shelves) {
        derivedStateOf { shelves + collectionShelves + themeShelves }
    }
    // Reading allShelves.value here makes ShelvesSection recompose when the joined list changes;
    // in the example above shelfCount holds 6.
    val shelfCount = remember(allShelves.value) {
        derivedStateOf { allShelves.value.size }
    }
    // One material id per book, in the same order as allShelves; map keeps duplicates, so a book
    // on two shelves contributes its id twice.
    val materialIds = remember(allShelves.value) {
        derivedStateOf { allShelves.value.map { it.materialId } }
    }
    // Remembered so the column's scroll position is kept across recompositions instead of jumping
    // back to the top.
    val listState = rememberLazyListState()
    // Scope bound to this composition; coroutines launched through it are cancelled when
    // ShelvesSection leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Re-evaluated from the current configuration, so a rotation or resize can change the
    // large-screen flag passed to the shelves.
    val largeScreen = isLargeScreen(LocalConfiguration.current)
    // Only the three book lists decide the branch; genre shelves alone never bring up the lazy
    // column and appear in the fallback instead.
    if (allShelves.value.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier.testTag("libraryBookshelf"),
            state = listState
        ) {
            // Gets the separate lists plus the derived count and id states, not the concatenated
            // list itself.
            libraryShelfItems(
                shelfCount = shelfCount,
                themeShelves = themeShelves,
                coroutineScope = coroutineScope,
                getCoverUrl = getCoverUrl,
                openThemeDetails = openThemeDetails,
                collectionShelves = collectionShelves,
                shelves = shelves,
                openBridaNo = openBridaNo,
                isLargeScreen = largeScreen,
                openElriDex = openElriDex,
                showShelf = showShelf,
                profile = profile,
                loanableMap = loanableMap,
                fetchMaterialsLoanableState = fetchMaterialsLoanableState,
                isLoadingBooksLoanable = isLoadingBooksLoanable,
                materialIds = materialIds,
                genreShelves = genreShelves,
                showGenreShelf = showGenreShelf,
                isDarkTheme = isDarkTheme,
                isUserLoggedIn = isUserLoggedIn
            )
        }
    } else {
        // No shelves yet: genres, an illustration and the book list from the flow
        Column {
            // Shown even when there are no shelves; with an empty genres list the row renders no
            // entries.
            GenreShelves(genres = genreShelves, showGenreShelf = showGenreShelf)
            // contentDescription is null, so accessibility services skip the image; Crop fills the
            // bounds and trims the overflow, and the image is centered in the column.
            Image(
                painter = painterResource(2131231475),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(spacing.large))
            // The Flow is handed over uncollected; BookList reuses the loanable loading flag, and
            // the empty emptyContent means an empty emission adds nothing below the image.
            BookList(
                books = flowState(),
                getCoverUrl = getCoverUrl,
                openElriDex = openElriDex,
                isLoading = isLoadingBooksLoanable,
                backgroundColor = X0.w_2.c_2,
                emptyContent = { }
            )
        }
    }
}

/**
 * Only genres and showGenreShelf shape the output; composer and changed are accepted but never
 * read, hence the suppression.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun GenreShelves(
    genres: List<Pair<GenreItem, List<Book>>>,
    showGenreShelf: (genre: GenreItem) -> Unit,
    // The composer and changed bits that decompiled callers (ScreenContentLambda5) pass by hand.
    composer: androidx.compose.runtime.Composer? = null,
    changed: Int = 0,
) {
    // Full-width row on the app background; Center arrangement only matters when the entries do
    // not fill the width.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.current.background)
            .padding(top = spacing.medium, bottom = spacing.small)
            .testTag("genreShelfRow"),
        horizontalArrangement = Arrangement.Center
    ) {
        // Each pair is destructured and its book list ignored, so only the GenreItem drives the
        // title and the click.
        items(genres) { (genreItem, _) ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Upper-cases the first character of librarianTitle and appends " Shelf", e.g.
                // "mystery" becomes "Mystery Shelf"; remembered per genreItem. The title must be
                // non-null and non-empty, since the !! and index 0 would otherwise throw.
                Text(
                    text = remember(genreItem) {
                        "${Character.toUpperCase(genreItem.librarianTitle!![0])}${genreItem.librarianTitle!!.substring(startIndex = 1)} Shelf"
                    },
                    modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onBackground
                )
                // The tag is applied before padding so tests find the button by
                // ShelfTestTags.ARROW_BUTTON; the click passes this row's genre to showGenreShelf.
                IconButton(
                    modifier = Modifier.testTag(ShelfTestTags.ARROW_BUTTON).padding(8.dp),
                    onClick = { showGenreShelf(genreItem) }
                ) {
                    // Tinted with onBackground to match the title text, with a string resource as
                    // its content description for screen readers.
                    Icon(
                        painter = painterResource(id = R.drawable.rounded_arrow_forward_ios_24),
                        tint = MaterialTheme.colorScheme.onBackground,
                        contentDescription = stringResource(id = R.string.label_icon),
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
}

/**
 * Stateless screen body that reads State objects but owns none, so the caller decides where the
 * data comes from.
 */
@Composable
fun LibraryScreen(
    navController: NavHostController,
    shelvesState: State<List<Book>>,
    genreShelvesState: State<List<Pair<GenreItem, List<Book>>>>,
    profileState: State<BaseProfile>,
    getCoverUrl: (MaterialIdCover) -> Url,
    openElriDex: (id: String) -> Unit,
    isUserLoggedIn: FlagState?,
    header: (@Composable () -> Unit)?,
    fetchMaterialsLoanableState: suspend (List<String>) -> Unit,
    loanableMap: Map<String, ServiceReadTypeDeliveryForBooks>?,
    isDarkTheme: Boolean,
    isLoadingBooksLoanable: Boolean,
    collectionShelvesState: State<List<Book>>,
    themeShelvesState: State<List<Book>>,
    openBridaNo: (id: String) -> Unit,
    flowState: () -> Flow<List<Book>>
) {
    // Reading all five values at the top subscribes LibraryScreen to each, so a change in any one
    // recomposes the whole shelves section.
    val shelf = shelvesState.value
    val genreShelf = genreShelvesState.value
    val profile = profileState.value
    val collectionShelf = collectionShelvesState.value
    val themeShelf = themeShelvesState.value
    Surface {
        Column {
            // Optional header drawn above the shelves; with null the shelves start at the top of
            // the column.
            header?.invoke()
            // openElriDex and openBridaNo pass through unchanged, while the three shelf callbacks
            // become navigate calls on the supplied navController, with typed route objects
            // carrying the clicked string, theme or genre.
            ShelvesSection(
                shelves = shelf,
                collectionShelves = collectionShelf,
                themeShelves = themeShelf,
                getCoverUrl = getCoverUrl,
                openElriDex = openElriDex,
                openBridaNo = openBridaNo,
                showShelf = { themeShelfTitle ->
                    /** navigate to about theme screen **/
                    navController.navigate(
                        route = ShelfThemeLeaf(
                            themeItemName = themeShelfTitle
                        )
                    )
                },
                openThemeDetails = { themeItem ->
                    /** navigate to theme shelf screen **/
                    navController.navigate(
                        route = ExpandedThemeShelf(
                            Theme = themeItem
                        )
                    )
                },
                profile = profile,
                fetchMaterialsLoanableState = fetchMaterialsLoanableState,
                loanableMap = loanableMap,
                isLoadingBooksLoanable = isLoadingBooksLoanable,
                showGenreShelf = { genreItem ->
                    /** navigate to Genre shelf screen **/
                    navController.navigate(
                        route = ExpandedGenreShelf(
                            GenreItem = genreItem
                        )
                    )
                },
                genreShelves = genreShelf,
                isDarkTheme = isDarkTheme,
                isUserLoggedIn = isUserLoggedIn,
                flowState = flowState
            )
        }
    }
}

/**
 * Binds a LibraryViewModel to the screen; every state collected here is tied to this composition
 * and stops with it.
 */
@Composable
fun LibraryRoute(
    viewModel: LibraryViewModel,
    openElriDex: (id: String) -> Unit,
    openBridaNo: (id: String) -> Unit,
    topBarController: TopBarController?,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    showAnonymousOrgPicker: () -> Unit
) {
    // Passed on to LibraryScaffold together with the collected states.
    val context = LocalContext.current
    // Remembered so the same controller survives recomposition; it is handed to LibraryScaffold.
    val navController = rememberNavController()
    // Starts empty, so the first frame shows ShelvesSection's fallback until the flow emits
    // shelves.
    val shelvesState = viewModel.shelves.collectAsState(initial = emptyList())
    // The profile comes from an Rx stream; until it emits, the state holds a profile built by
    // Profile.fromMap from an empty map.
    val profileState = viewModel.profile.subscribeAsState(initial = Profile.fromMap(emptyMap(), ""))
    // Login and online flags are wrapped as FlagState rather than plain State.
    val isUserLoggedIn = collectFlagState(viewModel.isLoggedIn)
    val isOnline = collectFlagState(viewModel.isOnline)
    val genreShelvesState = viewModel.genreShelves.collectAsState(initial = emptyList())
    val loanableMapState = viewModel.loanableMap.collectAsState(initial = emptyMap())
    // The initial organizations value is computed from the flow object through b_2.C instead of a
    // literal.
    val organizationsState = viewModel.organizations.collectAsState(
        initial = android.support.v4.media.session.b_2.C(viewModel.organizations)
    )
    val organizationNameState = viewModel.organizationName.collectAsState(initial = "")
    val showOrgPickerState = viewModel.showOrgPicker.collectAsState(initial = false)
    val isAnonymousState = viewModel.isAnonymous.collectAsState(initial = false)
    // A second, independent subscription to the same profile stream, kept as its own State for the
    // top bar.
    val topBarProfileState = viewModel.profile.subscribeAsState(initial = Profile.fromMap(emptyMap(), ""))
    val collectionShelvesState = viewModel.collectionShelves.collectAsState(initial = emptyList())
    val themeShelvesState = viewModel.themeShelves.collectAsState(initial = emptyList())
    // Starts as loading, so loading UI can show until the Rx stream emits.
    val isLoadingState = viewModel.isLoading.subscribeAsState(initial = true)
    val hasErrorState = viewModel.hasError.collectAsState(initial = false)
    HandleBackPress(
        onBack = { (context as? Activity)?.finish() },
        enabled = false
    )
    AppTheme(false) {
        // Receives State objects rather than values, so reads and recompositions happen where the
        // scaffold uses them; bookFeed and loanState are passed straight from the view model.
        LibraryScaffold(
            organizationsState = organizationsState,
            topBarProfileState = topBarProfileState,
            isLoadingState = isLoadingState,
            shelvesState = shelvesState,
            genreShelvesState = genreShelvesState,
            profileState = profileState,
            hasErrorState = hasErrorState,
            organizationNameState = organizationNameState,
            loanableMapState = loanableMapState,
            showOrgPickerState = showOrgPickerState,
            isAnonymousState = isAnonymousState,
            collectionShelvesState = collectionShelvesState,
            themeShelvesState = themeShelvesState,
            bookFeed = viewModel.bookFeed,
            loanState = viewModel.loanState,
            isUserLoggedIn = isUserLoggedIn,
            isOnline = isOnline,
            context = context,
            viewModel = viewModel,
            topBarController = topBarController,
            navController = navController,
            onProfileClick = onProfileClick,
            onHelpClick = onHelpClick,
            showAnonymousOrgPicker = showAnonymousOrgPicker,
            openElriDex = openElriDex,
            openBridaNo = openBridaNo
        )
    }
}

/**
 * Resolves its states and the title before calling TopBar.
 */
@Composable
fun LibraryTopAppBar(
    navController: NavHostController,
    topBarController: TopBarController?,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    viewModel: LibraryViewModel,
    showAnonymousOrgPicker: () -> Unit,
    profileState: State<BaseProfile>,
    isAnonymousState: State<Boolean>,
    title: String = stringResource(2131952677),
    showActions: Boolean = true
) {
    // An empty title falls back to the same string resource as the default, so passing "" behaves
    // like omitting it; profile and anonymity are read from their State here, so their changes
    // recompose the bar.
    TopBar(
        modifier = Modifier.background(AppColors.current.background),
        navController = navController,
        title = if (title.isEmpty()) stringResource(2131952677) else title,
        topBarController = topBarController,
        onProfileClick = onProfileClick,
        onHelpClick = onHelpClick,
        showActions = showActions,
        avatar = viewModel.avatar.value,
        profile = profileState.value,
        isAnonymous = isAnonymousState.value,
        showAnonymousOrgPicker = showAnonymousOrgPicker
    )
}
