package app.obderex

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.camera.facing.AppUtils
import app.ui.support.UiUtils
import app.ui2.UiHelpers
import com.dorbelia.core.models.StatIntervalOption

/**
 * Lazy-list items of the group screens; kind picks the item and the meaning of the slots.
 * Kind 9 is the custom period that follows the fixed interval options: its chip, then the start
 * and end dates, each opening its date picker.
 */
class GroupScreenComposable private constructor(
    private val kind: Int,
    private val slotA: Any?,
    private val slotB: Any?,
    private val slotC: Any?,
    private val slotD: Any?,
    private val slotE: Any?
) : @Composable (LazyItemScope) -> Unit {

    constructor(
        selected: MutableState<*>?,
        startLabel: String?,
        endLabel: String?,
        onStartClick: Function1<*, *>?,
        onEndClick: Function1<*, *>?
    ) : this(9, selected, startLabel, endLabel, onStartClick, onEndClick)

    /**
     * Kind 2 (UserRoleRowContent's item while an organization's list is empty): the organization's actions as its
     * footer (GroupFooterItem) draws them, for the user's [role]: join, or leave.
     */
    constructor(
        role: com.dorbelia.core.models.UserRole,
        project: app.firebase.FirebaseProject,
        organization: com.dorbelia.core.models.Organization,
        onJoinClick: Function0<Unit>,
        onLeaveClick: Function0<Unit>,
        kind: Int
    ) : this(kind, role, project, organization, onJoinClick, onLeaveClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            9 -> {
                val selected = slotA as MutableState<StatIntervalOption>
                AppUtils.FilterChip(
                    onClick = { selected.value = StatIntervalOption.Custom },
                    title = UiHelpers.statIntervalLabel(StatIntervalOption.Custom),
                    isSelected = selected.value == StatIntervalOption.Custom,
                    showBorder = false
                )
                Row {
                    TextButton(onClick = { (slotD as (Boolean) -> Any?).invoke(true) }) {
                        Text((slotB as String?).orEmpty())
                    }
                    TextButton(onClick = { (slotE as (Boolean) -> Any?).invoke(true) }) {
                        Text((slotC as String?).orEmpty())
                    }
                }
                UiUtils.HorizontalDivider()
            }
            2 -> if (!app.firebase.ProjectCountry.isNorwegian(slotB as app.firebase.FirebaseProject)) {
                app.community.showInfoBanner(content = {
                    app.community.ActionPanel(slotA as com.dorbelia.core.models.UserRole, slotC as com.dorbelia.core.models.Organization,
                        slotD as () -> Unit, slotE as () -> Unit)
                })
            }
        }
    }
}
