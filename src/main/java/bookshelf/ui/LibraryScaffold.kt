package bookshelf.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import kotlinx.coroutines.flow.Flow
import library.LibraryViewModel
import state.FlagState
import topbar.TopBarController

/**
 * The Library tab's frame: the top bar (titled with the organization's name), then a loading or
 * error line, or the shelves.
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
}
