/*
 * Draws a group's detail page and drives its three dialogs through shared boolean states. The name
 * field, the remove row and the undo row each set one flag to true. The matching dialog then
 * appears on the next recomposition and sets its flag back to false when dismissed. Reading each
 * flag's value during composition is what subscribes the screen to these changes. The remove and
 * undo dialogs both confirm through the same onRetry callback. Depending on whether the group is
 * already marked deleted, the page offers either the remove control or the undo control, plus a
 * button whose subtitle tracks the live book count.
 */
package app.groups.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.group.SetGroupDataCoroutine
import app.groups.dialogs.ConfirmDeleteClassDialog
import app.groups.dialogs.EditGroupDialog
import app.groups.dialogs.UndoDeletionDialog
import app.main.DispatchAction
import app.ui.buttons.LabeledButton
import app.ui.screens.SettingType
import app.ui.screens.simpleHeader
import app.ui.settings.SettingRow
import app.ui.theme.AppColors
import com.dorbelia.core.models.Group
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function3
import app.ui.core.H0_2

/**
 * Holds no state of its own. Every flag, the book count and the scroll position live in the
 * MutableState and ScrollState objects passed in, so the caller owns them and they outlast
 * recompositions of this content.
 */
class GroupDetailScreen(
    val group: Group,
    val viewModel: SetGroupDataCoroutine,
    val onRetry: (Any?, Any?) -> Unit,
    val showEditDialog: MutableState<Boolean>,
    val showRemoveDialog: MutableState<Boolean>,
    val showDeletionNotice: MutableState<Boolean>,
    val onBack: () -> Unit,
    val scrollState: ScrollState,
    val controller: H0_2,
    val coroutineScope: CoroutineScope,
    val snackbarState: SnackbarHostState,
    val textColor: Color,
    val bookCount: MutableState<Int>
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        val offerHalfOff = showEditDialog.value
        if (offerHalfOff) {
            // Created once and kept across recompositions. Dismissing clears the flag, which drops
            // the dialog from the next composition.
            val editAction = remember<() -> Unit> { { showEditDialog.value = false } }
            EditGroupDialog(
                onDismiss = editAction,
                fullName = group.name,
                classId = group.id,
                viewModel = viewModel
            )
        }
        val showRemove = showRemoveDialog.value
        if (showRemove) {
            val removeAction = remember<() -> Unit> { { showRemoveDialog.value = false } }
            ConfirmDeleteClassDialog(
                onDismiss = removeAction,
                onConfirm = onRetry
            )
        }
        val showUndoDeletion = showDeletionNotice.value
        if (showUndoDeletion) {
            val undoDeletionAction = remember<() -> Unit> { { showDeletionNotice.value = false } }
            // The countdown handed to the dialog may be null; the text further down treats null as
            // having no countdown to show.
            UndoDeletionDialog(
                onDismiss = undoDeletionAction,
                daysRemaining = group.daysUntilDeletion,
                onConfirm = onRetry
            )
        }
        // Holds the header and the scrolling body. The dialogs above are composed alongside this
        // column, not inside it.
        Column {
            simpleHeader(
                title = stringResource(R.string.groups_notification_assignments_label),
                icon = 2131231062,
                onBack = onBack
            )
            // Only this inner column scrolls, using the caller's scrollState, so the header stays
            // fixed. Because padding comes after verticalScroll, the 40dp horizontal padding is
            // applied inside the scrolled content.
            Column(
                modifier = Modifier.verticalScroll(scrollState).padding(horizontal = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.icons_set_edit_select_class_fullname_hint),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
                // Read-only name field; the transparent box on top of it opens the edit dialog.
                Box(contentAlignment = Alignment.Center) {
                    // Every border state uses the primary text colour, so focus does not change
                    // how the read-only field looks.
                    val fieldColors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = AppColors.textPrimary,
                        backgroundColor = Color.White,
                        focusedBorderColor = AppColors.textPrimary,
                        unfocusedBorderColor = AppColors.textPrimary
                    )
                    // The field is read-only, so its change handler does nothing. Remembering it
                    // keeps the same lambda instance between recompositions.
                    val onNameChange = remember<(String) -> Unit> { {} }
                    OutlinedTextField(
                        value = group.name,
                        onValueChange = onNameChange,
                        readOnly = true,
                        label = GroupNameFieldSlots.label,
                        leadingIcon = GroupNameFieldSlots.leadingIcon,
                        trailingIcon = GroupNameFieldSlots.trailingIcon,
                        singleLine = true,
                        shape = CircleShape,
                        colors = fieldColors
                    )
                    val openEditDialog = remember<() -> Unit> { { showEditDialog.value = true } }
                    // Only taps inside this centered 300 by 70 dp area reach the handler that sets
                    // showEditDialog.
                    Box(
                        modifier = Modifier
                            .width(300.dp)
                            .height(70.dp)
                            .clickable(onClick = openEditDialog)
                    )
                }
                Spacer(modifier = Modifier.height(36.dp))

                // Keyed on controller, coroutineScope and snackbarState, so a new dispatch handler
                // is made only when one of them changes.
                val onClick = remember(controller, coroutineScope, snackbarState) {
                    DispatchAction(controller, coroutineScope, snackbarState, 17)
                }
                // Reading bookCount.value here makes the button recompose when the count changes.
                // For example, a count of 12 gives a subtitle of "12. " followed by the breadcrumb
                // text.
                LabeledButton(
                    mainText = stringResource(R.string.icons_title_books_view_hint),
                    subText = bookCount.value.toString() + ". " + stringResource(R.string.common_books_breadcrumb),
                    Modifier.widthIn(min = 300.dp, max = 400.dp),
                    MaterialTheme.colors.primary,
                    null,
                    false,
                    null,
                    iconRes = R.drawable.icons_default_show_books,
                    onClick = onClick,
                    false,
                    null,
                    null,
                    textColor = textColor
                )
                Spacer(modifier = Modifier.height(36.dp))
                Divider()
                Spacer(modifier = Modifier.height(36.dp))
                Text(
                    text = stringResource(R.string.common_data_remove_hint),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
                // A group not yet marked deleted gets the explanation and the remove row. A
                // deleted one gets the countdown and the undo row instead, so only one of those
                // two dialogs can be opened from this page.
                if (!group.isDeleted) {
                    Text(
                        text = stringResource(R.string.icons_remove_descriptor),
                        modifier = Modifier.padding(bottom = 20.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2
                    )
                    val openRemoveDialog = remember<() -> Unit> { { showRemoveDialog.value = true } }
                    SettingRow(
                        title = stringResource(R.string.common_data_remove_hint),
                        modifier = Modifier.width(200.dp).padding(bottom = 60.dp),
                        type = SettingType.Outlined,
                        icon = R.drawable.icons_default_lock,
                        onClick = openRemoveDialog
                    )
                } else {
                    // No countdown text appears when the day count is null. Exactly 1 picks the
                    // singular string; any other value, 0 included, picks the plural one, with
                    // days as its format argument, so 3 fills the plural text with 3.
                    group.daysUntilDeletion?.let { days ->
                        Text(
                            text = stringResource(
                                if (days == 1) R.string.groups_scheduled_for_deletion_announce
                                else R.string.groups_scheduled_for_deletion_announce_plural,
                                days
                            ),
                            modifier = Modifier.padding(bottom = 20.dp),
                            color = AppColors.warning,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                    // The undo row's icon is tinted with the theme's primary colour, and unlike
                    // the remove row it is given no icon resource here.
                    val undoButtonColor = MaterialTheme.colors.primary
                    val openDeletionNotice = remember<() -> Unit> { { showDeletionNotice.value = true } }
                    SettingRow(
                        title = stringResource(R.string.button_undo_label),
                        modifier = Modifier.width(200.dp).padding(bottom = 60.dp),
                        type = SettingType.Outlined,
                        iconColor = undoButtonColor,
                        onClick = openDeletionNotice
                    )
                }
            }
        }
    }

}
