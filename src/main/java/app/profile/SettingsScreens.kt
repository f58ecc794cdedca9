/*
 * Builds the settings screens with Jetpack Compose. SettingsItem turns each SearchNavGraph value
 * into one list row with its own icon, title and, for some rows, a test tag. SettingsContent
 * stacks a top bar, a lazy list filled by settingsItems and the app version text. SettingsNavGraph
 * reads the user, account, language and region values from ProfileViewModel and passes them, with
 * its own NavController and coroutine scope, to SettingsNavGraphContent inside AppTheme. The
 * trailing composer, changed and default parameters are accepted but ignored by every body.
 */
package app.profile

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.a_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Profile
import com.bumptech.glide.d_2
import app.firebase.FirebaseProject
import components.TopBar
import design.Spacing
import paging.collectItems
import theme.AppTheme
import app.auth.viewmodel.ProfileViewModel

/**
 * Renders one settings row for the given destination. Every branch forwards enabled as enable, and
 * it defaults to true. Every branch also forwards onClick unchanged, so the caller decides what a
 * click does.
 */
@Composable
fun SettingsItem(
    item: SearchNavGraph,
    enabled: Boolean = true,
    onClick: () -> Unit,
    // Decompiled Java calls it with the composer, changed and default flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
    @Suppress("UNUSED_PARAMETER") default: Int = 0,
) {
    when (item) {
        // TestSearch is one of only two branches that set a testTag. UI tests find the row by this
        // exact string, so renaming it breaks those lookups.
        SearchNavGraph.TestSearch -> d_2.y(
            title = d_2.w0(2131952774),
            modifier = Modifier.testTag("settingsMyAffiliationsListItem"),
            iconResId = 2131230847,
            enable = enabled,
            onClick = onClick
        )

        SearchNavGraph.Wishlist -> d_2.y(
            iconResId = 2131231417,
            title = d_2.w0(2131952908),
            enable = enabled,
            onClick = onClick
        )

        SearchNavGraph.Followed -> d_2.y(
            iconResId = 2131231462,
            title = d_2.w0(2131952936),
            enable = enabled,
            onClick = onClick
        )

        SearchNavGraph.Offline -> d_2.y(
            iconResId = 2131231256,
            title = d_2.w0(2131952703),
            enable = enabled,
            onClick = onClick
        )

        SearchNavGraph.Recommendations -> d_2.y(
            iconResId = 2131231257,
            title = d_2.w0(2131952724),
            enable = enabled,
            onClick = onClick
        )

        SearchNavGraph.Bookshelf -> d_2.y(
            iconResId = 2131231143,
            title = d_2.w0(2131952351),
            enable = enabled,
            onClick = onClick
        )

        // Password carries the other test tag, and the same rule applies: its string must match
        // what tests search for.
        SearchNavGraph.Password -> d_2.y(
            iconResId = 2131231216,
            title = d_2.w0(2131952311),
            modifier = Modifier.testTag("settingsDataAndConsentListItem"),
            enable = enabled,
            onClick = onClick
        )

        // AccountKt is the only branch that also passes externalLinkIconResId.
        SearchNavGraph.AccountKt -> d_2.y(
            iconResId = 2131231204,
            title = d_2.w0(2131952582),
            externalLinkIconResId = 2131231410,
            enable = enabled,
            onClick = onClick
        )

        // Settings is the only branch whose title is a literal string rather than the result of
        // d_2.w0.
        SearchNavGraph.Settings -> d_2.y(
            iconResId = 2131231059,
            title = "Debug",
            enable = enabled,
            onClick = onClick
        )
    }
}

/**
 * closeAction drives the top bar's back navigation. The remaining callbacks and flags are
 * forwarded to settingsItems, along with the isAnonymous flag computed here.
 */
@Composable
fun SettingsContent(
    navigationController: NavHostController,
    closeAction: () -> Unit,
    state: FirebaseProject?,
    logoutAction: () -> Unit,
    helpAction: () -> Unit,
    debugAction: () -> Unit,
    profile: BaseProfile?,
    openSignUpSheet: () -> Unit,
    hasExtra: Boolean,
    // Decompiled Java calls it with the composer and changed flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    val context = LocalContext.current
    // A null profile, or an isAnonymous that is not exactly true, gives false, so missing data
    // counts as not anonymous.
    val isAnonymous = profile?.isAnonymous == true
    // remember keeps the derived state across recompositions. Its block reads no snapshot state,
    // so PackageManager is queried only on the first read. A null versionName becomes an empty
    // string.
    val appVersionState = remember {
        derivedStateOf {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }
    }
    // The column fills the screen and centres its children horizontally. The test tag lets UI
    // tests locate the scroll container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("settingsScrollContainer"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(
            title = d_2.w0(2131953126),
            navigationIconResId = 2131231062,
            onNavigateBack = closeAction
        )
        // weight(1f) gives the list the height left after the top bar and version text are
        // measured. A long list therefore scrolls inside that space instead of pushing the version
        // line off screen.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            settingsItems(
                state = state,
                hasExtra = hasExtra,
                isAnonymous = isAnonymous,
                navigationController = navigationController,
                helpAction = helpAction,
                debugAction = debugAction,
                profile = profile,
                openSignUpSheet = openSignUpSheet,
                logoutAction = logoutAction
            )
        }
        // Shows the cached version string beneath the list, using the theme's bodyLarge style and
        // onSurfaceVariant colour.
        Text(
            text = appVersionState.value,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(vertical = Spacing.medium)
        )
    }
}

