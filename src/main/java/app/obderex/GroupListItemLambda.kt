/*
 * Provides the per-index item content for lazy lists, receiving the LazyItemScope and the item
 * index. Each private-constructor path fills only the fields its variant needs and leaves the rest
 * null, and invoke dereferences those fields with !!, so an instance must only run the branch
 * matching the constructor that built it. Variant 0 derives a group's selection, book state and
 * book count from the shared book map, resolves the owning organization's name, and draws either a
 * compact or a full group item. Variant 1 draws a filter chip for one organization and, between
 * entries, a separator whose style depends on the entry's position in orderedOrganizations.
 */
package app.obderex

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import app.camera.facing.AppUtils
import app.theme.DividerColor
import app.ui.screens.OrganizationClickAction
import app.ui.screens.OrganizationStateSetter
import app.ui.screens.ShelfKind
import app.ui.support.UiUtils
import app.ui2.BookshelfGroupItem
import app.ui2.CompactBookshelfGroupItem
import kotlinx.coroutines.CoroutineScope

// Variant 0 renders a group entry; any other variant renders an organization entry.
class GroupListItemLambda private constructor(
    private val variant: Int,
    private val groups: List<Group>?,
    private val items: List<*>?,
    private val dataSource: Map<String, List<Book>>?,
    private val payload: Book?,
    private val selectedId: String?,
    private val callback: ((Any?, Any?) -> Unit)?,
    private val compact: Boolean,
    private val organizationsState: MutableState<*>,
    private val scope: CoroutineScope?,
    private val onSelect: ((Any?, Any?) -> Unit)?,
    private val onOrganizationSelect: ((Any?, Any?, Any?) -> Unit)?,
    private val memberships: List<*>?,
    private val orderedOrganizations: List<Organization>?
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Builds a group-entry instance (variant 0); selectedId, scope, onOrganizationSelect,
     * memberships and orderedOrganizations stay null, so the organization branch would fail with a
     * NullPointerException on such an instance.
     */
    constructor(
        groups: List<Group>,
        items: List<*>,
        dataSource: Map<String, List<Book>>,
        payload: Book,
        compact: Boolean,
        onSelect: (Any?, Any?) -> Unit,
        callback: (Any?, Any?) -> Unit,
        organizationsState: MutableState<List<Organization>>
    ) : this(
        variant = 0,
        groups = groups,
        items = items,
        dataSource = dataSource,
        payload = payload,
        selectedId = null,
        callback = callback,
        compact = compact,
        organizationsState = organizationsState,
        scope = null,
        onSelect = onSelect,
        onOrganizationSelect = null,
        memberships = null,
        orderedOrganizations = null
    )
    /**
     * Builds an organization-entry instance (variant 1); the organization list is stored in items,
     * and groups, dataSource, payload, callback and onSelect stay null.
     */
    constructor(
        organizations: ArrayList<Organization>,
        scope: CoroutineScope,
        onOrganizationSelect: (Any?, Any?, Any?) -> Unit,
        selectedId: String?,
        memberships: List<*>,
        compact: Boolean,
        orderedOrganizations: ArrayList<Organization>,
        organizationsState: MutableState<*>
    ) : this(
        variant = 1,
        groups = null,
        items = organizations,
        dataSource = null,
        payload = null,
        selectedId = selectedId,
        callback = null,
        compact = compact,
        organizationsState = organizationsState,
        scope = scope,
        onSelect = null,
        onOrganizationSelect = onOrganizationSelect,
        memberships = memberships,
        orderedOrganizations = orderedOrganizations
    )

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val group = groups!![index]
                // The last-item flag compares the index with items rather than groups; with 5
                // items, only index 4 is treated as last.
                val isGroupLast = index == items!!.size - 1
                // derivedStateOf recomputes only when a state it reads changes, and the remember
                // keys on dataSource and group cause it to be recreated when either object
                // changes.
                val groupBookState = remember(dataSource!!, group) {
                    derivedStateOf(GroupBookStateLambda(dataSource, group, payload!!, 1))
                }
                val totalCount = remember(dataSource, group) {
                    derivedStateOf(GroupCountLambda(dataSource, group, 0))
                }
                val isGroupSelected = remember(dataSource, group) {
                    // This uses the same GroupBookStateLambda with variant 0 instead of 1, giving
                    // a separate derived value over the same inputs that is read as the item's
                    // selected flag.
                    derivedStateOf(GroupBookStateLambda(dataSource, group, payload!!, 0))
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // The position animation is a 600 ms tween when the item moves, with no fade
                    // on entry or exit; compact mode narrows the column to 80% of the row's width,
                    // and the Row centers it.
                    Column(
                        modifier = with(itemScope) {
                            Modifier.animateItem(fadeInSpec = null, placementSpec = tween(600), fadeOutSpec = null)
                        }.fillMaxWidth(if (compact) 0.8f else 1f)
                    ) {
                        // The cast holds for variant 0, because its constructor only accepts a
                        // MutableState<List<Organization>>.
                        @Suppress("UNCHECKED_CAST")
                        val organizations = organizationsState.value as List<Organization>
                        // The first organization whose id equals the group's organization is used;
                        // if none matches, the name falls back to a string resource.
                        val organization = organizations.firstOrNull { it.id == group.organization }
                        val orgName = organization?.name ?: stringResource(2131952878)
                        // Reading these .value properties during composition subscribes the item,
                        // so it redraws when the selection or count changes.
                        val isSelected = isGroupSelected.value
                        val bookCount = totalCount.value
                        // Compact mode pairs CompactBookshelfGroupItem with handler variant 0 and
                        // DEFAULT_ACTION; the full layout uses BookshelfGroupItem with handler
                        // variant 1 and ALTERNATE_ACTION.
                        if (compact) {
                            val onGroupLongClick = remember(isGroupSelected, groupBookState, onSelect, group, payload, callback) {
                                BookcaseItemClickHandler(payload!!, isGroupSelected, groupBookState, onSelect!!, group, callback!!, 0)
                            }
                            // Having no keys, this remember keeps one action instance for the
                            // item's whole lifetime in the composition.
                            val onGroupClick = remember { EmptyGroupAction.DEFAULT_ACTION }
                            CompactBookshelfGroupItem(
                                modifier = Modifier,
                                orgName = orgName,
                                type = ShelfKind.Bookcase,
                                onGroupLongClick = onGroupLongClick,
                                group = group,
                                isSelected = isSelected,
                                isLastItem = isGroupLast,
                                bookCount = bookCount,
                                onGroupClick = onGroupClick
                            )
                        } else {
                            val onGroupLongClick = remember(isGroupSelected, groupBookState, onSelect, group, payload, callback) {
                                BookcaseItemClickHandler(payload!!, isGroupSelected, groupBookState, onSelect!!, group, callback!!, 1)
                            }
                            val onGroupClick = remember { EmptyGroupAction.ALTERNATE_ACTION }
                            BookshelfGroupItem(
                                orgName = orgName,
                                type = ShelfKind.Bookcase,
                                onGroupLongClick = onGroupLongClick,
                                group = group,
                                isSelected = isSelected,
                                isLastItem = isGroupLast,
                                bookCount = bookCount,
                                onGroupClick = onGroupClick
                            )
                        }
                        // Each group item, including the last one, is followed by a 15.dp gap.
                        Spacer(modifier = Modifier.size(15.dp))
                    }
                }
            }
            else -> {
                // items holds the organizations list here, so the cast relies on the variant-1
                // constructor having been used.
                val organization = items!![index] as Organization
                // The click action is rebuilt only when the scope, the callback or the
                // organization changes, and it is created with action variant 7.
                val onOrganizationClick = remember(scope, onOrganizationSelect, organization) {
                    OrganizationClickAction(scope!!, onOrganizationSelect!!, organization, 7)
                }
                val orgName = organization.name
                // A null selectedId is replaced with an empty string before the comparison, and
                // the border check below applies the same substitution.
                val isCurrent = (selectedId ?: "") == organization.id
                val onToggleExpand = remember(organization) { OrganizationStateSetter(organization, organizationsState, 1) }
                // The border appears only when there is more than one membership and this chip is
                // not the current one; with 3 memberships, an unselected chip gets a border, while
                // with 1 membership no chip does.
                AppUtils.FilterChip(
                    onClick = onOrganizationClick,
                    title = orgName,
                    isSelected = isCurrent,
                    onToggleExpand = onToggleExpand,
                    showBorder = memberships!!.size > 1 && (selectedId ?: "") != organization.id,
                    compact = compact
                )
                // No separator after the last entry; the first entry gets a colored line.
                if (orderedOrganizations!!.lastOrNull() != organization) {
                    // Entries are matched by equality, so in a single-organization list the entry
                    // is both first and last and receives no separator at all.
                    if (orderedOrganizations.firstOrNull() == organization) {
                        Spacer(modifier = Modifier.background(DividerColor).height(2.dp).fillMaxWidth())
                    } else {
                        // Entries that are neither first nor last get the standard divider.
                        UiUtils.HorizontalDivider()
                    }
                }
            }
        }
    }
}
