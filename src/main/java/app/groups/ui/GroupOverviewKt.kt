/*
 * Draws a group's overview in Jetpack Compose, along with the small navigation graph around it.
 * GroupPlaceholderScreen collects the view model's flows into Compose states, remembers the nav
 * controller, the bottom sheet state and a coroutine scope, and hands them to GroupOverviewScreen.
 * That screen stacks the tabs bar, the period summary, the per-member progress rows, the
 * opened-books row and the bookcase row. Opening the period picker expands the bottom sheet and
 * hides the bottom menu; applying a setting collapses the sheet, shows the menu again and passes
 * the settings to the view model, whose new stats come back down through the same states. The
 * overloads that take untyped functions, packed colours or float sizes, plus composer and changed
 * values, cast or convert their arguments and forward them to the typed composables.
 */
@file:JvmName("GroupOverviewKt")

package app.groups.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import kotlinx.coroutines.rx3.asFlow
import app.dorbelia.prefs.Optional
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.books.BookNavigator
import app.components.AppButton
import app.components.AppChip
import app.data.Resource
import app.support.ValueHolder
import app.ui.theme.AppTheme
import app.groups.GroupUpdater
import app.group.GroupViewModel
import app.groups.StatUnit
import app.firebase.FirebaseProject
import app.shared.ChipSize
import app.shared.ChipStyle
import app.stats.intervalLabel
import app.theme.AppColors
import app.ui.support.AppFonts
import app.ui.effects.loadingPlaceholder
import app.util.capitalizeFirst
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Top of the overview screen. Every piece of data arrives as a parameter or a State, and every
 * action leaves through a callback, so the screen keeps only its own mode. Reading
 * selectedState.value and groupStatsState.value in the body subscribes this scope, so a new period
 * or new stats recompose the whole column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupOverviewScreen(
    scaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    toggleBottomMenu: (Boolean) -> Unit,
    group: Group?,
    organization: Organization?,
    goBack: () -> Unit,
    selectedState: State<CommunitySettings>,
    updateTimePeriod: (CommunitySettings) -> Unit,
    groupStatsState: State<GroupStats?>,
    getCoverUrl: (coverUrl: String?) -> String?,
    onMaterialClick: (String) -> Unit,
    onTabsClick: () -> Unit,
    updateGroup: GroupUpdater,
    orgRole: UserRole,
    onInfoClick: () -> Unit,
    onAllClick: () -> Unit,
    bookcase: List<BookcaseItem>,
    getAvatar: (String?) -> Flow<Avatar>,
    onGroupSettingsClick: () -> Unit,
    navHost: FirebaseProject?,
    redirectToGroupsTab: Boolean,
    isNavToBookcaseEditor: Boolean
) {
    // Starts in Content mode and switches to Description when the edit-description button in the
    // summary card is tapped. Each change restarts the LaunchedEffect below.
    val mode = remember { mutableStateOf(OverviewMode.Content) }
    // Recomputed only when a different group instance arrives. A null group gives false. When
    // true, member names in the progress rows are cut to their first character.
    val isDorbeliaGroup = remember(group) { group?.origin == ProviderOrigin.Dorbelia }

    // The bottom menu is only shown while the overview content is visible
    LaunchedEffect(mode.value) {
        // Runs once on entry and again on each mode change. It passes true only for Content, so
        // any other mode hides the bottom menu.
        toggleBottomMenu(mode.value == OverviewMode.Content)
    }

    // Receives the current settings, the apply callback and the scaffold state, with the column as
    // its trailing content.
    com.bumptech.glide.c.g(
        selectedState.value,
        { settings: CommunitySettings ->
            scope.launch { scaffoldState.bottomSheetState.collapse() }
            toggleBottomMenu(true)
            // Hands the chosen settings to the caller; in GroupPlaceholderScreen this is the view
            // model's updateTimePeriod, which feeds the settings and stats states back in.
            updateTimePeriod(settings)
        },
        scaffoldState
    ) {
        // Fixed top-to-bottom order: tabs bar, period summary, member progress, opened books,
        // bookcase.
        Column(Modifier.fillMaxWidth()) {
            TabsBar(onTabsClick, onGroupSettingsClick, navHost, redirectToGroupsTab)
            // The mirror of the apply callback: it expands the sheet and hides the bottom menu.
            // isLoading is true exactly while the stats state is still null, which also disables
            // the period button.
            IntervalSelector(
                onIntervalSelectClick = {
                    scope.launch { scaffoldState.bottomSheetState.expand() }
                    toggleBottomMenu(false)
                },
                intervalOptionState = selectedState,
                group = group,
                groupStatsState = groupStatsState,
                showEditDescription = { mode.value = OverviewMode.Description },
                orgRole = orgRole,
                isLoading = groupStatsState.value == null
            )
            // Passes the settings value rather than the state, so the section recomputes its day
            // count and goal on every recomposition caused by a period change.
            GroupStatsSection(
                group,
                groupStatsState,
                updateGroup,
                selectedState.value,
                orgRole,
                isDorbeliaGroup,
                onInfoClick,
                getAvatar
            )
            // Shares the same stats state. The chart shows a placeholder item until it is
            // non-null.
            GroupStatsChart(groupStatsState, getCoverUrl, onMaterialClick)
            // isNavToBookcaseEditor is passed through as the bookcase items' edit flag.
            BookcaseSection(bookcase, getCoverUrl, onMaterialClick, onInfoClick, onAllClick, isNavToBookcaseEditor)
        }
    }
}

