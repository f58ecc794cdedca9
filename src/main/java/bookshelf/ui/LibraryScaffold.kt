package bookshelf.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dorbelia.core.models.ThemeBookshelf
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import kotlinx.coroutines.flow.Flow
import library.LibraryViewModel
import state.FlagState
import topbar.TopBarController

/**
 * The Library tab's frame: the top bar (titled with the organization's name), then the host of the
 * routes that the shelves navigate [navController] to: "library" (a loading or error line, or the
 * shelves) and a theme shelf's list.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LibraryScaffold(
    organizationsState: State<*>,
    topBarProfileState: State<BaseProfile>,
    isLoadingState: State<Boolean>,
    shelvesState: State<List<Book>>,
    genreShelvesState: State<List<Pair<GenreItem, List<Book>>>>,
    profileState: State<BaseProfile>,
    hasErrorState: State<Boolean>,
    organizationNameState: State<String>,
    loanableMapState: State<Map<String, ServiceReadTypeDeliveryForBooks>>,
    showOrgPickerState: State<Boolean>,
    isAnonymousState: State<Boolean>,
    collectionShelvesState: State<List<Book>>,
    themeShelvesState: State<List<Book>>,
    bookFeed: () -> Flow<List<Book>>,
    loanState: Any?,
    isUserLoggedIn: FlagState?,
    isOnline: FlagState?,
    context: Context,
    viewModel: LibraryViewModel,
    topBarController: TopBarController?,
    navController: NavHostController,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    showAnonymousOrgPicker: () -> Unit,
    openElriDex: (id: String) -> Unit,
    openBridaNo: (id: String) -> Unit,
) {
    Column {
        LibraryTopAppBar(
            navController, topBarController, onProfileClick, onHelpClick, viewModel, showAnonymousOrgPicker,
            topBarProfileState, isAnonymousState, title = organizationNameState.value,
        )
        NavHost(navController, startDestination = "library") {
          composable("library") {
        when {
            isLoadingState.value -> Text("Loading")
            hasErrorState.value -> Text("The shelves could not be loaded")
            else -> LibraryScreen(
                navController = navController,
                shelvesState = shelvesState,
                genreShelvesState = genreShelvesState,
                profileState = profileState,
                getCoverUrl = viewModel::getCoverUrl,
                openElriDex = openElriDex,
                isUserLoggedIn = isUserLoggedIn,
                header = null,
                fetchMaterialsLoanableState = viewModel::fetchMaterialsLoanableState,
                loanableMap = loanableMapState.value,
                isDarkTheme = false,
                isLoadingBooksLoanable = false,
                collectionShelvesState = collectionShelvesState,
                themeShelvesState = themeShelvesState,
                openBridaNo = openBridaNo,
                flowState = bookFeed,
            )
        }
          }
          composable("library/theme/{themeId}") { entry -> ThemeShelfList(entry, viewModel, openElriDex) }
        }
    }
}

/**
 * A theme shelf's list: the first commit's LoadThemeBookshelfCoroutine picks the route's theme among the
 * user's theme shelves and searches its books (the view model's uiState); each book opens its page.
 */
@Composable
private fun ThemeShelfList(entry: NavBackStackEntry, viewModel: LibraryViewModel, openElriDex: (id: String) -> Unit) {
    val themes = viewModel.themeBookshelves.subscribeAsState(emptyList()).value
    val themesState = remember { mutableStateOf(emptyList<ThemeBookshelf>()) }.apply { value = themes }
    val selectedTheme = remember { mutableStateOf<ThemeBookshelf?>(null) }
    val searchFilter = remember { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(themes, block = LoadThemeBookshelfCoroutine(entry, themesState, selectedTheme, viewModel, searchFilter) as suspend CoroutineScope.() -> Unit)
    Column {
        selectedTheme.value?.let { Text(it.title) }
        (viewModel.uiState.state.value as List<*>).filterIsInstance<Book>().forEach { book ->
            TextButton(onClick = { openElriDex(book.materialId) }) { Text(book.title) }
        }
    }
}
