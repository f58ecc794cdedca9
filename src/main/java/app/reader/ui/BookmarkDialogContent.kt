/*
 * Builds a bookmark editing panel in Jetpack Compose: a row of color circles with a close button,
 * then the title, a note field and a count line, then two action buttons. The caller owns all
 * state through the State and MutableState objects passed in, and the panel writes the chosen
 * color, the note text and the loading flag back into them, so edits trigger recomposition.
 * Confirming launches a coroutine in the given scope that raises the loading flag, passes the
 * current note and color to onConfirm, lowers the flag and then calls onRemove. The close button
 * calls onRemove directly.
 */
package app.reader.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bookmark.BookmarkColorCircle
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BookmarkColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.Dimens

/**
 * Holds the callbacks and shared state for one panel instance; the plain values pageCount,
 * bookmark and isEnabled are fixed for the instance, so the UI reflects changes to them only when
 * a new instance is composed.
 */
class BookmarkDialogContent(
    val onRemove: () -> Unit,
    val selectedColor: MutableState<BookmarkColor?>,
    val pageCount: Int,
    val title: State<String>,
    val noteText: MutableState<String>,
    val onBookmarkAction: (BaseBookmark) -> Unit,
    val bookmark: BaseBookmark,
    val isEnabled: Boolean,
    val bookmarkEditor: CoroutineScope,
    val onConfirm: (String, BookmarkColor?) -> Unit,
    val isStarred: State<Boolean>,
    val isHighlighted: MutableState<Boolean>,
) {
    /**
     * As an operator, the panel is drawn by calling an instance like a function, from inside
     * another composable.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp)) {
            // The Box stacks the close button over the top end of the full-width color picker
            // column instead of placing it in the same row.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopStart),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2131952914) + ":",
                        color = MaterialTheme.colors.g(),
                        style = MaterialTheme.typography.j
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 13.dp, bottom = 20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Draws one circle per enum entry, in declaration order. At most one
                        // circle shows as selected, and none does while selectedColor is null.
                        // Clicking a circle stores its entry in the shared state, which recomposes
                        // every circle. Clicking the selected one stores the same value again, so
                        // a color cannot be cleared from here.
                        for (bc in BookmarkColor.entries) {
                            val isSelected = bc == selectedColor.value
                            val colorPad = Modifier
                                .padding(horizontal = Dimens.spacingSmall)
                                .clickable(role = Role.Button) { selectedColor.value = bc }
                            BookmarkColorCircle(bc, colorPad, isSelected)
                        }
                    }
                }
                IconButton(
                    onClick = { onRemove() },
                    modifier = Modifier.align(Alignment.TopEnd).padding(end = 20.dp)
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            Divider(color = MaterialTheme.colors.g())
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
                // The title is read from State, so the text updates when the caller changes it,
                // cut to two lines with an ellipsis.
                Text(
                    text = title.value,
                    modifier = Modifier.padding(top = 10.dp),
                    color = MaterialTheme.colors.g(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.f
                )
                // The field is controlled: it shows noteText and writes each edit back, so typed
                // text appears only because of that write-back. The transparent colors and
                // zero-width border leave only the text and cursor visible.
                TextField(
                    value = noteText.value,
                    onValueChange = { noteText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .border(BorderStroke(0.dp, Color.Transparent), RoundedCornerShape(0.dp)),
                    textStyle = MaterialTheme.typography.d,
                    placeholder = { },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = MaterialTheme.colors.g(),
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )
                // The count is only shown once it is 100 or less.
                val countText = if (pageCount <= 100) "$pageCount " + stringResource(2131952207) else ""
                // With pageCount 100 the label reads "100 " followed by the resource string, while
                // with 101 it is empty. The Text stays in the layout either way.
                Text(
                    text = countText,
                    modifier = Modifier.padding(bottom = 10.dp).align(Alignment.End),
                    color = MaterialTheme.colors.g(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.j
                )
            }
            Divider(color = MaterialTheme.colors.g())
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Passes the bookmark given to the constructor, unchanged, to onBookmarkAction.
                SecondaryButton(
                    text = stringResource(2131952321),
                    textColor = MaterialTheme.colors.primary,
                    onClick = { onBookmarkAction(bookmark) },
                    enabled = isEnabled
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Both the icon and the enabled state follow isStarred, and the spinner follows
                // isHighlighted, which the click coroutine sets and clears.
                PrimaryButton(
                    text = stringResource(2131953081),
                    loading = isHighlighted.value,
                    iconRes = if (isStarred.value) 2131230922 else null,
                    onClick = {
                        bookmarkEditor.launch {
                            // The flag is raised before onConfirm, so the button shows loading
                            // while it runs. If onConfirm throws, the next lines are skipped: the
                            // flag stays true and onRemove is not called.
                            isHighlighted.value = true
                            onConfirm(noteText.value, selectedColor.value)
                            isHighlighted.value = false
                            // onRemove runs only after the flag is cleared, so the loading state
                            // is reset before the panel is removed.
                            onRemove()
                        }
                    },
                    enabled = isStarred.value
                )
            }
        }
    }
}
