/*
 * Packs four unrelated composable contents into one class. Each public constructor stores a mode
 * number and ten arguments into untyped slots, and invoke casts the slots back according to mode.
 * Mode 0 renders community content for a group, mode 1 the library screen with a computed title,
 * mode 2 a bookshelf screen, and any other mode a settings row above a material section. Slot
 * order differs from parameter order in several constructors, so any change to a constructor must
 * be matched in the corresponding invoke branch.
 */
package app.community

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import app.ui.screens.BookshelfScreen
import app.obderex.ClickAction
import app.ui.screens.ErrorState
import app.ui.screens.LibraryScreen
import app.ui.screens.MaterialSection
import app.library.viewmodel.SearchViewModel
import app.ui.screens.SelectionHandler
import app.ui.screens.SettingsRow
import navigation.NavBridge
import com.dorbelia.R
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ThemeBookshelf
import com.dorbelia.core.models.UserRole

/**
 * Composable content shared by several screens; [mode] selects which content is rendered
 * and how the captured values are interpreted.
 */
class LibraryScreenContent private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
) : @Composable () -> Unit {

    /**
     * Mode 1 stores its arguments in slots one to ten in order: titleState, profileState,
     * useThemeTitleState, navController, repository, onPrimaryClick, onSecondaryClick, viewModel,
     * onMenuClick, screenState.
     */
    constructor(
        titleState: MutableState<String>,
        profileState: MutableState<BaseProfile>,
        useThemeTitleState: MutableState<Boolean>,
        navController: androidx.navigation.NavHostController,
        repository: NavBridge,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        viewModel: SearchViewModel,
        onMenuClick: () -> Unit,
        screenState: MutableState<*>,
    ) : this(
        1,
        titleState,
        profileState,
        useThemeTitleState,
        navController,
        repository,
        onPrimaryClick,
        onSecondaryClick,
        viewModel,
        onMenuClick,
        screenState
    )

    /**
     * Mode 2 stores onItemClick in the fourth slot and selectionState in the fifth, swapped
     * relative to the parameter list. invoke reads them in that swapped order.
     */
    constructor(
        bookshelfState: MutableState<ThemeBookshelf?>,
        booksFlowState: MutableState<Jc.i_2<*>?>,
        viewModel: SearchViewModel,
        selectionState: MutableState<*>,
        onItemClick: (String) -> Unit,
        errorState: ErrorState,
        navController: androidx.navigation.NavHostController,
        booksState: State<List<*>>,
        loadingState: MutableState<Boolean>,
        loanStatesState: MutableState<Map<*, *>>,
    ) : this(
        2,
        bookshelfState,
        booksFlowState,
        viewModel,
        onItemClick,
        selectionState,
        errorState,
        navController,
        booksState,
        loadingState,
        loanStatesState
    )

    /**
     * Mode 0 takes role as the sixth parameter but stores it in the ninth slot. The join, leave
     * and open callbacks shift into slots six to eight.
     */
    constructor(
        membership: FirebaseProject,
        group: Group,
        organization: Organization,
        onGroupClick: (Group) -> Unit,
        onDeleteClick: (Group) -> Unit,
        role: UserRole,
        onJoinClick: (Group) -> Unit,
        onLeaveClick: (Group) -> Unit,
        onOpenClick: (Group) -> Unit,
        isMemberState: State<Boolean>,
    ) : this(
        0,
        membership,
        group,
        organization,
        onGroupClick,
        onDeleteClick,
        onJoinClick,
        onLeaveClick,
        onOpenClick,
        role,
        isMemberState
    )

    /**
     * Mode 3 stores selectionState, the fourth parameter, last in the tenth slot. The remaining
     * arguments keep their relative order in slots one to nine.
     */
    constructor(
        onRowClick: () -> Unit,
        events: Lc.e_2,
        context: Context,
        selectionState: State<*>,
        options: Map<*, *>,
        refreshSource: B0.h2_2,
        label: String,
        pendingState: MutableState<*>,
        resultState: MutableState<*>,
        visibleState: MutableState<*>,
    ) : this(
        3,
        onRowClick,
        events,
        context,
        options,
        refreshSource,
        label,
        pendingState,
        resultState,
        visibleState,
        selectionState
    )

    /**
     * Generic type arguments are erased, so each cast below checks only the outer type. A value in
     * the wrong slot fails with ClassCastException during composition, or later where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {

        // The constructors only produce modes 0 to 3, so the else branch serves mode 3.
        when (mode) {
            0 -> {
                // country holds the isDanish result for the stored project and is passed to
                // showCommunityContent as a flag.
                val country = ProjectCountry.isDanish(first as FirebaseProject)
                // Reading the state value here subscribes this composition to membership changes.
                val isMember = (tenth as State<Boolean>).value
                showCommunityContent(
                    second as Group,
                    third as Organization,
                    fourth as (Group) -> Unit,
                    fifth as (Group) -> Unit,
                    ninth as UserRole,
                    country,
                    sixth as (Group) -> Unit,
                    seventh as (Group) -> Unit,
                    eighth as (Group) -> Unit,
                    isMember
                )
            }
            1 -> {
                // Anonymous profiles start with community_anonymous and all others with
                // community_default. A non-empty theme title replaces that only when the flag in
                // the third slot is true. For example, an anonymous profile with the flag true and
                // an empty theme title keeps community_anonymous.
                var liaTitle = if ((second as State<BaseProfile>).value.isAnonymous) {
                    stringResource(R.string.community_anonymous)
                } else {
                    stringResource(R.string.community_default)
                }
                if ((third as State<Boolean>).value) {
                    val themeTitle = (first as State<String>).value
                    if (themeTitle.isNotEmpty()) {
                        liaTitle = themeTitle
                    }
                }
                LibraryScreen(
                    fourth as androidx.navigation.NavHostController,
                    fifth as NavBridge,
                    sixth as () -> Unit,
                    seventh as () -> Unit,
                    eighth as SearchViewModel,
                    ninth as () -> Unit,
                    second as MutableState<BaseProfile>,
                    tenth as MutableState<*>,
                    liaTitle
                )
            }
            2 -> {
                val bookshelf = (first as State<ThemeBookshelf?>).value
                // Nothing is rendered until both the bookshelf and the books flow state hold
                // non-null values.
                if (bookshelf != null) {
                    val booksFlow = (second as State<Jc.i_2<*>?>).value
                    if (booksFlow != null) {
                        val books = (eighth as State<List<*>>).value
                        val isLoading = (ninth as State<Boolean>).value
                        val viewModel = third as SearchViewModel
                        val getCoverUrl = viewModel::getCoverUrl
                        val loanStates = (tenth as State<Map<*, *>>).value
                        val fetchLoanableState = viewModel::fetchMaterialsLoanableState
                        val navController = seventh as androidx.navigation.NavHostController
                        // Remembered per navController, so the back action keeps its identity
                        // across recompositions.
                        val onBack = remember(navController) { ClickAction(navController, 24) }
                        BookshelfScreen(
                            bookshelf,
                            booksFlow,
                            books,
                            fifth as MutableState<*>,
                            fourth as (String) -> Unit,
                            fetchLoanableState,
                            sixth as ErrorState,
                            isLoading,
                            getCoverUrl,
                            onBack,
                            loanStates
                        )
                    }
                }
            }
            else -> {
                Column(Modifier.fillMaxWidth()) {
                    SettingsRow(
                        Modifier.fillMaxWidth(),
                        stringResource(2131952936),
                        iconRes = 2131231062,
                        onClick = first as () -> Unit
                    )
                    val events = second as Lc.e_2
                    val context = third as Context
                    val options = fourth as Map<*, *>
                    val refreshSource = fifth as B0.h2_2
                    val label = sixth as String
                    // The keys are events, context, the selection state, options, refresh source
                    // and label. The pending, result and visible states are captured but are not
                    // keys, so replacing only those objects keeps the old handler.
                    val onSelect = remember(events, context, tenth, options, refreshSource, label) {
                        SelectionHandler(
                            events,
                            context,
                            seventh as MutableState<*>,
                            options,
                            refreshSource,
                            label,
                            tenth as State<*>,
                            eighth as MutableState<*>,
                            ninth as MutableState<*>
                        )
                    }
                    MaterialSection(Modifier.fillMaxWidth(), onSelect = onSelect)
                }
            }
        }

    }

}
