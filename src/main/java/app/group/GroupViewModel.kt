/*
 * Holds the state of the group screen. groupSubject is the root from which the organization,
 * stats, persons, role and bookcase streams are derived, through the mapper classes of this
 * package, each picking its behaviour by kind. The user's community settings from the profile
 * repository drive the stats through communitySettingsFlow, and the Rx streams are exposed to
 * Compose as Flows. Commands such as saving group data, scheduling deletion and pinning members
 * read the current group from groupSubject, so a group must have been pushed there first.
 */
package app.group

import app.barcode.CoverUrlBuilder
import app.data.OrganizationRepository
import app.data.ProfileRepository
import app.firebase.FirebaseProjects
import app.firestore.QueryObservables
import app.search.HistoryBookPager
import app.repository.AuthStateHolder
import app.repository.BookProgressRepository
import app.repository.GroupRepository
import app.repository.GroupsCallable
import app.repository.GarraRioRepository
import app.repository.LoanRepository
import app.repository.EvmeRiaCheckoutRepository
import app.repository.ProfileRepositoryImpl
import app.repository.organizationsStream as mergedMembershipsStream
import app.repository.StatsRepository
import app.ui.base.DisposableViewModel
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.SetGroupData
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import androidx.lifecycle.viewModelScope
import app.data.Resource
import app.firebase.FirebaseProject
import app.ui.compose.transformDistinctFlow
import com.dorbelia.core.models.AppSettings
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import org.joda.time.DateTime

