/*
 * Fills a lazy layout scope in one of two ways chosen by kind: a paged grid of LibraryGridItem
 * entries with an optional loading footer, or a group detail list made of a header, the group
 * list, an actions row and an optional stats section. Both public constructors feed the same
 * private fields, so one field holds different types per kind; scope is a function for the grid
 * but a Lc.e_2 for the list, and content is a FirebaseProject or a Function0. invoke casts each
 * field back to the type its kind's constructor stored, and the kind is fixed by whichever
 * constructor was used.
 */
package app.ui.screens

import app.ui.actions.StateActionsLambda
import app.ui.common.ItemKeySelector
import app.ui.group.GroupListSection
import app.ui.settings.StatsSettings
import app.ui.stats.GroupStatsSection
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.UserRole

// Kind 0 fills the paged library grid, kind 1 fills the group detail list.
class LibraryLazyLayout private constructor(
    private val kind: Int,
    private val group: Any?,
    private val onItemClick: (Any?) -> Any?,
    private val onItemLongClick: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?,
    private val scrollState: Any?,
    private val items: Any?,
    private val content: Any?,
    private val enabled: Boolean,
    private val state: Any?,
    private val onChange: (Any?) -> Any?,
    private val role: Any?,
    private val expanded: Boolean,
    private val scope: Any?,
    private val listState: D0.a0_2,
    private val selection: D0.a0_2,
    private val options: Any?,
    private val callback: D0.a0_2,
) : (Any?) -> Unit {

    /**
     * Grid constructor: every argument lands in the field of the same name, with kind 0.
     */
    constructor(
        group: B4.c,
        onItemClick: (Any?) -> Any?,
        onItemLongClick: (Any?) -> Any?,
        onSelect: (Any?) -> Any?,
        scrollState: Function2<*, *, *>,
        items: Function2<*, *, *>,
        content: app.firebase.FirebaseProject,
        enabled: Boolean,
        state: D0.X0_2,
        onChange: (Any?) -> Any?,
        role: (Any?) -> Any?,
        expanded: Boolean,
        scope: (Any?) -> Any?,
        listState: D0.a0_2,
        selection: D0.a0_2,
        options: D0.X0_2,
        callback: D0.a0_2,
    ) : this(
        0, group, onItemClick, onItemLongClick, onSelect, scrollState, items, content, enabled, state,
        onChange, role, expanded, scope, listState, selection, options, callback,
    )

    /**
     * List constructor with kind 1: role holds a UserRole, scope holds a Lc.e_2, scrollState holds
     * a B0.f0_2 used as the sheet state, and content and state hold the two Function0 actions.
     */
    constructor(
        group: Group?,
        role: UserRole,
        scope: Lc.e_2,
        scrollState: B0.f0_2,
        onItemClick: (Any?) -> Any?,
        listState: D0.a0_2,
        selection: D0.a0_2,
        enabled: Boolean,
        callback: D0.a0_2,
        items: List<*>,
        onItemLongClick: (Any?) -> Any?,
        onSelect: (Any?) -> Any?,
        content: Function0<*>,
        state: Function0<*>,
        options: StatsSettings,
        expanded: Boolean,
        onChange: (Any?) -> Any?,
    ) : this(
        1, group, onItemClick, onItemLongClick, onSelect, scrollState, items, content, enabled, state,
        onChange, role, expanded, scope, listState, selection, options, callback,
    )

    override operator fun invoke(param: Any?) {
        if (this.kind == 0) {
            val gridScope = param as q0.j_2
            val pagingItems = this.group as B4.c
            // pagingItems.d() sets how many grid entries are declared, and itemKey is built from
            // ItemKeySelector(7) and the same paging items.
            val itemCount = pagingItems.d()
            val keySelector = ItemKeySelector(7)
            val itemKey = A0.x_2(keySelector, pagingItems, 6)
            // One LibraryGridItem receives every callback and state holder unchanged and is passed
            // once for all itemCount positions.
            val itemContent = LibraryGridItem(
                pagingItems,
                this.onItemClick,
                this.onItemLongClick,
                this.onSelect,
                this.scrollState as Function2<*, *, *>,
                this.items as Function2<*, *, *>,
                this.content as app.firebase.FirebaseProject,
                this.enabled,
                this.state as D0.X0_2,
                this.onChange,
                this.role as Function1<*, *>,
                this.expanded,
                this.scope as Function1<*, *>,
                this.listState,
                this.selection,
                this.options as D0.X0_2,
                this.callback,
            )
            la.e_2.u(gridScope, itemCount, itemKey, L0.a_2(-1399795945, itemContent, true), 12)
            // Extra footer item while more pages are being appended
            if (pagingItems.e().a == A4.N_2.b) {
                // The footer is added after the items, so it lands at the end of the grid.
                la.e_2.s(gridScope, null, null, LoadingFooter, 7)
            }
            return
        }
        // List path: sections are added in a fixed order (header, group list, actions, then
        // stats), each through la.e_2.r with its own fixed number.
        val listScope = param as p0.f_2
        val scope = this.scope as Lc.e_2
        val sheetState = this.scrollState as B0.f0_2
        val group = this.group as Group?
        val roleValue = this.role as UserRole
        val header = GroupHeaderItem(
            scope, sheetState, this.onItemClick, this.listState, group, this.selection, roleValue, this.enabled, this.callback,
        )
        la.e_2.r(listScope, L0.a_2(1619613276, header, true))
        val onFirstAction = this.content as Function0<*>
        val onSecondAction = this.state as Function0<*>
        val list = this.items as List<*>
        val listSection = GroupListSection(list, roleValue, this.onItemLongClick, this.onSelect, onFirstAction, onSecondAction)
        la.e_2.r(listScope, L0.a_2(596479877, listSection, true))
        val actions = StateActionsLambda(this.selection, this.onItemLongClick, this.onSelect, 3)
        la.e_2.r(listScope, L0.a_2(780488228, actions, true))
        // && binds tighter than ||, so stats show when the group exists with hideStats false, or
        // when the role compares at or below Teacher. Example: a null group with a role above
        // Teacher skips stats, while the same role with a visible-stats group shows them.
        if (group != null && !group.hideStats ||
            roleValue <= UserRole.Teacher
        ) {
            val stats = this.options as StatsSettings
            val statsSection = GroupStatsSection(
                this.listState, group, this.selection, stats, roleValue, this.expanded, this.onChange, this.callback,
            )
            la.e_2.r(listScope, L0.a_2(1175548897, statsSection, true))
        }
    }
}