/**
 * Unlike SettingsContent, this entry point receives no NavController or displayed values. It
 * creates its own navController and coroutine scope, both tied to this composition, and reads
 * every displayed value from viewModel.
 */
@Composable
fun SettingsNavGraph(
    viewModel: ProfileViewModel,
    closeAction: () -> Unit,
    title: String?,
    setLocale: (String) -> Unit,
    linkProvider: (String) -> Unit,
    authenticate: (Any?, Any?) -> Any?,
    logoutAction: () -> Unit,
    clearCookies: () -> Unit,
    helpAction: () -> Unit,
    startDestination: String,
    openSignUpSheet: () -> Unit,
    // Decompiled callers pass the composer, changed and default flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
    @Suppress("UNUSED_PARAMETER") default: Int = 0,
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    // firstName, lastName and email come from userDetails. Phone verification, affiliations,
    // birthday and profile come from viewModel.account.
    val consentState = viewModel.userDetails
    // Each k0_2.u0 call pairs a source value with a second argument of matching type: empty
    // strings for names, false for flags, empty lists or maps for collections and null for
    // birthday.
    val firstNameState = k0_2.u0(consentState.firstName, "")
    val lastNameState = k0_2.u0(consentState.lastName, "")
    val emailState = k0_2.u0(consentState.email, "")
    val account = viewModel.account
    val phoneState = k0_2.u0(account.isPhoneVerified, false)
    val language = viewModel.language
    val languageState = k0_2.u0(language, b_2.C(language))
    // viewModel.items goes through collectItems rather than k0_2.u0.
    val items = collectItems(viewModel.items)
    val sheetState = a_2.d(a_2.e(null))
    val region = viewModel.region
    val regionState = k0_2.u0(region, b_2.C(region))
    val languagesState = k0_2.u0(viewModel.languages, emptyList())
    val translationsState = k0_2.u0(viewModel.translations, emptyMap())
    val affiliationsState = k0_2.u0(account.affiliations, emptyList())
    val birthdayState = k0_2.u0(account.birthday, null)
    val regionsState = k0_2.u0(viewModel.regions, emptyList())
    k0_2.u0(viewModel.notifications, emptyList())
    // A Profile built from an empty map and an empty string is supplied as the second argument for
    // account.profile, the same way the other calls supply empty values.
    val communityState = Profile.Companion.fromMap(emptyMap(), "")
    val profileState = k0_2.u0(account.profile, communityState)
    val loadingState = k0_2.u0(viewModel.isLoading, false)
    // Every value gathered above, together with the callbacks, title and context, is passed by
    // name to SettingsNavGraphContent.
    AppTheme(false) {
        SettingsNavGraphContent(
            navController = navController,
            startDestination = startDestination,
            items = items,
            closeAction = closeAction,
            regionState = regionState,
            logoutAction = logoutAction,
            helpAction = helpAction,
            profileState = profileState,
            openSignUpSheet = openSignUpSheet,
            loadingState = loadingState,
            viewModel = viewModel,
            affiliationsState = affiliationsState,
            birthdayState = birthdayState,
            regionsState = regionsState,
            translationsState = translationsState,
            languageState = languageState,
            title = title,
            setLocale = setLocale,
            sheetState = sheetState,
            scope = scope,
            linkProvider = linkProvider,
            languagesState = languagesState,
            context = context,
            firstNameState = firstNameState,
            lastNameState = lastNameState,
            emailState = emailState,
            phoneState = phoneState,
            authenticate = authenticate,
            clearCookies = clearCookies
        )
    }
}

/** SettingsContent as its decompiled restart lambda (bookshelf.ui.ShelfScreenContent) calls it: the controller as a NavController, the actions as raw functions. */
fun SettingsContent(
    navigationController: androidx.navigation.NavController, closeAction: Function0<*>, state: FirebaseProject?, logoutAction: Function0<*>,
    helpAction: Function0<*>, debugAction: Function0<*>, profile: BaseProfile?, openSignUpSheet: Function0<*>, hasExtra: Boolean,
    composer: Any?, changed: Int,
) = SettingsContent(navigationController as NavHostController, { closeAction() }, state, { logoutAction() }, { helpAction() },
    { debugAction() }, profile, { openSignUpSheet() }, hasExtra, composer, changed)
