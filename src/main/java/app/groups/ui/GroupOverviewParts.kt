package app.groups.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.firebase.FirebaseProject
import app.initials.InitialsAvatar
import app.theme.AppColors
import app.ui.effects.loadingPlaceholder
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.OpenedBookData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A book of the group's bookcase. */
typealias BookcaseItem = com.dorbelia.core.models.BookcaseBook

/** A bookcase book: its cover and title; a click opens the book. [canEdit] marks it as editable. */
@Composable
fun BookcaseBookItem(
    book: BookcaseItem,
    canEdit: Boolean,
    getCoverUrl: (coverUrl: String?) -> String?,
    openElriDex: (String) -> Unit
) {
    BookCover(book.title, getCoverUrl(book.materialId), { openElriDex(book.materialId) }) {
        if (canEdit) {
            Icon(Icons.Outlined.Edit, contentDescription = null, tint = AppColors.text)
        }
    }
}

/** A book the group's members opened: its cover, title and how often it was opened; a click opens it. */
@Composable
fun GroupBookItem(
    book: OpenedBookData,
    getCoverUrl: (coverUrl: String?) -> String?,
    onMaterialClick: (String) -> Unit
) {
    BookCover(book.title, getCoverUrl(book.isbn), { onMaterialClick(book.isbn) }) {
        Text(book.openedCount.toString(), color = AppColors.text, style = MaterialTheme.typography.body2)
    }
}

/** The card that stands in for a book while the group's books load. */
@Composable
fun GroupBookPlaceholder() {
    Box(
        Modifier.padding(start = 24.dp).width(100.dp).height(150.dp)
            .loadingPlaceholder(RoundedCornerShape(8.dp))
    )
}

@Composable
private fun BookCover(title: String, coverUrl: String?, onClick: () -> Unit, footer: @Composable () -> Unit) {
    Column(Modifier.padding(start = 24.dp).width(100.dp).clickable(onClick = onClick)) {
        Image(rememberAsyncImagePainter(coverUrl), title, Modifier.width(100.dp).height(150.dp))
        Text(title, color = AppColors.text, maxLines = 2, overflow = TextOverflow.Ellipsis)
        footer()
    }
}

/** The head of the tabs bar: the button that opens the group tabs. */
@Composable
fun TabsHeader(navHost: FirebaseProject?, onTabsClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onTabsClick) {
            Icon(Icons.Filled.Menu, contentDescription = null, tint = AppColors.text)
        }
    }
}

/** A member's avatar: the initials of [name] ([displayName] when set), the placeholder while the avatar is not active. */
@Composable
fun AvatarView(avatar: Avatar, name: String, displayName: String) {
    InitialsAvatar(name, displayName.ifEmpty { null }, 40, false, !avatar.active)
}

/**
 * The teachers' bar over the group overview list: the stats title, the button that explains the
 * stats ([onShowStats]) and the one that edits the description ([onEditDescriptionClick]).
 */
@Composable
fun GroupStatsSection(
    onEditDescriptionClick: () -> Unit,
    onShowStats: () -> Unit,
    project: FirebaseProject,
    isClosingDateExpanded: Boolean
) {
    Row(Modifier.padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.group_stats_recent_activity), color = AppColors.text, style = MaterialTheme.typography.h2)
        IconButton(onClick = onShowStats) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
        IconButton(onClick = onEditDescriptionClick) {
            Icon(Icons.Outlined.Edit, contentDescription = null)
        }
    }
}

/** Hides the sheet behind the dimmed overlay. */
fun hideOverlay(scope: CoroutineScope, sheetState: B0.f0_2) {
    scope.launch { sheetState.a.collapse() }
}
