package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorbelia.core.models.AudioBookDownloadStatus

/**
 * The audiobook player's options menu (app.audiobook.ui.DownloadStatusContent2's first sheet): the offline copy's
 * [status] (its state and progress), a download button that hands the status to [onDownloadClick], a cancel button
 * ([onCancelClick]) and one button for each other action. Its one caller hands sheet switches as the three actions:
 * the bookmarks sheet, the chapters sheet and the sheet's hide.
 */
@Composable
fun BookActionsMenu(
    status: AudioBookDownloadStatus,
    onDownloadClick: (Any?) -> Unit,
    onCancelClick: () -> Any?,
    onOptionsMenuVisible: () -> Any?,
    onBookmarksDialogVisible: () -> Any?,
    onDeleteDialogVisible: () -> Any?,
) {
    Column {
        Text("${status.state} ${(status.progress * 100).toInt()}%")
        TextButton(onClick = { onDownloadClick(status) }) { Text("Download") }
        TextButton(onClick = { onCancelClick() }) { Text("Cancel") }
        TextButton(onClick = { onOptionsMenuVisible() }) { Text("Options") }
        TextButton(onClick = { onBookmarksDialogVisible() }) { Text("Bookmarks") }
        TextButton(onClick = { onDeleteDialogVisible() }) { Text("Delete") }
    }
}