class GroupViewModel(
    val profileRepository: ProfileRepository,
    val organizationRepository: OrganizationRepository,
    val historyBookRepository: HistoryBookPager,
    val bookProgressRepository: BookProgressRepository,
    val statsRepository: StatsRepository,
    val groupRepository: GroupRepository,
    val coverUtil: CoverUrlBuilder,
    val avatarRepository: AuthStateHolder,
    val evmeRiaRepository: EvmeRiaCheckoutRepository,
    val garraRioRepository: GarraRioRepository,
    val loanRepository: LoanRepository,
    projects: FirebaseProjects
) : DisposableViewModel() {

    init {
        DateTime()
    }

    /**
     * Exposed to Compose as tabsHost.
     */
    val usaSource = projects.projectsSubject

    /**
     * Root of the screen's streams; GroupUpdateHandler's consumer pushes only non-null groups
     * here.
     */
    val groupSubject = bc.b_2.x<Group>()

    /**
     * Each group becomes its organization as an Optional, empty when the group names none.
     */
    val organizationFlow = groupSubject.t(GroupOrganizationMapper(this, 2))

    val disableCustomNamesFlow = organizationFlow.n(StatsMappers.disableCustomNames)

    /**
     * When the app settings hold no community settings, the interval falls back to Month, unlike
     * the Week seed of statsPeriodSubject.
     */
    val communitySettingsFlow = (profileRepository as ProfileRepositoryImpl).settingsStream
        .n(StatsMappers.communitySettings)

    val statsPeriodSubject = bc.b_2.y(StatsPeriod(interval = StatIntervalOption.Week))

    val selectedGroupFlow = run {
        // Each group becomes its stats over the current community settings interval, so a settings
        // change alone also re-emits.
        val groupStats = groupSubject.t(GroupUpdateHandler(this, 1))
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(1, "initialCapacity")
        Rb.r_2(Rb.c(groupStats), GroupPersonsMapper(this, 1), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            .j(GroupActions(this, 2))
    }

    /**
     * Kind 3 takes the mapper's else branch, so each GroupStats is recomputed against the
     * community settings through MemberDailyStatsOverInterval.
     */
    val organizationStatsFlow = selectedGroupFlow.t(GroupOrganizationMapper(this, 3) as Kb.f_2<Any, ObservableSource<Any>>)

    /**
     * Combines the organization with the user's merged memberships, and StatsMappers.userRole
     * looks up the organization's id among the roles, so no organization or no entry gives
     * UserRole.None.
     */
    val usersRolesFlow = Rb.r_2(
        Hb.e_2.e(
            organizationFlow,
            (profileRepository as ProfileRepositoryImpl).mergedMembershipsStream,
            StatsMappers.userRole
        ),
        GroupActions(this, 3),
        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
    )

    /**
     * Each GroupStats becomes a map from member uid to Avatar, with Avatar.default for members
     * without one.
     */
    val personsFlow = selectedGroupFlow.t(GroupPersonsMapper(this, 3) as Kb.f_2<Any, ObservableSource<Any>>)

    /**
     * Each group becomes its bookcase list through GroupActions' mapping, which bookcaseBooks
     * exposes.
     */
    val disableCustomNamesState = groupSubject.t(GroupActions(this, 0))

    /**
     * Written by GroupActions kind 1 and GroupUpdateHandler kind 0.
     */
    val joinCodeSubject = bc.b_2.x<JoinCode>()

    /**
     * Written with error messages by GroupOrganizationMapper and GroupPersonsMapper kind 0.
     */
    val errorMessageSubject = bc.b_2.y("")

    /**
     * Delegates to setGroupData, which suspends until the repository update finishes.
     */
    val updateGroup: suspend (SetGroupData) -> Any? = { data -> setGroupData(data) }

    /** [updateGroup] as the overview takes it: GroupOverviewRoute hands this on as GroupOverviewScreen's updateGroup. */
    val uiState = SetGroupDataCoroutine { updateGroup(it) }

    /**
     * Kind 3 takes GroupUpdateHandler's else branch: each group maps to the user id stream with
     * its group id.
     */
    val groupProfileFlow = groupSubject.t(GroupUpdateHandler(this, 3))

    /** The group's organization, for the Compose overview. */
    val organization: Flow<Resource<Organization>> = organizationFlow.asFlow().map { Resource((it as app.dorbelia.prefs.Optional<*>).value as Organization?) }

    /** The user's community settings: the stats period. */
    val statsSettings: Flow<CommunitySettings> = communitySettingsFlow.asFlow().map { it as CommunitySettings }

    /**
     * Each stats emission is cast to GroupStats, so a value of another type would throw here.
     */
    val groupStats: Flow<GroupStats?> = selectedGroupFlow.asFlow().map { it as GroupStats }

    /** The user's role in the group's organization. */
    val orgRole: Flow<UserRole> = usersRolesFlow.asFlow().map { it as UserRole }

    /** The Firebase project of the tabs bar. */
    val tabsHost: Flow<FirebaseProject?> = usaSource.asFlow()

    val redirectToGroupsTab = MutableStateFlow(false)

    val navToBookcaseEditor = MutableStateFlow(false)

    /** True until the group's stats arrive. */
    val isLoading: Flow<Boolean> = selectedGroupFlow.asFlow().map { false }.onStart { emit(true) }

    /**
     * The cast is unchecked: the elements are taken as BookcaseBook without a check, so a wrong
     * element fails only where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    val bookcaseBooks: Flow<List<BookcaseBook>> = disableCustomNamesState.asFlow().map { it as List<BookcaseBook> }

    /** What the overview shows of a group: emissions with the same key don't change it. */
    fun groupKey(resource: Resource<Group>): Any? = resource.data?.let {
        // Two groups that differ only in fields outside this list give equal keys; a resource
        // without data gives a null key.
        listOf(it.id, it.name, it.description, it.descriptionBy, it.level, it.hideStats, it.deletionDate)
    }

    /** Saves [settings] as the user's community settings, which the stats follow. */
    fun updateTimePeriod(settings: CommunitySettings) {
        // The save runs in viewModelScope, so it is cancelled with the view model. The saved
        // settings come back through settingsStream into communitySettingsFlow, and the stats
        // follow them.
        viewModelScope.launch { (profileRepository as ProfileRepositoryImpl).saveAppSettings(AppSettings(settings)) }
    }

    /**
     * A null id gives null without calling coverUtil.
     */
    fun getCoverUrl(id: String?): String? = id?.let { largeCoverUrl(it) }

    /** The avatar of the user [uid], the default one while it has none. */
    fun getAvatar(uid: String?): Flow<Avatar> = if (uid == null) {
        flowOf(Avatar.default)
    } else {
        // An empty Optional from the document mapping falls back to Avatar.default.
        transformDistinctFlow(avatarRepository.firestoreRefs.avatarDocument(uid), Avatar.Companion::fromMap)
            .asFlow().map { it.value as Avatar? ?: Avatar.default }
    }

    /** Whether the shown group is scheduled for deletion. */
    val scheduledDeletion: Observable<Boolean> = groupSubject.map { it.isDeleted }

    /** Schedules the shown group's deletion, or with [undo] calls it off (Groups-schedule_group_deletion). */
    suspend fun scheduleGroupDeletion(undo: Boolean) {
        // The non-null cast throws if no group can be read from groupSubject, so the screen must
        // have a group before this is called.
        val groupId = (android.support.v4.media.session.b_2.C(groupSubject) as Group).id
        val params = mapOf("undo" to undo, "id" to groupId)
        // await suspends until the callable completes and rethrows its failure to the caller.
        Ob.e_2(io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(GroupsCallable(groupRepository, params, 0)), GroupMembersHandler(groupRepository), 0).await()
    }

    /** Pins the member [uid] in the user's pinned members of the shown group (ActionRouter's kind 17 does the same). */
    fun pinStudentToGroup(uid: String) {
        // Nothing happens unless both a current group and a signed-in user are present.
        val group = android.support.v4.media.session.b_2.C(groupSubject) as Group?
        val user = (groupRepository.profileRepository.userSubject.value as util.Nullable<*>?)?.value as com.dorbelia.core.models.User?
        if (group != null && user != null) groupRepository.firestoreRefs.pinnedMemberDocument(user.uid, group.id)
            .set(mapOf("members" to com.google.firebase.firestore.FieldValue.arrayUnion(uid)), com.google.firebase.firestore.SetOptions.merge())
    }

    /** Takes the member [uid] out of the user's pinned members of the shown group (ActionRouter's kind 16 does the same). */
    fun removePinFromGroup(uid: String) {
        val group = android.support.v4.media.session.b_2.C(groupSubject) as Group?
        val user = (groupRepository.profileRepository.userSubject.value as util.Nullable<*>?)?.value as com.dorbelia.core.models.User?
        if (group != null && user != null) groupRepository.firestoreRefs.pinnedMemberDocument(user.uid, group.id)
            .update("members", com.google.firebase.firestore.FieldValue.arrayRemove(uid))
    }

    fun largeCoverUrl(id: String): String {
        // Covers here are always requested at the large size.
        val size = CoverSize.Large
        return coverUtil.coverUrl(id, size)
    }

    /**
     * Observes the user's history collection, queried through g("added"), as HistoryBook objects.
     */
    fun historyBooks(uid: String) =
        QueryObservables.observe(
            historyBookRepository.firestoreRefs.historyCollection(uid).g("added"),
            HistoryBook.Companion::fromMap
        )
}