/** GroupOverviewScreen as its decompiled restart lambda (GroupScreenContent2) calls it: the same 22 values, then the composer and three `$changed` words. */
@Suppress("UNCHECKED_CAST")
fun GroupOverviewScreen(scaffoldState: BottomSheetScaffoldState, scope: CoroutineScope, toggleBottomMenu: Function1<*, *>, group: Group?,
                        organization: Organization?, goBack: Function0<*>, selectedState: D0.a0_2, updateTimePeriod: Function1<*, *>,
                        groupStatsState: D0.a0_2, getCoverUrl: Function1<*, *>, onMaterialClick: Function1<*, *>, onTabsClick: Function0<*>,
                        updateGroup: GroupUpdater, orgRole: UserRole, onInfoClick: Function0<*>, onAllClick: Function0<*>, bookcase: List<*>,
                        getAvatar: Function1<*, *>, onGroupSettingsClick: Function0<*>, navHost: FirebaseProject?, redirectToGroupsTab: Boolean,
                        isNavToBookcaseEditor: Boolean, composer: Any?, changed: Int, changed1: Int, changed2: Int) =
    GroupOverviewScreen(scaffoldState, scope, toggleBottomMenu as (Boolean) -> Unit, group, organization, { goBack() },
        selectedState as State<CommunitySettings>, updateTimePeriod as (CommunitySettings) -> Unit, groupStatsState as State<GroupStats?>,
        getCoverUrl as (String?) -> String?, onMaterialClick as (String) -> Unit, { onTabsClick() }, updateGroup, orgRole, { onInfoClick() },
        { onAllClick() }, bookcase as List<BookcaseItem>, getAvatar as (String?) -> Flow<Avatar>, { onGroupSettingsClick() }, navHost,
        redirectToGroupsTab, isNavToBookcaseEditor)

/**
 * [GroupOverviewScreen] as GroupOverviewRoute (the overview destination of another decompilation's group graph) calls it:
 * the same 22 values in the same order. Its actions show which is which (StateUpdateAction 5/6 show or hide the info
 * banner and toggle the bottom menu, LoadingStateAction 1/2 open "bookcase" and "groupSettings", StateSetterCallback 14
 * looks avatars up); the route's renamer typed some of them otherwise (the stats period as a role state, the group
 * stats as a callback state, the menu toggle as a String callback, the tabs host as a checkout overview), so those
 * come in untyped and go on as the overview takes them.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun GroupOverviewContent(scaffoldState: BottomSheetScaffoldState, scope: CoroutineScope, toggleBottomMenu: Function1<*, *>, group: Group?,
                         organization: Organization?, goBack: () -> Unit, selectedState: State<*>, updateTimePeriod: Function1<*, *>,
                         groupStatsState: State<*>, getCoverUrl: (String?) -> String?, onMaterialClick: (String) -> Unit,
                         onTabsClick: Function0<*>, updateGroup: GroupUpdater, orgRole: UserRole?, onInfoClick: Function0<*>,
                         onAllClick: Function0<*>, bookcase: List<*>, getAvatar: Function1<*, *>, onGroupSettingsClick: Function0<*>,
                         navHost: Any?, redirectToGroupsTab: Boolean, isNavToBookcaseEditor: Boolean) =
    GroupOverviewScreen(scaffoldState, scope, toggleBottomMenu as (Boolean) -> Unit, group, organization, goBack,
        selectedState as State<CommunitySettings>, updateTimePeriod as (CommunitySettings) -> Unit, groupStatsState as State<GroupStats?>,
        getCoverUrl, onMaterialClick, { onTabsClick() }, updateGroup, orgRole ?: UserRole.None, { onInfoClick() }, { onAllClick() },
        bookcase as List<BookcaseItem>, getAvatar as (String?) -> Flow<Avatar>, { onGroupSettingsClick() }, navHost as FirebaseProject?,
        redirectToGroupsTab, isNavToBookcaseEditor)

/**
 * Entry composable for a group. It owns the nav controller, the bottom sheet state (starting
 * collapsed) and the coroutine scope used for sheet animations, turns each view model flow into a
 * State, and routes between five destinations. composer and changed default and are not read.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupPlaceholderScreen(
    viewModel: GroupViewModel,
    groupInitial: Group,
    onFinish: () -> Unit,
    navigator: BookNavigator?,
    toggleBottomMenu: (Boolean) -> Unit,
    openElriDex: (String) -> Unit,
    composer: Any? = null,
    changed: Int = 0
) {
    val navController = rememberNavController()
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    val scope = rememberCoroutineScope()
    val id = groupInitial.id
    val origin = groupInitial.origin
    // Starts from the group it was opened with, so the overview has data before the repository
    // emits. distinctUntilChangedBy drops emissions whose groupKey equals the previous one, which
    // avoids recomposition for unchanged groups.
    val groupState = viewModel.groupRepository.observeGroup(id, origin)
        .distinctUntilChangedBy(viewModel::groupKey)
        .collectAsState(Resource(groupInitial))
    // Starts with an empty Resource, so organization is null until the flow emits.
    val organizationState = viewModel.organization.collectAsState(Resource(null))
    // Month is the default period until the view model's settings flow emits.
    val settingsState = viewModel.statsSettings.collectAsState(CommunitySettings(StatIntervalOption.Month))
    // Stays null until the first stats arrive; null is what the screens treat as loading (pulsing
    // text, disabled period button, placeholders).
    val groupStatsState = viewModel.groupStats.collectAsState(null)
    val roleState = viewModel.orgRole.collectAsState(UserRole.None)
    val tabsHostState = viewModel.tabsHost.collectAsState(null)
    val showTabs = remember { mutableStateOf(false) }
    val redirectState = viewModel.redirectToGroupsTab.collectAsState()
    val bookcaseEditorState = viewModel.navToBookcaseEditor.collectAsState()
    // Defaults to true, so the redirect flag handed to the overview stays false until loading has
    // finished.
    val loadingState = viewModel.isLoading.collectAsState(true)
    val bookcaseState = viewModel.bookcaseBooks.collectAsState(emptyList())
    val showInfo = remember { mutableStateOf(false) }

    // Keyed on the remembered controller, so the listener is added once. onDispose removes it so
    // it cannot outlive the screen. Every destination change, including the first, shows the
    // bottom menu again.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, _, _ -> toggleBottomMenu(true) }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // GroupScreenContent3's states: the group (an Optional), its join code, its stats and the stats by member.
    val adminStates = remember { listOf<Any?>(Optional(null), null, null, emptyMap<String, Any>()).map { mutableStateOf(it) as D0.a0_2 } }
    // Copies each join code the subject emits into slot 1, which the joinCode destination reads.
    // The collection is cancelled when the composable leaves or the view model changes.
    LaunchedEffect(viewModel) { viewModel.joinCodeSubject.asFlow().collect { adminStates[1].value = it } }
    // the students follow the stats as they change (a SideEffect reads no state: it kept the rows of removed pupils)
    LaunchedEffect(viewModel) { viewModel.groupStats.collect { adminStates[2].value = it } }
    // Runs after every successful recomposition and wraps the current group in Optional, so slot 0
    // is updated even when the group is null.
    SideEffect { adminStates[0].value = Optional(groupState.value.data) }

    // Every destination below is drawn inside this theme wrapper.
    AppTheme(false) {
        // groupOverview is the first destination. bookcase and groupSettings are reached from the
        // overview's callbacks, and the other two reuse the states prepared above.
        NavHost(navController = navController, startDestination = "groupOverview") {
            composable("groupOverview") {
                // Each state's value is read inside this destination lambda, so a new group, role,
                // bookcase or flag recomposes only this destination. redirectToGroupsTab ends up
                // as the settings icon's indicator through TabsBar and SettingsButton.
                GroupOverviewScreen(
                    scaffoldState = scaffoldState,
                    scope = scope,
                    toggleBottomMenu = toggleBottomMenu,
                    group = groupState.value.data,
                    organization = organizationState.value.data,
                    goBack = onFinish,
                    selectedState = settingsState,
                    updateTimePeriod = viewModel::updateTimePeriod,
                    groupStatsState = groupStatsState,
                    getCoverUrl = viewModel::getCoverUrl,
                    onMaterialClick = openElriDex,
                    onTabsClick = { showTabs.value = true },
                    updateGroup = GroupUpdater { viewModel.updateGroup(it) },
                    orgRole = roleState.value,
                    onInfoClick = { showInfo.value = true },
                    onAllClick = { navController.navigate("bookcase") },
                    bookcase = bookcaseState.value,
                    getAvatar = viewModel::getAvatar,
                    onGroupSettingsClick = { navController.navigate("groupSettings") },
                    navHost = tabsHostState.value,
                    redirectToGroupsTab = redirectState.value && !loadingState.value,
                    isNavToBookcaseEditor = bookcaseEditorState.value
                )
            }
            // The group's whole bookcase (no screen of its own in the build: the overview's book items, one under another).
            composable("bookcase") { Column { bookcaseState.value.forEach { BookcaseBookItem(it, bookcaseEditorState.value, viewModel::getCoverUrl, openElriDex) } } }
            // The group's settings (the first commit's Content) with the admin's join code and students and leaving.
            composable("groupSettings") { entry ->
                Content(mutableStateOf(object : ValueHolder<Group?> { override val value get() = groupState.value.data }), navController, viewModel)(this, entry)
                // Drawn after Content in the same destination. It learns whether stats have loaded
                // by checking that the stats state is non-null.
                GroupAdminActions(navController, viewModel, groupState.value.data, groupStatsState.value != null, onFinish)
            }
            // rememberNavController returns a NavHostController, so this cast holds. The screen
            // gets the group (slot 0) and join code (slot 1) states.
            composable("joinCode", content = GroupScreenContent3(viewModel, navController as androidx.navigation.NavHostController, adminStates[0], adminStates[1]))
            // Same content builder with the other argument order: stats (slot 2) and the
            // per-member map (slot 3).
            composable("students", content = GroupScreenContent3(navController as androidx.navigation.NavHostController, adminStates[2], viewModel, adminStates[3]))
        }
    }
}

/**
 * Draws the activity header, the unit chips and one progress row per member. The day count and
 * goal come from the chosen period, and the bar fill comes from comparing each member's read
 * seconds with that goal.
 */
