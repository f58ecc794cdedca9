package app.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.firebase.auth.FirebaseAuth
import filters.LanguageFilters
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.NavHostController
import app.account.LogEvent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.paging.compose.LazyPagingItems
import app.auth.viewmodel.ProfileViewModel
import app.firebase.CommunityUiState
import components.TopBar
import com.dorbelia.core.models.BaseProfile
import kotlinx.coroutines.CoroutineScope
import navigation.Destinations

/**
 * The settings list's rows, one per [SearchNavGraph] entry. A row opens the destination of its
 * name; the external-link row opens help; the debug row shows only with [hasExtra] (a debug build). For an
 * anonymous user the account rows open the sign-up sheet instead, and a signed-in user gets a
 * log-out row at the end.
 */
fun LazyListScope.settingsItems(
    @Suppress("UNUSED_PARAMETER") state: CommunityUiState?,
    hasExtra: Boolean,
    isAnonymous: Boolean,
    navigationController: NavHostController,
    helpAction: () -> Unit,
    debugAction: () -> Unit,
    @Suppress("UNUSED_PARAMETER") profile: BaseProfile?,
    openSignUpSheet: () -> Unit,
    logoutAction: () -> Unit,
) {
    SearchNavGraph.entries.forEach { row ->
        if (row == SearchNavGraph.Settings && !hasExtra) return@forEach
        item(key = row.name) {
            SettingsItem(row, onClick = {
                when {
                    row == SearchNavGraph.AccountKt -> helpAction()
                    row == SearchNavGraph.Settings -> debugAction()
                    isAnonymous && (row == SearchNavGraph.TestSearch || row == SearchNavGraph.Password) -> openSignUpSheet()
                    else -> navigationController.navigate(row.name)
                }
            })
        }
    }
    if (!isAnonymous) {
        item(key = "logout") { TextButton(onClick = logoutAction) { Text("Log out") } }
    }
}

/**
 * The settings navigation graph: the settings list at [Destinations.settings] and the profile form
 * (name, birthday, gender, email) at [LogEvent.profileSettingsRoute]. The other values are the ones
 * SettingsNavGraph collects for the settings destinations.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun SettingsNavGraphContent(
    navController: NavHostController,
    startDestination: String,
    items: LazyPagingItems<*>,
    closeAction: () -> Unit,
    regionState: D0.X0_2,
    logoutAction: () -> Unit,
    helpAction: () -> Unit,
    profileState: D0.X0_2,
    openSignUpSheet: () -> Unit,
    loadingState: D0.X0_2,
    viewModel: ProfileViewModel,
    affiliationsState: D0.X0_2,
    birthdayState: D0.X0_2,
    regionsState: D0.X0_2,
    translationsState: D0.X0_2,
    languageState: D0.X0_2,
    title: String?,
    setLocale: (String) -> Unit,
    sheetState: Any?,
    scope: CoroutineScope,
    linkProvider: (String) -> Unit,
    languagesState: D0.X0_2,
    context: Context,
    firstNameState: D0.X0_2,
    lastNameState: D0.X0_2,
    emailState: D0.X0_2,
    phoneState: D0.X0_2,
    authenticate: (Any?, Any?) -> Any?,
    clearCookies: () -> Unit,
) {
    val devices = androidx.compose.runtime.remember { viewModel.devicesViewModel() }
    NavHost(navController, startDestination) {
        composable(Destinations.settings) {
            SettingsContent(
                navigationController = navController,
                closeAction = closeAction,
                state = regionState.value as CommunityUiState?,
                logoutAction = logoutAction,
                helpAction = helpAction,
                debugAction = { navController.navigate(SearchNavGraph.Settings.name) },
                profile = profileState.value as BaseProfile,
                openSignUpSheet = openSignUpSheet,
                hasExtra = com.dorbelia.library.BuildConfig.BUILD_TYPE == "debug"
            )
        }
        // The data-and-consent row (Password) opens the same form as the profile page's goToDataConsent.
        for (route in listOf(LogEvent.profileSettingsRoute, SearchNavGraph.Password.name)) composable(route) {
            // Opened as the graph's start (from the profile page), closing leaves the settings.
            // title is the current locale, and the form's locale sheet hands a pick to setLocale.
            ProfileScreen(viewModel, { if (!navController.popBackStack()) closeAction() }, title, setLocale,
                k0_2.u0(viewModel.connectionState, true) as MutableState<Boolean>, sheetState as BottomSheetScaffoldState)
        }
        // Storage: the Wi-Fi-only downloads switch, the search languages (the profile's) and material types.
        composable(LogEvent.storageSettingsRoute) {
            showLanguageScreen({ if (!navController.popBackStack()) closeAction() },
                LanguageFilters { viewModel.languages.firstOrError().subscribe(it) },
                FirebaseAuth.getInstance().currentUser?.uid.orEmpty(), currentComposer as runtime.Composer, 0)
        }
        // Devices (its title follows the device strings): the first commit's devices destination; removal is Devices-remove.
        composable(SearchNavGraph.Bookshelf.name, content = app.groups.ui.DevicesContent(devices, navController) {})
        // My affiliations (its title heads the first commit's page that says they are coming).
        composable(SearchNavGraph.TestSearch.name) { app.ui.screens.TimePickerContent(false) { if (!navController.popBackStack()) closeAction() } }
        // The other rows' and start routes' screens came from the first commit's SettingsNavGraph builder, which
        // stands nowhere (README, Settings): each opens a page with only its back bar, so no row throws.
        val unbuilt = SearchNavGraph.entries.map { it.name } - SearchNavGraph.Password.name - SearchNavGraph.AccountKt.name - SearchNavGraph.Bookshelf.name -
            SearchNavGraph.TestSearch.name
        for (route in unbuilt + listOf(LogEvent.readerSettingsRoute, LogEvent.audioSettingsRoute))
            composable(route) { TopBar("", 2131231062) { if (!navController.popBackStack()) closeAction() } }
    }
}
