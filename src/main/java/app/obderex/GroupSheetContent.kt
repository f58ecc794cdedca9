/*
 * Draws one of two group sheets, chosen by which constructor built the object. The first
 * constructor sets mode 0, and invoke then shows GroupsSheet with select, dismiss and add
 * callbacks. The second sets mode 1 and shows GroupOverviewItem with a close callback. Four fields
 * are typed Any and hold different types in each mode, so invoke casts them back on every pass.
 */
package app.obderex

import app.group.SetGroupDataCoroutine
import app.groups.sheet.GroupsSheet
import app.groups.ui.GroupOverviewItem
import app.ui.actions.StateAction
import app.ui.screens.ActionTask
import app.ui.screens.MultiActionLambda
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole

class GroupSheetContent : Function3<Any?, D0.o, Int, Unit> {
    /**
     * Mode 0 stores scope in ownerTag and dataStore in schedulerTag. selectedSubgroupState must
     * hold a List, because invoke reads it as one.
     */
    constructor(
        communitySettingsState: D0.a0_2,
        scope: Lc.e_2,
        dataStore: B0.f0_2,
        canManageGroups: Boolean,
        selectedSubgroupState: D0.X0_2,
        groupsState: D0.a0_2,
        showCustomJobDialog: D0.a0_2,
        selectedGroup: D0.a0_2,
    ) {
        mode = 0
        this.communitySettingsState = communitySettingsState
        ownerTag = scope
        schedulerTag = dataStore
        this.canManageGroups = canManageGroups
        this.selectedSubgroupState = selectedSubgroupState
        this.groupsState = groupsState
        this.showCustomJobDialog = showCustomJobDialog
        this.selectedGroup = selectedGroup
    }

    /**
     * Mode 1 reuses the same fields for a Group, a SetGroupDataCoroutine, a UserRole and a
     * Function1.
     */
    constructor(
        communitySettingsState: D0.a0_2,
        selectedGroup: Group,
        groupsState: D0.a0_2,
        groupDataStore: SetGroupDataCoroutine,
        currentUserRole: UserRole,
        canManageGroups: Boolean,
        selectedSubgroup: Function1<*, *>,
        showCustomJobDialog: D0.a0_2,
    ) {
        mode = 1
        this.communitySettingsState = communitySettingsState
        this.selectedGroup = selectedGroup
        this.groupsState = groupsState
        ownerTag = groupDataStore
        schedulerTag = currentUserRole
        this.canManageGroups = canManageGroups
        this.selectedSubgroupState = selectedSubgroup
        this.showCustomJobDialog = showCustomJobDialog
    }

    /**
     * This value is fixed by the constructor and read only by the when in invoke.
     */
    private val mode: Int
    private val communitySettingsState: D0.a0_2
    /**
     * Typed Any because it holds a D0.a0_2 in mode 0 and a Group in mode 1.
     */
    private val selectedGroup: Any
    private val groupsState: D0.a0_2
    private val ownerTag: Any
    private val schedulerTag: Any
    private val canManageGroups: Boolean
    private val selectedSubgroupState: Any
    private val showCustomJobDialog: D0.a0_2

    override fun invoke(p1: Any?, p2: D0.o, p3: Int) {
        val composer = p2
        val empty = D0.k_2.a
        when (mode) {
            0 -> {
                // Skip when nothing relevant changed since the last composition
                if ((p3 and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Each value is read on every drawing pass and cast to the type mode 0
                    // expects; any other type throws ClassCastException.
                    val groups = (selectedSubgroupState as D0.X0_2).value as List<*>
                    val organization = groupsState.value as Organization
                    val showDialog = showCustomJobDialog.value as Boolean
                    composer.U(204988862)
                    val scope = ownerTag as Lc.e_2
                    val sheetState = schedulerTag as B0.f0_2
                    // Using or instead of || makes every f and h call run on each pass, whatever
                    // the earlier results are. onSelect is rebuilt when one of them reports true
                    // or when K() returns D0.k_2.a.
                    val selectChanged = composer.f(communitySettingsState) or composer.h(scope) or composer.f(sheetState)
                    var onSelect = composer.K()
                    if (selectChanged || onSelect === empty) {
                        onSelect = ActionTask(
                            scope,
                            groupsState,
                            selectedGroup as D0.a0_2,
                            communitySettingsState,
                            showCustomJobDialog,
                            sheetState
                        )
                        composer.e0(onSelect)
                    }
                    composer.p(false)
                    composer.U(205003430)
                    // onDismiss depends only on scope and sheetState, so only those two are
                    // checked.
                    val dismissChanged = composer.h(scope) or composer.f(sheetState)
                    var onDismiss = composer.K()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = SheetLaunchAction(scope, sheetState, 0)
                        composer.e0(onDismiss)
                    }
                    composer.p(false)
                    composer.U(205009472)
                    // The check is split into two steps, yet all three inputs are still checked
                    // before onAdd is reused or rebuilt.
                    val stateChanged = composer.f(communitySettingsState) or composer.h(scope)
                    val addChanged = composer.f(sheetState) or stateChanged
                    var onAdd = composer.K()
                    if (addChanged || onAdd === empty) {
                        onAdd = MultiActionLambda(scope, showCustomJobDialog, groupsState, communitySettingsState, sheetState, 3)
                        composer.e0(onAdd)
                    }
                    composer.p(false)
                    // The list from selectedSubgroupState comes first, then the organization;
                    // canManageGroups passes straight through.
                    GroupsSheet(
                        groups,
                        organization,
                        onSelect as Function1<*, *>,
                        onDismiss as Function0<*>,
                        onAdd as Function0<*>,
                        showDialog,
                        canManageGroups,
                        composer,
                        0
                    )
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Mode 1 reads only the settings value here, and the other states are passed
                    // on unread.
                    val settings = communitySettingsState.value as CommunitySettings
                    composer.U(-1765632118)
                    var onClose = composer.K()
                    // There is no change check here, so StateAction(showCustomJobDialog, 14) is
                    // built once and later passes use what K() returns.
                    if (onClose === empty) {
                        onClose = StateAction(showCustomJobDialog, 14)
                        composer.e0(onClose)
                    }
                    composer.p(false)
                    // These casts reverse the Any typing set by the mode-1 constructor.
                    GroupOverviewItem(
                        selectedGroup as Group,
                        groupsState,
                        ownerTag as SetGroupDataCoroutine,
                        settings,
                        schedulerTag as UserRole,
                        canManageGroups,
                        onClose as Function0<*>,
                        selectedSubgroupState as Function1<*, *>,
                        composer,
                        1572864
                    )
                }
            }
        }
    }
}
