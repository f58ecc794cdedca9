/*
 * Builds the Compose pieces of a profile screen: a logo block with one action button, a header
 * with avatar, title and streak, a collapsible reading-history section, a settings top bar and the
 * full profile screen. The screen collects the view model's flows into State values and hands them
 * to ProfileScreenLambda. Below that page it stacks a stat-interval bar, the reading time for the
 * chosen interval and a version line. The bar and the reading time both read
 * viewModel.statInterval, and tapping a segment calls viewModel.selectStatInterval. Overloads with
 * extra composer and changed arguments ignore those arguments and forward to the plain versions.
 */
@file:JvmName("ProfileScreens")

package app.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.compose.rememberNavController
import app.R
import app.auth.viewmodel.ProfileViewModel
import app.login.ProfileScreenLambda
import app.stats.ChartType
import app.ui.base.ProfileAvatar
import app.ui.screens.SimpleHeader
import app.ui.state.ActionButton
import app.ui.flow.collectAsItemsState
import app.ui.layout.ScreenContainer
import app.ui.sections.SectionWithActions
import app.ui.sections.profileTitle
import app.ui.support.AppColors
import app.ui.support.AppFonts
import app.ui.support.Dimens
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.accumulateStats
import androidx.compose.runtime.Composer
import app.ui.screens.IntervalSegmentBar
import app.ui.showReadingTime

@JvmField
val statIntervalOptions = listOf(
    StatIntervalOption.Week,
    StatIntervalOption.Month,
    StatIntervalOption.SchoolYear,
)

/**
 * Stacks a logo, a formatted message and a full-width button in one centered column, with a top
 * spacer. The button's onClick is onAction itself, so each tap calls it exactly once.
 */
@Composable

fun showLogoAndAction(onAction: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.Spacing.vertical),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        k0_2.b(80, true, false)

        Spacer(Modifier.height(88.dp))

        Icon(
            painter = painterResource(2131230901),
            contentDescription = "Logo",
            modifier = Modifier.height(140.dp),
            tint = AppColors.logoTint
        )

        // The message is one string resource formatted with another string resource as its
        // argument. widthIn caps the text at 350dp so lines stay short on wide screens.
        Text(
            text = stringResource(2131952589, stringResource(2131951660)),
            modifier = Modifier
                .padding(horizontal = Dimens.Spacing.horizontal)
                .widthIn(max = 350.dp),
            color = MaterialTheme.colorScheme.f(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.i
        )

        // fillMaxWidth comes before padding and widthIn, so the slot spans the width while the
        // button inside the padding is at most 350dp wide.
        ActionButton(
            stringResource(2131952714),
            Modifier
                .fillMaxWidth()
                .padding(Dimens.Spacing.horizontal)
                .widthIn(max = 350.dp),
            onClick = onAction
        )

    }
}

/** [showProfileHeader] in the decompiled form (StatsScreenLambda's last kind). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showProfileHeader(profile: BaseProfile, avatar: Avatar, onAvatarClick: Function0<*>, streak: Int, isSupervisor: Boolean,
                      composer: Any?, changed: Int) = showProfileHeader(profile, avatar, { onAvatarClick() }, streak, isSupervisor)

/**
 * Uses profile.name as the class name and displayName as the user name, then passes both to
 * showProfileDetails. The outer column fills the width, and the inner column only adds top
 * padding.
 */
@Composable
fun showProfileHeader(
    profile: BaseProfile,
    avatar: Avatar,
    onAvatarClick: () -> Unit,
    streak: Int,
    isSupervisor: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(top = Dimens.Spacing.vertical),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This value may be null or empty, and showProfileDetails switches the title to italic
            // in that case unless the user is a supervisor.
            val rawClassName = profile.name
            val rawUserName = profile.displayName

            showProfileDetails(onAvatarClick, avatar, rawClassName, rawUserName, streak, isSupervisor )
        }
    }

}

/** [showProfileDetails] in the decompiled form (ReaderDispatchLambda kind 5). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showProfileDetails(onAvatarClick: Function0<*>, avatar: Avatar, rawClassName: String?, displayName: String, streak: Int,
                       isSupervisor: Boolean, composer: Any?, changed: Int) =
    showProfileDetails({ onAvatarClick() }, avatar, rawClassName, displayName, streak, isSupervisor)

/**
 * Computes the title line once and uses it both for the avatar and for the text under it. The
 * avatar button and the edit button both call onAvatarClick.
 */
