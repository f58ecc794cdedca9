package app.profile

import android.content.Context
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.account.LogEvent
import app.auth.viewmodel.ProfileViewModel
import app.firebase.FirebaseProject
import com.dorbelia.core.models.BaseProfile
import com.google.firebase.auth.FirebaseAuth
import components.TopBar
import filters.LanguageFilters
import kotlinx.coroutines.CoroutineScope
import navigation.Destinations

/**
 * The settings graph's builder, as the first commit's settings screen (SettingsScreen.java) builds it for its NavHost and
 * SettingsNavGraphContent hands it on: the settings list at [Destinations.settings], the profile form (name, birthday,
 * gender, email) at [LogEvent.profileSettingsRoute], storage, devices and my affiliations, and a page with only its back
 * bar for each other row.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SettingsNavGraph(
    items: Any?,
    private val navController: NavHostController,
    private val closeAction: () -> Unit,
    private val logoutAction: () -> Unit,
    private val helpAction: () -> Unit,
    private val openSignUpSheet: () -> Unit,
    private val regionState: D0.X0_2,
    private val profileState: D0.X0_2,
    loadingState: D0.X0_2,
    private val viewModel: ProfileViewModel,
    translationsState: D0.X0_2,
    languageState: D0.X0_2,
    affiliationsState: D0.X0_2,
    birthdayState: D0.X0_2,
    regionsState: D0.X0_2,
    private val title: String?,
    private val setLocale: (String) -> Unit,
    private val sheetState: Any?,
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
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = with(builder) {
        val devices = viewModel.devicesViewModel()
        composable(Destinations.settings) {
            SettingsContent(
                navigationController = navController,
                closeAction = closeAction,
                state = regionState.value as FirebaseProject?,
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
        // Which screens the other rows' and start routes' destinations drew nothing shows (README, Settings): each opens a
        // page with only its back bar, so no row throws.
        val unbuilt = SearchNavGraph.entries.map { it.name } - SearchNavGraph.Password.name - SearchNavGraph.AccountKt.name - SearchNavGraph.Bookshelf.name -
            SearchNavGraph.TestSearch.name
        for (route in unbuilt + listOf(LogEvent.readerSettingsRoute, LogEvent.audioSettingsRoute))
            composable(route) { TopBar("", 2131231062) { if (!navController.popBackStack()) closeAction() } }
    }
}