@Composable
fun GroupStatsSection(
    group: Group?,
    groupStatsState: State<GroupStats?>,
    updateGroup: GroupUpdater,
    period: CommunitySettings,
    orgRole: UserRole,
    isDorbeliaGroup: Boolean,
    showGroupStatsInfo: () -> Unit,
    getAvatar: (String?) -> Flow<Avatar>,
    composer: Any? = null,
    changed: Int = 0
) {
    // The first tap on the title sets this to true. The next tap sets it back to false and, if a
    // group is present, saves the group through updateGroup.
    val showEditGoal = remember { mutableStateOf(false) }
    // Starts at Minutes. Only the chips change it, and it is one of the keys of the member list
    // below.
    val unitState = remember { mutableStateOf(StatUnit.Minutes) }
    // Rebuilt whenever the stats object or the unit changes. It sorts by component2, which
    // PersonProgressRow destructures as the read seconds, so the biggest reader comes first
    // whatever the unit. Null stats give an empty list.
    val people = remember(groupStatsState.value, unitState.value) {
        derivedStateOf {
            groupStatsState.value?.persons.orEmpty().sortedByDescending { it.component2() }
        }
    }
    val scope = rememberCoroutineScope()

    // Day counts are whole days plus one. For Month the end is cut to now: a start at midnight
    // with now 9.5 days later gives 9 + 1 = 10. Joda's withEnd rejects an end before the start, so
    // this path needs a month that has already begun. A null interval gives null.
    val days: Int? = when (period.type) {
        StatIntervalOption.Day -> 1
        StatIntervalOption.Month -> period.interval?.let { interval ->
            // Current period only counts up to today
            (interval.withEnd(DateTime()).toDuration().millis / 86400000L).toInt() + 1
        }
        else -> period.interval?.let { interval ->
            (interval.toDuration().millis / 86400000L).toInt() + 1
        }
    }
    // A missing interval counts as a single day.
    val dayCount = days ?: 1
    // The goal is 20 minutes per day: Day gives "20", and a 10-day month gives "200". It is kept
    // as text and turned into an Int per row, where it is multiplied by 60 to get seconds.
    val goal = when (period.type) {
        StatIntervalOption.Day -> "20"
        else -> (dayCount * 20).toString()
    }

    Column(
        Modifier.fillMaxWidth().padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header row: the title sits at the start and the info button at the top end of the same
        // box.
        Box(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            Text(
                stringResource(id = R.string.group_stats_recent_activity),
                Modifier.align(Alignment.CenterStart),
                color = AppColors.text,
                style = MaterialTheme.typography.h2
            )
            // Only roles comparing at or below Teacher see the info button; the same check gates
            // the title surface and the description editing.
            if (orgRole <= UserRole.Teacher) {
                IconButton(
                    onClick = { showGroupStatsInfo() },
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
        if (orgRole <= UserRole.Teacher) {
            Surface(
                Modifier.padding(horizontal = 24.dp),
                shape = MaterialTheme.shapes.large,
                color = Color.White
            ) {
                // The title text is the tap target that toggles showEditGoal; a missing group
                // shows an empty title.
                SectionTitle(
                    title = group?.name.orEmpty(),
                    onClick = {
                        showEditGoal.value = !showEditGoal.value
                        if (!showEditGoal.value && group != null) {
                            // Launched in the section's remembered scope, so the update is
                            // cancelled if the section leaves the composition.
                            scope.launch { updateGroup.update(group) }
                        }
                    }
                )
            }
        }
        Spacer(Modifier.height(26.dp))
        BoxWithConstraints {
            Row {
                // One chip per StatUnit value, in enum order. Tapping an unselected chip stores
                // that unit.
                StatUnit.values().forEach { unit ->
                    IntervalChip(
                        titleRes = unit.titleRes,
                        onSelect = { unitState.value = unit },
                        selected = unitState.value == unit
                    )
                }
            }
        }
        // The empty message appears only after stats have loaded. While stats are still null the
        // list is also empty, so the else branch draws just the padded box with no rows.
        if (groupStatsState.value != null && people.value.isEmpty()) {
            Text(
                stringResource(2131951722),
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        } else {
            // Day mode uses a smaller top margin, 38dp against 50dp.
            BoxWithConstraints(
                Modifier.padding(
                    start = 24.dp,
                    top = if (period.type == StatIntervalOption.Day) 38.dp else 50.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
            ) {
                // The bar takes half the width left after padding, and the goal marker sits at the
                // same offset. A full bar therefore lines up with the goal: a member who reached
                // it fills exactly to the marker.
                val barWidth = maxWidth / 2
                Column {
                    // Rows follow the sorted order. goal.toInt() cannot fail because goal is
                    // always built from an Int.
                    people.value.forEach { person ->
                        PersonProgressRow(
                            person = person,
                            avatarSize = 40.dp,
                            barWidth = barWidth,
                            goalOffset = barWidth,
                            anonymize = isDorbeliaGroup,
                            barColor = AppColors.accent,
                            showStars = group != null,
                            goalMinutes = goal.toInt(),
                            getAvatar = getAvatar
                        )
                    }
                }
            }
        }
    }
}

/**
 * A white section with a header and a horizontal row of at most ten books. canEdit is handed to
 * every item unchanged.
 */
@Composable
fun BookcaseSection(
    bookcaseBooks: List<BookcaseItem>,
    getCoverUrl: (coverUrl: String?) -> String?,
    openElriDex: (String) -> Unit,
    onInfoClick: () -> Unit,
    onAllClick: () -> Unit,
    canEdit: Boolean = false
) {
    // Recomputed only when a different list instance arrives. Lists shorter than ten are shown
    // whole.
    val shownBooks = remember(bookcaseBooks) { bookcaseBooks.take(10) }

    Column(Modifier.fillMaxWidth().background(Color.White)) {
        Row(Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(id = R.string.my_bookcase),
                Modifier.padding(start = 25.dp),
                color = AppColors.text,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.weight(1f, true))
            // An empty bookcase gets the info button instead of "see all", since there is nothing
            // more to open.
            if (shownBooks.isEmpty()) {
                IconButton(onClick = onInfoClick, modifier = Modifier.padding(end = 24.dp)) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            } else {
                AppButton(
                    text = stringResource(id = R.string.see_all),
                    modifier = Modifier.padding(end = 25.dp),
                    trailingIconRes = 2131231118,
                    onClick = onAllClick,
                    filled = false
                )
            }
        }
        // Lazy, so covers are composed only when scrolled into view.
        LazyRow {
            items(shownBooks) { book ->
                BookcaseBookItem(book, canEdit, getCoverUrl, openElriDex)
            }
        }
    }
}

/**
 * A single clickable line of accent text in a 50dp row; only the text itself, with its padding,
 * takes taps.
 */
@Composable
fun SectionTitle(title: String, onClick: () -> Unit) {
    val color = AppColors.accent
    Row(Modifier.height(50.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            title,
            Modifier.padding(start = 24.dp, end = 24.dp).clickable(onClick = onClick),
            color = color,
            fontSize = 16.sp,
            fontFamily = AppFonts.regular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Heading plus a horizontal list of the books opened in the period. It shows one placeholder item
 * while stats are null and an extra notice when the list is known to be empty.
 */
@Composable
fun GroupStatsChart(
    groupStatsState: State<GroupStats?>,
    getCoverUrl: (coverUrl: String?) -> String?,
    onMaterialClick: (String) -> Unit,
    composer: Any? = null,
    changed: Int = 0
) {
    // Null while the stats are null or carry no openedBooks list. Keyed on the stats value, so
    // each new stats object builds a fresh derived state.
    val books by remember(groupStatsState.value) { derivedStateOf { groupStatsState.value?.openedBooks } }

    Column(Modifier.background(Color.White).padding(bottom = 30.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(start = 24.dp, top = 38.dp, end = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(2131952227), color = AppColors.text, style = MaterialTheme.typography.h2)
            val current = books
            // Copied into a local so the smart cast to a non-null list works for the isEmpty
            // check.
            if (current != null && current.isEmpty()) {
                Text(stringResource(2131952813), color = AppColors.text, style = MaterialTheme.typography.body2)
            }
        }
        Spacer(Modifier.height(24.dp))
        // Null covers both loading and a stats object without a list, and both show the
        // placeholder.
        if (books == null) {
            LazyRow {
                item { GroupBookPlaceholder() }
            }
        }
        // An empty list still creates the row, but it draws nothing; the notice above explains it.
        books?.let { list ->
            LazyRow {
                items(list) { book ->
                    GroupBookItem(book, getCoverUrl, onMaterialClick)
                }
            }
        }
    }
}

/**
 * A 50dp row with a 1dp primary-coloured line drawn across its full width along the bottom edge,
 * behind the title text.
 */
@Composable
fun SectionHeader(title: String, composer: Any? = null, changed: Int = 0) {
    val color = MaterialTheme.colors.primary
    Row(
        Modifier.height(50.dp).drawBehind {
            // Starts at (0, height) and ends at (width, height), so the line sits on the very
            // bottom of the row whatever its measured size.
            drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            Modifier.padding(start = 24.dp, end = 24.dp),
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.regular,
            textAlign = TextAlign.Center
        )
    }
}

/** SettingsButton in the form its decompiled restart lambda (SwitchContentLambda) calls it. */
fun SettingsButton(changed: Int, composer: Any?, onClick: Function0<*>, showIndicator: Boolean) =
    SettingsButton({ onClick() }, showIndicator)

/**
 * A full-width row whose weighted spacer pushes the settings icon to the end. The test tag lets UI
 * tests find it.
 */
@Composable
fun SettingsButton(onClick: () -> Unit, showIndicator: Boolean) {
    Box(Modifier.fillMaxWidth()) {
        Row(
            Modifier.height(50.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.fillMaxWidth().weight(1f, true))
            IconButton(
                onClick = onClick,
                modifier = Modifier.padding(end = 5.dp).testTag("groupOverviewSettingsButton")
            ) {
                // The indicator only changes the tint, accent instead of text colour; the button
                // acts the same either way.
                Icon(
                    Icons.Outlined.Settings,
                    contentDescription = null,
                    tint = if (showIndicator) AppColors.accent else AppColors.text
                )
            }
        }
    }
}

/** IntervalChip as its decompiled restart lambda calls it. */
fun IntervalChip(titleRes: Int, changed: Int, composer: Any?, onSelect: Function0<*>, selected: Boolean) =
    IntervalChip(titleRes, { onSelect() }, selected)

/**
 * The chip title is the string resource with its first letter capitalised.
 */
@Composable
fun IntervalChip(titleRes: Int, onSelect: () -> Unit, selected: Boolean) {
    AppChip(
        stringResource(titleRes).capitalizeFirst(),
        Modifier.padding(end = 8.dp),
        if (selected) ChipStyle.Filled else ChipStyle.Outlined,
        MaterialTheme.colors.primary,
        ChipSize.Medium,
        onClick = { if (!selected) onSelect() }
    )
}

/** StarsIndicator under the name and form its decompiled restart lambda calls it: the width in dp as a float. */
fun StarRating(width: Float, count: Int, modifier: Modifier, composer: Any?, changed: Int) = StarsIndicator(width.dp, count, modifier)

/**
 * Places three stars across a width. For 100dp: inner = 84, half = 8, first = 34, third = 76,
 * second = (84 − 34 + 8) / 2 + 34 − 8 = 55, so stars start at x = 34, 55 and 76.
 */
@Composable
private fun StarsIndicator(width: Dp, count: Int, modifier: Modifier) {
    val starSize = 16.dp
    val inner = width - starSize
    val half = starSize / 2
    val first = inner / 2 - half
    val third = inner - half
    val second = (inner - first + 8.dp) / 2 + first - half
    // index runs 1..3 and picks first, second or third by position. Stars up to count are drawn as
    // tinted icons and the rest as the plain image, so count 0 shows all plain and count 3 or more
    // shows all tinted.
    for (index in 1 until 4) {
        val starModifier = modifier
            .offset(x = if (index != 2) (if (index != 3) first else third) else second)
            .size(starSize)
        if (index <= count) {
            Icon(painterResource(2131231228), null, starModifier, tint = AppColors.text)
        } else {
            Image(painterResource(2131231228), null, starModifier)
        }
    }
}

/**
 * The top line of the overview: the tabs header on the left and the settings button, whose
 * indicator shows isEnabled.
 */
@Composable
fun TabsBar(
    onTabsClick: () -> Unit,
    onGroupSettingsClick: () -> Unit,
    navHost: FirebaseProject?,
    isEnabled: Boolean,
    composer: Any? = null,
    changed: Int = 0
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TabsHeader(navHost, onTabsClick)
            SettingsButton(onClick = onGroupSettingsClick, showIndicator = isEnabled)
        }
    }
}

/**
 * Formats the period and stats for the summary card. Each label is derived only when its source
 * state changes, and the card then lays them out.
 */
@Composable
fun IntervalSelector(
    onIntervalSelectClick: () -> Unit,
    intervalOptionState: State<CommunitySettings>,
    group: Group?,
    groupStatsState: State<GroupStats?>,
    showEditDescription: () -> Unit,
    orgRole: UserRole,
    isLoading: Boolean
) {
    // Builds the range as "start - end" in two-digit day.month.year form; it is empty when the
    // settings carry no interval. The card only shows this label for the Custom option.
    val customLabel by remember(intervalOptionState.value) {
        derivedStateOf {
            intervalOptionState.value.interval?.let {
                "${it.start.toString("dd.MM.yy")} - ${it.end.toString("dd.MM.yy")}"
            } ?: ""
        }
    }
    // Shows "-" until the total reader count is known.
    val readersLabel by remember(groupStatsState.value) {
        derivedStateOf { groupStatsState.value?.total?.readers?.toString() ?: "-" }
    }
    // Splits total seconds into hours, minutes and seconds, each padded to two digits: 3725 gives
    // "01", "02", "05". Missing stats count as 0, giving "00" three times. Hours are not capped,
    // so 360000 seconds gives "100".
    val readTime by remember(groupStatsState.value) {
        derivedStateOf {
            val seconds = groupStatsState.value?.total?.readTime ?: 0L
            Triple(
                padTimeLabel((seconds / 3600).toString()),
                padTimeLabel((seconds % 3600 / 60).toString()),
                padTimeLabel((seconds % 60).toString())
            )
        }
    }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        StatsSummaryCard(
            option = intervalOptionState.value.type,
            customLabel = customLabel,
            onIntervalClick = onIntervalSelectClick,
            time = readTime,
            readersLabel = readersLabel,
            stats = groupStatsState.value,
            group = group,
            role = orgRole,
            showEditDescription = showEditDescription,
            loading = isLoading
        )
    }
}

/**
 * Turns each part of the time triple into a String through templates, and a null modifier becomes
 * fillMaxWidth before forwarding.
 */
@Composable
/** StatsSummaryCard in the form its decompiled restart lambda (StatsScreenLambda) calls it, the time as the R8 Triple. */
fun StatsSummaryCard(option: StatIntervalOption, customLabel: String, onIntervalClick: Function0<*>, time: Triple<*, *, *>,
                     readersLabel: String, stats: GroupStats?, group: Group?, role: UserRole, showEditDescription: Function0<*>,
                     modifier: Modifier?, compact: Boolean, loading: Boolean, composer: Any?, changed: Int, changed1: Int, changed2: Int) =
    StatsSummaryCard(option, customLabel, { onIntervalClick() }, Triple("${time.first}", "${time.second}", "${time.third}"), readersLabel, stats,
        group, role, { showEditDescription() }, modifier ?: Modifier.fillMaxWidth(), compact, loading)

/**
 * The period button, the hh:mm:ss read time, readers, stars, finished books and the group
 * description. All of it is pulsed while stats are null. The same modifier is reused for all three
 * outer containers.
 */
@Composable
private fun StatsSummaryCard(
    option: StatIntervalOption,
    customLabel: String,
    onIntervalClick: () -> Unit,
    time: Triple<String, String, String>,
    readersLabel: String,
    stats: GroupStats?,
    group: Group?,
    role: UserRole,
    showEditDescription: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    compact: Boolean = false,
    loading: Boolean
) {
    // The infinite transition runs for as long as the card is composed, even after the stats have
    // arrived.
    val transition = rememberInfiniteTransition("infinite")
    val baseColor = AppColors.text
    // Moves from 40% alpha to full colour over 1000ms and back again, without end.
    val pulsingColor by transition.animateColor(
        initialValue = baseColor.copy(alpha = 0.4f),
        targetValue = baseColor,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearOutSlowInEasing), RepeatMode.Reverse),
        label = "color"
    )
    // Values pulse while the stats are still loading
    val textColor by remember(stats) {
        // The pulsing colour is read inside the derived state, so while stats are null the text
        // follows the animation; once stats arrive it stays at the base colour.
        derivedStateOf { if (stats == null) pulsingColor else baseColor }
    }

    Box(modifier) {
        // Preset options use their own label; only Custom shows the formatted date range.
        val label = if (option != StatIntervalOption.Custom) intervalLabel(option) else customLabel
        // While loading, the button shows its loading look and takes no taps. Compact mode narrows
        // it from 270dp to 220dp and moves it to the start.
        AppButton(
            text = label,
            modifier = Modifier
                .width(if (compact) 220.dp else 270.dp)
                .align(if (compact) Alignment.CenterStart else Alignment.Center),
            color = MaterialTheme.colors.primary,
            loading = loading,
            trailingIconRes = 2131231076,
            onClick = { onIntervalClick() },
            enabled = !loading
        )
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(2131952980) + ":",
            if (compact) Modifier else Modifier.padding(top = 20.dp),
            color = baseColor,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(Modifier.height(12.dp))
        Row(
            Modifier
                .background(AppColors.cardBackground)
                .border(1.dp, AppColors.border, MaterialTheme.shapes.medium)
                .padding(start = 12.dp, top = 5.dp, end = 14.dp, bottom = 5.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The hours column and its colon appear only when hours are not "00": 125 seconds
            // reads as 02:05, while 3725 seconds reads as 01:02:05.
            if (time.first != "00") {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        time.first,
                        Modifier.padding(end = 7.dp),
                        color = textColor,
                        fontSize = 28.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = com.bumptech.glide.d_2.h0(),
                        style = MaterialTheme.typography.h1
                    )
                    Text(
                        stringResource(2131953291),
                        Modifier.padding(start = 2.dp),
                        color = textColor,
                        fontStyle = FontStyle.Normal,
                        fontWeight = com.bumptech.glide.d_2.h0(),
                        style = MaterialTheme.typography.h4
                    )
                }
                Text(
                    ":",
                    color = textColor,
                    fontSize = 28.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = com.bumptech.glide.d_2.h0(),
                    style = MaterialTheme.typography.h1
                )
            }
            // The minutes column is always shown, with a colon after it and then the seconds
            // column.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    time.second,
                    Modifier.padding(start = 7.dp, end = 7.dp),
                    color = textColor,
                    fontSize = 28.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = com.bumptech.glide.d_2.h0(),
                    style = MaterialTheme.typography.h1
                )
                Text(
                    stringResource(2131953292),
                    Modifier.padding(start = 2.dp),
                    color = textColor,
                    fontStyle = FontStyle.Normal,
                    fontWeight = com.bumptech.glide.d_2.h0(),
                    style = MaterialTheme.typography.h4
                )
            }
            Text(
                ":",
                color = textColor,
                fontSize = 28.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = com.bumptech.glide.d_2.h0(),
                style = MaterialTheme.typography.h1
            )
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    time.third,
                    Modifier.padding(start = 7.dp),
                    color = textColor,
                    fontSize = 28.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = com.bumptech.glide.d_2.h0(),
                    style = MaterialTheme.typography.h1
                )
                Text(
                    stringResource(2131953293),
                    Modifier.padding(start = 2.dp),
                    color = textColor,
                    fontStyle = FontStyle.Normal,
                    fontWeight = com.bumptech.glide.d_2.h0(),
                    style = MaterialTheme.typography.h4
                )
            }
        }
        Spacer(Modifier.height(2.dp))
        Row(verticalAlignment = Alignment.Top) {
            // The reader count, or "-", is put into the formatted string resource.
            Text(
                stringResource(2131952756, readersLabel),
                Modifier.padding(top = 10.dp),
                color = textColor,
                style = MaterialTheme.typography.h1
            )
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(2131231224), "star", tint = AppColors.star)
            // The star total comes from the stats totals; "-" stands in while it is unknown.
            val stars = stats?.total?.stars?.toString() ?: "-"
            Text(
                stars + " " + stringResource(2131954049).capitalizeFirst(),
                color = textColor,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.width(20.dp))
            Icon(painterResource(2131231071), "books", tint = AppColors.text)
            // The finished-books total is nested one level deeper, and any missing link gives "-".
            val books = stats?.total?.finishedBooks?.total?.toString() ?: "-"
            Text(
                books + " " + stringResource(2131952175).capitalizeFirst(),
                color = textColor,
                style = MaterialTheme.typography.body1
            )
        }
    }
    // Compact mode puts the description beside the other content with start padding; otherwise it
    // goes below with top padding.
    Column(
        if (compact) modifier.padding(start = 10.dp) else modifier.padding(top = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Box(Modifier.fillMaxWidth()) {
            val description = group?.description
            // A null description shows nothing but the edit button for teachers. An empty one
            // shows prompt texts to teachers and nothing to others. A non-empty one shows the text
            // with a byline.
            if (description != null) {
                val text = if (description.isNotEmpty()) {
                    description
                } else if (role <= UserRole.Teacher) {
                    stringResource(2131952744)
                } else {
                    ""
                }
                val byline = if (description.isNotEmpty()) {
                    // A missing author is formatted as an empty argument rather than failing.
                    stringResource(2131952513, group.descriptionBy ?: "")
                } else if (role <= UserRole.Teacher) {
                    stringResource(2131952514)
                } else {
                    ""
                }
                // Viewers below teacher level get an empty text for an empty description, so
                // neither the byline nor the body is drawn.
                if (text.isNotEmpty()) {
                    Text(
                        byline,
                        Modifier.align(Alignment.TopStart),
                        color = AppColors.text,
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        text,
                        Modifier.fillMaxWidth().padding(top = 32.dp).testTag("groupOverviewDescriptionText"),
                        color = AppColors.text,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.h1
                    )
                }
            }
            // The edit button is raised 16dp so it lines up with the byline at the top. Tapping it
            // switches the screen's mode to Description.
            if (role <= UserRole.Teacher) {
                IconButton(
                    onClick = { showEditDescription() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(y = (-16).dp)
                        .testTag("groupOverviewEditDescriptionButton")
                ) {
                    Icon(Icons.Outlined.Edit, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Pads only single characters: "5" becomes "05", while "" and "123" come back unchanged.
 */
fun padTimeLabel(timeLabel: String): String {
    return if (timeLabel.length == 1) "0$timeLabel" else timeLabel
}

/** StatLabel under the name and form its decompiled restart lambda calls it. */
fun StatLabelText(value: String, composer: Any?, changed: Int) = StatLabel(value)

/**
 * A 34dp cell with a divider on each side and the value centred and ellipsised; used for minutes,
 * stars and books at the end of each row.
 */
@Composable
private fun StatLabel(value: String) {
    // width(34.dp) fixes the cell before fillMaxWidth, so the fill stays within those 34dp.
    Box(
        Modifier
            .padding(start = 4.dp)
            .width(34.dp)
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppColors.cardBackground)
    ) {
        Divider(
            Modifier.align(Alignment.TopStart).fillMaxHeight().width(1.dp),
            color = AppColors.divider
        )
        Text(
            value,
            Modifier.align(Alignment.Center),
            color = AppColors.text,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body1
        )
        Divider(
            Modifier.align(Alignment.TopEnd).fillMaxHeight().width(1.dp),
            color = AppColors.divider
        )
    }
}

/** IconLabel as its decompiled restart lambda calls it: bit 2 of [default] keeps the default tint. */
fun IconLabel(icon: Int, tint: Long, contentDescription: String?, composer: Any?, changed: Int, default: Int) =
    if (default and 2 != 0) IconLabel(icon, contentDescription = contentDescription) else IconLabel(icon, Color(tint), contentDescription)

/**
 * A 34dp icon in a box outlined with a rounded top and square bottom, moved 12dp down. The 10dp
 * bottom padding sits inside the border.
 */
@Composable
fun IconLabel(icon: Int, tint: Color = AppColors.text, contentDescription: String?) {
    Box(
        Modifier
            .offset(y = 12.dp)
            .padding(start = 4.dp)
            .width(34.dp)
            .border(1.dp, AppColors.divider, RoundedCornerShape(50, 50, 0, 0))
            .padding(bottom = 10.dp)
    ) {
        Icon(painterResource(icon), contentDescription, Modifier.size(34.dp), tint)
    }
}

/** PersonProgressRow as its decompiled restart lambda calls it: sizes in dp as floats, the colour as a packed long. */
@Suppress("UNCHECKED_CAST")
fun PersonProgressRow(
    person: RtdbGroupStatsPerson?, avatarSize: Float, barWidth: Float, goalOffset: Float, anonymize: Boolean, barColor: Long,
    showStars: Boolean, goalMinutes: Int, getAvatar: Function1<*, *>, composer: Any?, changed: Int,
) = PersonProgressRow(
    person, avatarSize.dp, barWidth.dp, goalOffset.dp, anonymize, Color(barColor), showStars, goalMinutes, getAvatar as (String?) -> Flow<Avatar>,
)

/**
 * One member's row: avatar, a bar filled by the share of the goal read, optional stars, a goal
 * marker, and cells for minutes, stars and books. A null person draws the loading look.
 */
@Composable
fun PersonProgressRow(
    person: RtdbGroupStatsPerson?,
    avatarSize: Dp,
    barWidth: Dp,
    goalOffset: Dp,
    anonymize: Boolean,
    barColor: Color,
    showStars: Boolean,
    goalMinutes: Int,
    getAvatar: (String?) -> Flow<Avatar>
) {
    // A null person is treated as zero seconds and zero stars, so the fill and labels compute
    // without null checks.
    val stats = person ?: RtdbGroupStatsPerson("", 0L, 0)
    // Destructured by position: the second component is read seconds, the third stars, then name,
    // image URL and books.
    val (_, readSeconds, stars, name, imageUrl, books) = stats
    // Fill fraction clamped to 0..1. With a 200-minute goal (12000 s), 3000 s gives 0.25, so a
    // 150dp bar fills 37.5dp; reading past the goal still fills only the full bar.
    val progress = (readSeconds.toFloat() / (goalMinutes * 60)).coerceIn(0f, 1f)
    // getAvatar is called once per person instance and not on every recomposition. The first
    // component keys the lookup.
    val avatarFlow = remember(person) { derivedStateOf { getAvatar(person?.component1()) } }
    // The default avatar shows until the flow emits.
    val avatar = avatarFlow.value.collectAsState(Avatar.default)
    // Anonymized rows show only the first character of the name, and a missing name shows nothing.
    val displayName = remember(anonymize, name) {
        derivedStateOf { if (anonymize) name.orEmpty().take(1) else name.orEmpty() }
    }

    // The row is fixed at 68dp high; its zIndex keeps it above siblings that overlap it.
    Row(Modifier.height(68.dp).zIndex(2f), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(avatarSize)) {
            Surface(
                Modifier.size(avatarSize).align(Alignment.CenterStart).zIndex(1f),
                shape = RoundedCornerShape(50, 20, 20, 50),
                color = Color.White,
                elevation = 2.dp
            ) {
                AvatarView(avatar.value, name, imageUrl)
            }
            // An 8dp strip at the avatar's right edge: faded while loading, the bar colour once
            // the member has read anything, and white for zero seconds.
            Surface(
                Modifier.width(8.dp).height(avatarSize).align(Alignment.CenterEnd),
                color = if (person == null) {
                    AppColors.divider.copy(alpha = 0.5f)
                } else if (readSeconds > 0L) {
                    barColor
                } else {
                    Color.White
                }
            ) {}
        }
        // While loading, a shimmer placeholder stands in for the whole bar.
        if (person == null) {
            Box(
                Modifier.width(barWidth).height(avatarSize).zIndex(2f)
                    .loadingPlaceholder(RoundedCornerShape(0, 10, 10, 0))
            )
        } else {
            Box(Modifier.width(barWidth)) {
                Surface(
                    Modifier.height(avatarSize).width(barWidth).align(Alignment.CenterStart).zIndex(2f),
                    shape = RoundedCornerShape(0, 10, 10, 0),
                    color = Color.White
                ) {
                    Box {
                        // The filled part is the bar width times the clamped progress, drawn under
                        // the name.
                        Box(Modifier.fillMaxHeight().width(barWidth * progress).background(barColor))
                        Text(
                            displayName.value,
                            Modifier.align(Alignment.CenterStart).padding(start = 8.dp),
                            color = AppColors.text
                        )
                    }
                }
                // The stars span the bar's width. The marker after them has zIndex 0, so it sits
                // under the bar surface and is offset by goalOffset.
                if (showStars) {
                    StarsIndicator(barWidth, stars, Modifier.align(Alignment.CenterStart).zIndex(3f))
                }
                // Marker for the reading goal
                Box(
                    Modifier
                        .align(Alignment.CenterStart)
                        .zIndex(0f)
                        .fillMaxHeight()
                        .width(2.dp)
                        .offset(x = goalOffset)
                        .background(AppColors.divider)
                )
            }
        }
        // Whole minutes by integer division: 119 seconds shows "1".
        StatLabel(value = (readSeconds / 60).toString())
        StatLabel(value = stars.toString())
        StatLabel(value = books.toString())
    }
}

/** GroupStatsSection as decompiled Java restarts it (app.ui.screens.ActionLambda4 kind 1): the stats state under its D0 name. */
@Suppress("UNCHECKED_CAST")
fun GroupStatsSection(group: Group?, groupStatsState: D0.a0_2, updateGroup: GroupUpdater, period: CommunitySettings, orgRole: UserRole,
                      isDorbeliaGroup: Boolean, showGroupStatsInfo: Function0<*>, getAvatar: Function1<*, *>, composer: Any?, changed: Int) =
    GroupStatsSection(group, groupStatsState as State<GroupStats?>, updateGroup, period, orgRole, isDorbeliaGroup,
        { showGroupStatsInfo() }, getAvatar as (String?) -> Flow<Avatar>, composer, changed)
