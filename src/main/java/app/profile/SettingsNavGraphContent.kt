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
import app.firebase.FirebaseProject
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
    @Suppress("UNUSED_PARAMETER") state: FirebaseProject?,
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
    // The builder is the first commit's SettingsNavGraph (SettingsScreen.java builds it with the same values).
    NavHost(navController, startDestination, builder = SettingsNavGraph(items, navController, closeAction, logoutAction, helpAction,
        openSignUpSheet, regionState, profileState, loadingState, viewModel, translationsState, languageState, affiliationsState,
        birthdayState, regionsState, title, setLocale, sheetState, scope, linkProvider, languagesState, context, firstNameState,
        lastNameState, emailState, phoneState, authenticate, clearCookies))
}
