package app.main

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.protobuf.k0_2 as ContextActivities
import app.obderex.GroupScreenComposable
import app.account.AccountViewModel
import app.account.LoginProvider
import app.attrs.ScreenNavigator
import app.audiobook.ui.ItemContentLambda
import app.audiobook.ui.ListItemRenderer
import app.auth2.AuthorizationResponse
import app.catalog.CatalogEntry
import app.community.SettingsSaveCoroutine
import app.compose.state.MutableState
import app.compose.state.MutableState2
import app.coroutines.KeyedComposable
import app.delay.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.group.HideInputCoroutine
import app.group.SetGroupDataCoroutine
import app.group.StatIntervals
import app.groups.ui.GroupTab
import app.group.GroupViewModel
import app.launcher.LoginCallback
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.AppLogger as CrashReporter
import app.login.LoadingOperation
import app.login.RequestActivityPermission
import app.profile.SaveGenderCoroutine
import app.reader.AudioBookPlayer
import app.reader.UiValueMapper
import app.reader.ui.EmptyListItem
import app.reader.ui.EnumEntryLookup
import app.reader.ui.SearchResultNavigationAction
import app.ui.error.ErrorState
import app.ui.grid.GridItemKeys
import app.ui.grid.GridItemSpec
import app.ui.grid.ItemGridScope
import app.ui.keys.ItemKeyLambda
import app.ui.list.ItemListScope
import app.ui.lists.LazyListHelper
import app.ui.material.HostState
import app.ui.material.PanelState
import app.ui.platform.InputController
import app.ui.screens.IndexedGetLambda
import app.ui.screens.ListRowContent
import app.ui.screens.ShelfItemContent
import app.ui.support.LabelKeys
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.StatIntervalOption
import com.colibrio.readingsystem.base.SearchResultItem

/**
 * Shared Function1 wrapper that dispatches to varying lambdas by index.
 */
