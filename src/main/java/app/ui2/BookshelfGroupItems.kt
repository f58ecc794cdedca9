package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.common.CoroutineAwaiter
import app.ui.screens.ShelfKind
import com.dorbelia.core.models.Group

/**
 * A bookcase group row in its named form (app.obderex.GroupListItemLambda): the composable whose restart lambda is
 * app.ui.screens.GroupListItemLambda, kind 0 (CoroutineAwaiter.GroupListItem) for the compact row; the same values
 * in that order, its two unnamed flags at their plain values (enabled, not expanded). The long-click handler takes
 * a string that it ignores: it gets the group's id.
 */
@Composable
fun CompactBookshelfGroupItem(
    modifier: Modifier, orgName: String, type: ShelfKind, onGroupLongClick: (String) -> Unit, group: Group,
    isSelected: Any?, isLastItem: Boolean, bookCount: Any?, onGroupClick: (Group) -> Unit,
) = CoroutineAwaiter.GroupListItem(
    modifier, orgName, type, true, { _: Any? -> onGroupLongClick(group.id) }, group, isSelected == true, isLastItem, false,
    (bookCount as? Number)?.toInt() ?: 0, onGroupClick, currentComposer, 0, 0, 0,
)

/** The wide row (the restart lambda's other kind, CoroutineAwaiter.GroupListRow), with the same values. */
@Composable
fun BookshelfGroupItem(
    orgName: String, type: ShelfKind, onGroupLongClick: (String) -> Unit, group: Group,
    isSelected: Any?, isLastItem: Boolean, bookCount: Any?, onGroupClick: (Group) -> Unit,
) = CoroutineAwaiter.GroupListRow(
    Modifier, orgName, type, true, { _: Any? -> onGroupLongClick(group.id) }, group, isSelected == true, isLastItem, false,
    (bookCount as? Number)?.toInt() ?: 0, onGroupClick, currentComposer, 0, 0, 0,
)
