package app.ui

import app.account.ui.AccountLinkScreens
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import core.ListMapper
import firestore.QueryObservables
import kotlinx.coroutines.CoroutineScope
import listeners.CollectionSnapshotHandler
import listeners.CollectionSnapshotSource
import org.json.JSONArray
import org.json.JSONException
import repository.LoanMappers
import repository.PaperBookCheckouts
import repository.QuerySnapshotMapper
import stats.ChartType
import app.group.GroupViewModel
import stats.PeriodStatsCallback
import app.group.StatsMappers
import app.groups.ui.CommunitySettingsHandler
import app.groups.ui.StatsDashboardContent
import app.groups.ui.StatsStateAction

@Composable
fun GroupStatsContent(
    uid: String,
    goBack: () -> Unit,
    groupStatsState: State<GroupStats?>,
    viewModel: GroupViewModel,
    scope: CoroutineScope,
    scaffoldState: B0.f0_2,
    toggleBottomMenu: (Boolean) -> Unit,
    onMaterialClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onEvmeRiaClick: (String) -> Unit,
    selectedState: State<CommunitySettings>,
    updateTimePeriod: (StatsPeriod) -> Unit,
    isOwner: Boolean,
) {
    val statsPeriodState = AccountLinkScreens.collectPeriodState(viewModel.statsPeriodSubject)
    val selectedPeriod = selectedState.value
    // Stats for the interval configured in the community settings
    val organizationInfo = remember(selectedPeriod, uid) {
        val interval = selectedState.value.interval
        if (interval == null) {
            Hb.e_2.m(emptyList())
        } else {
            Rb.r_2(
                viewModel.statsRepository.fetchStatsForInterval(uid, interval).n(StatsMappers.periodStatsMapper),
                PeriodStatsCallback(viewModel, uid),
                Mb.c.d
            )
        }
    }
    val periodStats = organizationInfo.subscribeAsState(emptyList())
    val selectedMaterialTypes = statsPeriodState.periodState
    val selectedMaterialTypes2 = selectedMaterialTypes.value
    // Stats for the period picked by the user
    val yearStats = remember(selectedMaterialTypes2, uid) {
        val period = selectedMaterialTypes.value
        val interval = period.interval
        if (interval == null) {
            Hb.e_2.m(emptyList())
        } else {
            viewModel.statsRepository.fetchStatsForInterval(uid, interval)
                .n(ListMapper(period, 18))
        }
    }
    val yearStatsState = yearStats.subscribeAsState(emptyList())
    val storeListState = remember(uid) { viewModel.observeHistoryBooks(uid) }
    val recentBooks = storeListState.subscribeAsState(emptyList())
    val readingStats = remember(uid) {
        val collection = viewModel.statsRepository.firestoreRefs.userDocument(uid)
            .collection("reading_stats")
        // The same collection reference is shared by the source and the handler, so both observe
        // one reading_stats collection.
        Rb.k_2(CollectionSnapshotSource(collection, 17), 0)
            .j(CollectionSnapshotHandler(collection, 21))
            .n(QuerySnapshotMapper.instance)
            .n(StatsMappers.readingStatsMapper)
    }
    // Stays null until the first reading_stats snapshot arrives.
    val observeOrderSync = readingStats.subscribeAsState(null)
    val statsCount = remember(uid) {
        viewModel.statsRepository.observeStatsCount(uid).n(StatsMappers.countMapper)
    }
    val statsCountState = statsCount.subscribeAsState(0)
    val mutableStatePeriod = remember { mutableStateOf(ChartType.Bar) }
    // Active loans combined with the paper book checkouts of the user
    val listStateCheckoutAdapter = remember(uid) {
        val loanRepository = viewModel.loanRepository
        Hb.e_2.e(
            QueryObservables.observe(
                loanRepository.firestore.rootDocument().collection("loans")
                    .whereEqualTo("uid", uid)
                    .whereEqualTo("active", true),
                Loan.Companion::fromMap
            ).o(LoanMappers.activeLoanFilter).n(LoanMappers.checkoutMapper),
            PaperBookCheckouts.observe(viewModel.evmeRiaCheckoutRepository, uid, true),
            StatsMappers.checkoutCombiner
        )
    }
    val imModels = listStateCheckoutAdapter.subscribeAsState(emptyList())
    // Remembered per state object, so the derived value updates from reads of that state instead
    // of from recomposition.
    val isSaved = remember(selectedState) {
        derivedStateOf(StatsStateAction(selectedState, 4))
    }
    val list = recentBooks.value as List<HistoryBook>
    val observeHistoryBooks = imModels.value as List<ICheckoutBook>
    // Checkout material ids come first, then history ids, and duplicates are kept. A change to
    // either list rebuilds this list and the progress streams keyed on it below.
    val ids = remember(list, observeHistoryBooks) {
        val mutableList = list.map { it.id }
        observeHistoryBooks.map { it.materialId } + mutableList
    }
    val audioBookList = remember(uid, ids) {
        // Blank ids are dropped so no progress lookup runs with an empty id. One progress stream
        // is requested per remaining id.
        val progressList = (ids.filter { it.isNotEmpty() }).map { viewModel.profileRepository.getAudioBookProgress(uid, it) }
        Hb.e_2.f(progressList, StatsMappers(8))
    }
    val audioBookMapState = audioBookList.subscribeAsState(emptyList())
    val bookList = remember(uid, ids) {
        // Uses the same blank-id filter as the audiobook progress so both maps cover the same ids.
        val bookList = ids.filter { it.isNotEmpty() }.map {
            viewModel.profileRepository.getEbookProgress(uid, it)
        }
        Hb.e_2.f(bookList, StatsMappers(7))
    }
    val eBookMap = bookList.subscribeAsState(emptyList())
    val selectedTab = remember { mutableIntStateOf(0) }
    val audioBookMapState2 = rememberLazyListState()
    val lazyListState = rememberLazyListState()
    val stats = groupStatsState.value
    // Entry of the current user in the group stats
    val value = stats?.persons?.firstOrNull { uid == it.uid }
    // The order here is the order the interval options are passed on.
    val outlinedCardElevationLambda = listOf(StatIntervalOption.Week, StatIntervalOption.Month, StatIntervalOption.SchoolYear)
    val list2 = viewModel.disableCustomNamesFlow.subscribeAsState(true)
    val selectedMaterialTypes3 = selectedState.value
    // Rebuilt when any captured callback or state changes, so the handler never keeps an outdated
    // lambda.
    val selectedStatsPeriod = remember(scope, toggleBottomMenu, scaffoldState, updateTimePeriod) {
        CommunitySettingsHandler(scope, toggleBottomMenu, scaffoldState, updateTimePeriod, 1)
    }
    com.bumptech.glide.c.g(selectedMaterialTypes3, selectedStatsPeriod, scaffoldState) {
        StatsDashboardContent(
            lazyListState, statsPeriodState, scaffoldState, scope, toggleBottomMenu, value, audioBookMapState2,
            statsCountState, selectedState, isSaved, isOwner, periodStats, groupStatsState, uid, viewModel,
            recentBooks, imModels, eBookMap, audioBookMapState, onMaterialClick, onEvmeRiaClick, yearStatsState,
            onEditClick, observeOrderSync, goBack, list2, selectedTab, mutableStatePeriod, outlinedCardElevationLambda
        )
    }
}

@Throws(JSONException::class)
public fun jsonArrayToList2(jsonArray: JSONArray): List<Any?> {
    // Keeps array order. An empty array gives an empty list, and a JSONException from get
    // propagates to the caller.
    var result: List<Any?> = emptyList()
    var i = (0 until jsonArray.length()).iterator()
    while (true) {
        if (!i.hasNext()) break
        result = result + jsonArray.get(i.next())
    }
    return result
}
