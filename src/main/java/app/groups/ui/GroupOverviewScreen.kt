/*
 * Draws a group's overview page and, with a crossfade, swaps it for a description editor or a
 * stats view according to currentView. Both alternate views get a remembered lambda that sets
 * currentView back to Overview, which is how they return. The regular view stacks a header, a
 * deletion notice and a stats section for roles at or below Teacher, and a lazy list built by
 * groupOverviewItems with most of the callbacks and state passed straight through. An overlay tied
 * to bookDataStore is emitted after whichever view is showing.
 */
package app.groups.ui

import B0.f0_2
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.k0_2
import app.group.SetGroupDataCoroutine
import app.groupstats.StatsInfo
import app.firebase.FirebaseProject
import app.ui.screens.SimpleHeader
import app.ui.screens.groupOverviewItems
import app.ui.theme.ColorTokens
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Composable
fun GroupOverviewScreen(
    bookDataStore: f0_2,
    currentView: MutableState<ComposeRouteKt>,
    selectedInterval: MutableState<Any>,
    contentState: MutableState<Any>,
    uiState: FirebaseProject,
    scope: CoroutineScope,
    setGroupDataCoroutine: SetGroupDataCoroutine,
    group: Group?,
    organization: Organization?,
    role: UserRole,
    members: List<Any>,
    isGroupClosingDateExpanded: Ref.BooleanRef,
    onBackClick: () -> Unit,
    onEditDescriptionClick: () -> Unit,
    onShowStats: () -> Unit,
    onDeleteClick: () -> Unit,
    onRetry: () -> Unit,
    onUpdateGroupMeetingDate: (Any) -> Unit,
    onRemoveGroupMeetingDate: (Any) -> Unit,
    onGroupDescriptionChanged: (Any) -> Unit,
    onGroupValuesChanged: (Any) -> Unit,
    onIsEditable: Boolean,
    isLoading: Boolean
) {
    // Reading currentView.value here makes this composable recompose on each view change;
    // Crossfade then fades from the previous view to the new one.
    val viewType = currentView.value
    // The lambda parameter shadows the outer viewType: during a fade it is the state drawn for
    // that layer, which can be the old view, so the branches must test it rather than currentView.
    Crossfade(targetState = viewType, label = "GroupOverViewView") { viewType ->
        if (viewType == ComposeRouteKt.EditDescription) {
            // With a null group the editor branch draws nothing, rather than falling back to the
            // overview.
            if (group != null) {
                val description = group.description
                // remember keeps one instance of the back lambda across recompositions, so the
                // callee sees a stable argument.
                k0_2.l(
                    remember { { currentView.value = ComposeRouteKt.Overview } },
                    setGroupDataCoroutine,
                    null,
                    group,
                    description
                )
            }
        } else if (viewType == ComposeRouteKt.StatsInfo) {
            // READING GROUP STATS INFO
            StatsInfo(
                remember { { currentView.value = ComposeRouteKt.Overview } },
                null,
                null,
                null,
                null
            )
        } else {
            // REGULAR SCREEN
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SCREEN BUTTON BAR
                SimpleHeader(
                    title = (group?.name ?: ""),
                    subtitle = organization?.name ?: "",
                    showBackNavigationIcon = true,
                    moreActionsIcon = R.drawable.more_time_24px,
                    onBackClick = onBackClick
                )

                // The notice needs both a deleted group and a role comparing at or below Teacher;
                // the safe call's smart cast lets group be used as non-null below.
                if (group?.isDeleted == true && role <= UserRole.Teacher) {
                    val daysUntilDeletion = group.daysUntilDeletion
                    // A null daysUntilDeletion shows no notice at all, even for a deleted group.
                    if (daysUntilDeletion != null) {
                        // The singular resource is chosen only for exactly one day: 1 gives
                        // readinggroup_deleted_day, 0 or 5 give readinggroup_deleted_days, and the
                        // count is passed as the format argument.
                        val daysText = stringResource(
                            if (daysUntilDeletion == 1) R.string.readinggroup_deleted_day else R.string.readinggroup_deleted_days,
                            daysUntilDeletion
                        )

                        Text(
                            modifier = Modifier
                                .size(200.dp)
                                .padding(bottom = 20.dp),
                            text = daysText,
                            style = MaterialTheme.typography.g,
                            fontWeight = FontWeight.Y,
                            textAlign = TextAlign.Center,
                            color = ColorTokens.warning
                        )
                    }
                }

                if (role <= UserRole.Teacher) {
                    // isGroupClosingDateExpanded is a plain Ref, not State, so its element is read
                    // at composition and writing it does not by itself recompose this section.
                    GroupStatsSection(onEditDescriptionClick, onShowStats, uiState, isGroupClosingDateExpanded.element)
                }
                // UI tests can locate the item list by this tag.
                LazyColumn(modifier = Modifier.testTag("groupOverviewContainer")) {
                    groupOverviewItems(
                        group,
                        role,
                        scope,
                        bookDataStore,
                        onUpdateGroupMeetingDate,
                        selectedInterval,
                        contentState,
                        onIsEditable,
                        currentView,
                        members,
                        onRemoveGroupMeetingDate,
                        onGroupDescriptionChanged,
                        onDeleteClick,
                        onRetry,
                        setGroupDataCoroutine,
                        isLoading,
                        onGroupValuesChanged
                    )
                }
            }
        }
        // Dimmed overlay while the sheet is shown; tapping it dismisses the sheet
        if (bookDataStore.a.d()) {
            // Placed after the if/else so it is emitted for every view type, including the editor
            // and stats views; fillMaxSize makes it cover the whole Crossfade area, and clickable
            // keeps taps from reaching what lies beneath.
            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.5f))
                    .fillMaxSize()
                    .clickable { hideOverlay(scope, bookDataStore) }
            ) { }
        }
    }
}