@Composable
fun showProfileDetails(onAvatarClick: () -> Unit, avatar: Avatar, rawClassName: String?, displayName: String, streak: Int, isSupervisor: Boolean) {

    val secondLine = profileTitle(rawClassName, displayName, isSupervisor)

    // Keying remember on rawClassName and isSupervisor rebuilds the style whenever either changes,
    // since the block reads no State. Examples: empty class, not supervisor gives Italic; class
    // "3B" gives Normal; null class with a supervisor gives Normal.
    val titleFontStyle = remember(rawClassName, isSupervisor) {
        derivedStateOf {
            if (rawClassName.isNullOrEmpty() && !isSupervisor) FontStyle.Italic else FontStyle.Normal
        }
    }

    // run only scopes the block, so the Row, the title Text and the streak Row are emitted
    // straight into the caller's centered Column, one under the other.
    run {
        Row(
            modifier              = Modifier.padding(2.dp),
            verticalAlignment     = Alignment.CenterVertically
        ) {

            // 60dp matches the 20dp spacer plus the 40dp edit button on the right, which keeps the
            // 80dp avatar centered in the row.
            Spacer(Modifier.width(60.dp))

            // Clickable avatar
            IconButton(
                onClick = { onAvatarClick() },
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 10.dp)
                    .size(80.dp)
            ) {
                // Gets the class name, the avatar and the computed title line.
                ProfileAvatar(rawClassName, avatar, secondLine)
            }

            Spacer(Modifier.width(20.dp))

            // This is a second tap target for the same onAvatarClick. Its icon has no content
            // description, so screen readers get no label for it.
            IconButton(
                onClick = { onAvatarClick() },
                modifier = Modifier.size(40.dp)
            ) {
                Icon(Icons.Filled.Edit, contentDescription = null)
            }

        }

// Title
        Text(
            text = secondLine,
            modifier = Modifier.padding(vertical = 10.dp),
            color = MaterialTheme.colorScheme.g(),
            fontSize = 18.sp,
            fontStyle = titleFontStyle.value,
            fontWeight = FontWeight.f,
            fontFamily = AppFonts.title
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231229),
                contentDescription = null,
                modifier = Modifier.requiredSize(44.dp),
                tint = AppColors.statIconTint
            )

            // Shows the streak count followed by a string resource, for example streak 5 gives "5
            // " plus that text. fillMaxSize lets the text take the space the 44dp icon leaves.
            Text(
                text = "$streak ${stringResource(R.string.slogan_meaning_of_life)}",
                modifier = Modifier.fillMaxSize(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Y
            )
        }
    }
}


/**
 * Wraps ProfileHistoryList in a collapsible SectionWithActions and then adds a 20dp spacer below
 * it. sectionEnabled is read once for the header and also passed as a State, so the list reads its
 * current value itself.
 */
@Composable
fun showBookHistorySection(
    sectionEnabled: State<Boolean>,
    history: List<UserBookRead>,
    coverUrl: (String?) -> String?,
    isSupervisor: Boolean,
    openElriDex: (BookItem) -> Unit,
    onAllClick: () -> Unit,
    onEditBookClick: (UserBookRead) -> Unit,
) = run {
    val title = stringResource(R.string.profile_your_reading_history)

    // An empty history list sets the section's empty flag. The list is still passed to
    // ProfileHistoryList as it is.
    val isEmpty = history.isEmpty()

    // remember has no key, so the section starts expanded and keeps its collapse state across
    // recompositions but not after leaving composition. The same MutableState goes to the list as
    // onCollapseClick, so the header and the list flip one shared value.
    var isCollapsed = remember { mutableStateOf(false) }

    SectionWithActions(
        title = title,
        empty = isEmpty,
        collapsed = isCollapsed.value,
        onCollapsedChange = { isCollapsed.value = it },
        enabled = sectionEnabled.value,
        onAction = { onAllClick() },

        content = {

            ProfileHistoryList(
                history = history,
                isSupervisor = isSupervisor,
                coverUrlBuilder = coverUrl,
                onElriDexClick = openElriDex,
                onEditBookClick = onEditBookClick,
                sectionEnabled = sectionEnabled,
                onCollapseClick = isCollapsed
            )

        }
    )

    Spacer(Modifier.height(20.dp))

}


/**
 * A thin wrapper over SimpleHeader that shows its actions, using the Settings title and two icons
 * given as resource ids.
 */
@Composable
fun showSettingsTopBar(
    backAction: () -> Unit,
    settingsAction: () -> Unit
) {
    val title = stringResource(R.string.action_Settings)
    SimpleHeader(
        title    = title,
        showActions = true,
        backIcon = 2131231062,
        actionIcon = 2131231462,
        onBack   = { backAction() },
        onSettings = { settingsAction() }
    )
}

/**
 * Turns every view-model flow the page needs into Compose State, keeps the local UI state (chart
 * type, tab, login prompt, list scroll) and passes all of it to ProfileScreenLambda. The trailing
 * composer, changed and default parameters are not used.
 */