class DispatchLambda private constructor(
    @JvmField val branch: Int,
    @JvmField val slotB: Any?,
    @JvmField val slotC: Any?,
    @JvmField val slotD: Any?,
    @JvmField val slotE: Any?,
    @JvmField val slotF: Any?
) : Function1<Any?, Unit> {

    /**
     * Builds branch 6 from the app's own MutableState type. The overload below feeds the same
     * branch with Compose states, so branch 6 reads and writes slotB, slotD and slotE through
     * stateValue and setState rather than through a fixed cast.
     */
    constructor(
        slotF: HostState?,
        slotB: MutableState<*>?,
        slotD: MutableState<*>?,
        slotE: MutableState<*>?,
        slotC: CoroutineScope?
    ) : this(6, slotB, slotC, slotD, slotE, slotF)

    /** Branch 6 as ConfirmBookContentLambda's organization sheet hands it Compose's own states. */
    constructor(
        slotF: HostState?,
        slotB: androidx.compose.runtime.MutableState<*>?,
        slotD: androidx.compose.runtime.MutableState<*>?,
        slotE: androidx.compose.runtime.MutableState<*>?,
        slotC: CoroutineScope?
    ) : this(6, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 2. slotB holds the selected organization and slotC receives its name. slotD
     * and slotE are reset only when the selection changes, and slotF is cleared on every call.
     */
    constructor(
        slotB: MutableState<*>?,
        slotC: MutableState<*>?,
        slotD: MutableState<*>?,
        slotE: MutableState<*>?,
        slotF: MutableState<*>?
    ) : this(2, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 9. slotB is the selected-interval state, shared by every option row and the
     * footer. The two strings and the two functions go only to the footer.
     */
    constructor(
        slotB: MutableState<*>?,
        slotC: String?,
        slotF: String?,
        slotD: Function1<*, *>?,
        slotE: Function1<*, *>?
    ) : this(9, slotB, slotC, slotD, slotE, slotF)

    /**
     * Branch 13 uses slotC as a CoroutineScope, not a CoroutineScope as the other launching branches do.
     */
    constructor(
        slotC: CoroutineScope?,
        slotE: Function2<*, *, *>?,
        slotD: Function1<*, *>?,
        slotB: MutableState<*>?,
        slotF: MutableState<*>?
    ) : this(13, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 0, where each CatalogEntry passed to invoke is handed, with slotD, slotB,
     * slotE and slotF, to a new EntryActionCoroutine launched in slotC.
     */
    constructor(
        slotC: CoroutineScope?,
        slotD: Function1<*, *>?,
        slotB: MutableState<*>?,
        slotE: ErrorState?,
        slotF: HostState?
    ) : this(0, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 3. slotC is used twice: once as the scope that launches the job and once as an
     * argument stored inside the job itself.
     */
    constructor(
        slotC: CoroutineScope?,
        slotD: Function3<*, *, *, *>?,
        slotF: HostState?,
        slotB: MutableState<*>?,
        slotE: MutableState<*>?
    ) : this(3, slotB, slotC, slotD, slotE, slotF)

    /**
     * Takes the branch number directly and is the only constructor that can produce branches 1, 8
     * and 11. Any number that no case in invoke matches ends in the else branch. Unlike the
     * primary constructor, slotB is the fourth argument here, not the second.
     */
    constructor(
        slotC: Any?,
        slotD: Any?,
        slotE: Any?,
        slotB: Any?,
        slotF: MutableState<*>?,
        branch: Int
    ) : this(branch, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 4, a list with one leading row. slotE and slotC are passed to that row, and
     * slotC also supplies the item rows after it.
     */
    constructor(
        slotC: List<*>?,
        slotE: String?,
        slotF: Function2<*, *, *>?,
        slotB: MutableState<*>?,
        slotD: Function1<*, *>?
    ) : this(4, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 5. slotC supplies the row count and is also passed into the row content twice,
     * once as the first argument and once as the last.
     */
    constructor(
        slotC: List<*>?,
        slotB: List<*>?,
        slotE: List<*>?,
        slotD: Function1<*, *>?,
        slotF: Function2<*, *, *>?
    ) : this(5, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 7, the only branch that fills a grid scope instead of a list scope. The three
     * functions are passed through to each cell's content.
     */
    constructor(
        slotC: List<*>?,
        slotD: Function1<*, *>?,
        slotE: Function1<*, *>?,
        slotF: Function1<*, *>?,
        slotB: MutableState<*>?
    ) : this(7, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 12, where the LoginProvider passed to invoke picks the sign-in route. slotE
     * must be a Context that ContextActivities.Z can turn into an Activity, or the permission
     * route does nothing.
     */
    constructor(
        slotD: ScreenNavigator?,
        slotB: LoginCallback?,
        slotE: Context?,
        slotC: CoroutineScope?,
        slotF: AccountViewModel?
    ) : this(12, slotB, slotC, slotD, slotE, slotF)

    /**
     * Builds branch 10, which is invoked with a GroupTab and calls both stored functions around
     * launching one job.
     */
    constructor(
        slotD: Function1<*, *>?,
        slotC: CoroutineScope?,
        slotB: Function1<*, *>?,
        slotE: InputController?,
        slotF: PanelState?
    ) : this(10, slotB, slotC, slotD, slotE, slotF)

    /**
     * Each call casts value and the slots to the types its branch expects. An instance built with
     * the wrong kinds of objects therefore fails when invoked, not when constructed. List sizes
     * are read at call time, so the row counts follow the lists as they are then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // branch is fixed at construction, so one instance always runs the same case.
        when (branch) {
            0 -> {
                val entry: CatalogEntry = value as CatalogEntry
                val job = EntryActionCoroutine(
                    slotD as Function1<*, *>,
                    entry,
                    slotB as MutableState<*>,
                    slotE as ErrorState,
                    slotF as HostState,
                    null
                )
                // The job receives the entry from this call, so each call starts its own job with
                // its own entry.
                CoroutineLauncher.launch(slotC as CoroutineScope, null, 0, job, 3)
            }
            1 -> {
                // Branch 1 adds one row per item in slotC, with a content type from
                // IndexedGetLambda and a null key argument.
                val scope: ItemListScope = value as ItemListScope
                val items = slotC as List<*>
                val count = items.size
                val contentType = IndexedGetLambda(1, items)
                val row = ListRowContent(
                    items,
                    slotD as Function2<*, *, *>,
                    slotE as AudioBookPlayer,
                    slotB as MutableState<*>,
                    slotF as MutableState<*>,
                    0
                )
                // count was read just above, so an empty list adds no rows and the call still
                // succeeds.
                scope.items(count, null, contentType, KeyedComposable(-632812321, row, true))
            }
            2 -> {
                val organization: Organization = value as Organization
                val selected = slotB as MutableState<Organization?>
                // Organization equality decides the reset. For example, choosing A while A is
                // already selected skips all four writes and only sets slotF to false, while
                // choosing B after A stores B, copies B's name into slotC, empties slotD and sets
                // slotE to false.
                if (organization != selected.value) {
                    selected.value = organization
                    (slotC as MutableState<String?>).value = organization.name
                    (slotD as MutableState<String?>).value = ""
                    (slotE as MutableState<Boolean?>).value = false
                }
                (slotF as MutableState<Boolean?>).value = false
            }
            3 -> {
                val item: SearchResultItem = value as SearchResultItem
                val scope = slotC as CoroutineScope
                CoroutineLauncher.launch(
                    scope,
                    null,
                    0,
                    SearchResultNavigationAction(
                        slotD as Function3<*, *, *, *>,
                        item,
                        scope,
                        slotF as HostState,
                        slotB as MutableState<*>,
                        slotE as MutableState<*>,
                        null
                    ),
                    3
                )
            }
            4 -> {
                val scope: ItemListScope = value as ItemListScope
                val query = slotE as String?
                val items = slotC as List<*>
                // The header goes in before the item rows, so for 3 items the scope receives 4
                // entries: the header first, then 3 rows.
                val header = EmptyListItem(1, query, items)
                LazyListHelper.addItem(scope, KeyedComposable(2023666949, header, true))
                val keyMapper = UiValueMapper(6)
                val count = items.size
                // Unlike branches 1 and 5, this branch passes a key function built from the items,
                // so its rows are added with keys instead of a null key.
                val key = ItemKeyLambda(keyMapper, items, 21)
                val contentType = IndexedGetLambda(10, items)
                val row = ListItemRenderer(
                    items,
                    slotF as Function2<*, *, *>,
                    slotB as MutableState<*>,
                    slotD as Function1<*, *>
                )
                scope.items(count, key, contentType, KeyedComposable(-632812321, row, true))
            }
            5 -> {
                val scope: ItemListScope = value as ItemListScope
                val items = slotC as List<*>
                val count = items.size
                val contentType = IndexedGetLambda(12, items)
                val row = ItemContentLambda(
                    items,
                    slotB as List<*>,
                    slotE as List<*>,
                    slotD as Function1<*, *>,
                    slotF as Function2<*, *, *>,
                    items
                )
                scope.items(count, null, contentType, KeyedComposable(-632812321, row, true))
            }
            6 -> {
                val organization: Organization = value as Organization
                val selected = slotB
                // Unlike branch 2, no name state is written. The save job below is launched even
                // when the same organization is chosen again.
                if (organization != stateValue(selected)) {
                    setState(selected, organization)
                    // slotD is reset to an empty string and slotE to false, which matches the
                    // resets in branch 2.
                    setState(slotD, "")
                    setState(slotE, false)
                }
                CoroutineLauncher.launch(
                    slotC as CoroutineScope,
                    null,
                    0,
                    SettingsSaveCoroutine(slotF as HostState, null),
                    3
                )
            }
            7 -> {
                val scope: ItemGridScope = value as ItemGridScope
                val items = slotC as List<*>
                val count = items.size
                val contentType = IndexedGetLambda(19, items)
                val row = ListRowContent(
                    items,
                    slotD as Function1<*, *>,
                    slotE as Function1<*, *>,
                    slotF as Function1<*, *>,
                    slotB as MutableState<*>
                )
                val content = KeyedComposable(699646206, row, true)
                val spec = GridItemSpec(null, GridItemKeys.DEFAULT, contentType, content)
                // Grid cells are added as one interval of count cells on scope.intervals, with a
                // spec whose key is null, rather than through an items call.
                scope.intervals.addInterval(count, spec)
            }
            8 -> {
                // Here the argument is an Int position, which is passed with the GroupViewModel in
                // slotD and the Group in slotE into the job.
                val position: Int = value as Int
                val job = SetGroupDataCoroutine(
                    slotD as GroupViewModel,
                    slotE as Group,
                    position,
                    slotB as MutableState<*>,
                    slotF as MutableState<*>,
                    null
                )
                CoroutineLauncher.launch(slotC as CoroutineScope, null, 0, job, 3)
            }
            9 -> {
                val scope: ItemListScope = value as ItemListScope
                // The options are read from StatIntervals on every call rather than taken from a
                // slot, so the row count follows that array.
                val options: Array<StatIntervalOption> = StatIntervals.options
                val count = options.size
                val key = EnumEntryLookup(options, 1)
                val selected = slotB as MutableState<*>
                val row = ShelfItemContent(options, selected, 1)
                // The rows come before the footer. With N options the scope receives N rows
                // followed by one footer.
                scope.items(count, null, key, KeyedComposable(-1043393750, row, true))
                val footer = GroupScreenComposable(
                    selected,
                    slotC as String?,
                    slotF as String?,
                    slotD as Function1<*, *>,
                    slotE as Function1<*, *>
                )
                LazyListHelper.addItem(scope, KeyedComposable(-1407581361, footer, true))
            }
            10 -> {
                val tab: GroupTab = value as GroupTab
                (slotD as (GroupTab) -> Any?).invoke(tab)
                val job = HideInputCoroutine(slotE as InputController, slotF as PanelState, null)
                CoroutineLauncher.launch(slotC as CoroutineScope, null, 0, job, 3)
                (slotB as (Boolean) -> Any?).invoke(true)
            }
            11 -> {
                val response: AuthorizationResponse? = value as AuthorizationResponse?
                if (response != null) {
                    val job = LoadingOperation(
                        slotD as AccountViewModel,
                        response,
                        slotE as ErrorState,
                        slotB as String?,
                        slotF as MutableState2,
                        null
                    )
                    CoroutineLauncher.launch(slotC as CoroutineScope, null, 0, job, 3)
                }
            }
            12 -> {
                val callback = slotB as LoginCallback
                val login: LoginProvider = value as LoginProvider
                val navigator = slotD as ScreenNavigator
                // Routing depends on the enum's ordinal, so reordering LoginProvider entries
                // changes which route each provider gets. Ordinals 2 and 5, and any beyond 6, fall
                // through with no effect.
                when (login.ordinal) {
                    0 -> ScreenNavigator.navigate(navigator, LabelKeys.EMAIL_SIGN_IN, null, 6)
                    1 -> ScreenNavigator.navigate(navigator, LabelKeys.PHONE_SIGN_IN, null, 6)
                    3 -> {
                        val scope = slotC as CoroutineScope
                        val activity: Activity? = ContextActivities.Z(slotE as Context)
                        // If the Context yields no Activity, the permission job is not launched
                        // and nothing else happens.
                        if (activity != null) {
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                0,
                                RequestActivityPermission(slotF as AccountViewModel, activity, null),
                                3
                            )
                        }
                    }
                    4 -> ScreenNavigator.navigate(navigator, LabelKeys.CARD_SIGN_IN, null, 6)
                    6 -> {
                        try {
                            // Any Exception thrown by callback.launch is logged under the
                            // "LoginScreen" tag and not rethrown, so the caller sees a normal
                            // return.
                            callback.launch(null)
                        } catch (e: Exception) {
                            AppLogger
                            CrashReporter.logThrowable("LoginScreen", e)
                        }
                    }
                }
            }
            else -> {
                // Branch 13, and any other number that no case above matches, ends here, and value
                // must be a CustomGender.
                val gender: CustomGender = value as CustomGender
                val job = SaveGenderCoroutine(
                    slotE as Function2<*, *, *>,
                    gender,
                    slotD as Function1<*, *>,
                    slotB as MutableState<*>,
                    slotF as MutableState<*>,
                    null
                )
                CoroutineLauncher.launch(slotC as CoroutineScope, null, 0, job, 3)
            }
        }
    }

    /**
     * Lets branch 6 read either kind of state. Any other object fails the cast to the app's
     * MutableState.
     */
    private fun stateValue(state: Any?): Any? =
        if (state is androidx.compose.runtime.MutableState<*>) state.value
        else (state as MutableState<*>).value

    /**
     * Writes either kind of state. The unchecked casts accept any value, so the caller must pass a
     * value of the type the state's readers expect, such as an Organization, a String or a Boolean
     * in branch 6.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setState(state: Any?, newValue: Any?) {
        if (state is androidx.compose.runtime.MutableState<*>) {
            (state as androidx.compose.runtime.MutableState<Any?>).value = newValue
        } else {
            (state as MutableState<Any?>).value = newValue
        }
    }
}