@Composable
fun showProfileScreen (
    viewModel: ProfileViewModel,
    backAction: () -> Unit,
    helpAction: () -> Unit,
    settingsAction: () -> Unit,
    onGoToDataConsentClick: () -> Unit,
    showAllHistoryAction: () -> Unit,
    openElriDex: (BookItem) -> Unit,
    logoutAction: () -> Unit,
    versionInfo: String,
    showBottomSheetLogin: () -> Unit,
    onAvatarClick: () -> Unit,
    // Decompiled callers pass the composer, changed and default flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
    @Suppress("UNUSED_PARAMETER") default: Int = 0,
) {

    val isLoggedIn = viewModel.isLoggedIn.collectAsState()
    val navController = rememberNavController()
    viewModel.syncState.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState(false)
    val historyItems = viewModel.readingHistory.collectAsItemsState()
    val stats = viewModel.stats.collectAsState(null)
    val currentAvatar = viewModel.currentAvatar.collectAsState(null)
    val profileSource = viewModel.profileSource
    // Until profileSource.profile emits, the page sees a Profile built from an empty map.
    val profile = profileSource.profile.collectAsState(Profile.fromMap(emptyMap(), ""))
    val groups = profileSource.groups.collectAsState(emptyList())

    // Starts null and survives recomposition. This function only passes it on to the page.
    val profileRemember: MutableState<Profile?> = remember { mutableStateOf<Profile?>(null) }

    val statInterval = viewModel.statInterval
    val showStats = viewModel.showStats.collectAsState(true)
    // The chart type and tab index are owned here rather than in the view model, so they start at
    // Bar and 0 each time this screen enters composition.
    val chartType = remember { mutableStateOf(ChartType.Bar) }
    val selectedTab = remember { mutableIntStateOf(0) }
    val readHistory = viewModel.readHistory.collectAsState(emptyList())
    val listState = rememberLazyListState()
    val streak = viewModel.streak.collectAsState(0)
    // Keyed on the login value, so each login change replaces the state with its negation. Logging
    // out sets it to true, logging in sets it to false, and any change the page made since then is
    // dropped.
    val showLogin = remember(isLoggedIn.value) { mutableStateOf(!isLoggedIn.value) }

    // The effect restarts whenever the collected list stops being equal to the previous one, and
    // each restart scrolls the history list back to its first item.
    LaunchedEffect(readHistory.value) {
        listState.scrollToItem(0)
    }

    // The block builds the page and ends with the content lambda as its value instead of calling
    // it.
    ScreenContainer(false) {
        val page = ProfileScreenLambda(
            showLogin,
            currentAvatar,
            profile,
            streak,
            showStats,
            groups,
            isLoading,
            isLoggedIn,
            readHistory,
            stats,
            profileRemember,
            chartType,
            selectedTab,
            statInterval,
            historyItems,
            viewModel,
            listState,
            navController,
            backAction,
            settingsAction,
            showBottomSheetLogin,
            onAvatarClick,
            onGoToDataConsentClick,
            openElriDex
        )
        // B7: under the page, the reading time of the period chosen in the bar (week, month, school year) and the version line.
        val content: @Composable (Composer, Int) -> Unit = { c, changed ->
            // one under the other: the page, then the bar and the reading time, then the version line
            Column {
                // The page is invoked with the same composer and changed value this lambda
                // receives.
                page.invoke(c, changed)
                // The bar and reading time show only when the login prompt is hidden and stats are
                // on. With showLogin true, only the page and the version line appear.
                if (!showLogin.value && showStats.value) {
                    // Segments pair each option with its value. The bar starts at the current
                    // interval, and a tap forwards the option to viewModel.selectStatInterval.
                    IntervalSegmentBar(thickness = 4.dp, gap = 4.dp, segments = statIntervalOptions.map { it to it.value },
                        startingState = statInterval.value, onSegmentClicked = viewModel::selectStatInterval)
                    // When stats has not emitted yet, the safe call passes null instead of
                    // accumulated stats. The period is built from the interval currently selected.
                    showReadingTime(true, emptyList(), stats.value?.accumulateStats(), StatsPeriod(statInterval.value))
                }
                // The version line is shown in every state, always last.
                Text(versionInfo)
            }
        }
        content
    }

}

/** showSettingsTopBar as its decompiled restart lambda (CaseDispatchLambda) calls it. */
@Composable
fun showSettingsTopBar(backAction: Function0<*>, settingsAction: Function0<*>, composer: Any?, changed: Int) =
    showSettingsTopBar({ backAction() }, { settingsAction() })

/** [showLogoAndAction] as its restart lambda (SectionDispatcher kind 17) calls it, with the composer passed by hand. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showLogoAndAction(onAction: Function0<*>, composer: Any?, changed: Int) = showLogoAndAction { onAction() }

