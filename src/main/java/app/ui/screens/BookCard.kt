package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.core.models.BookType

/**
 * A book's card: its cover at [coverSize] (height to width), title and reading time (the audio
 * length, or the words at [readingVelocity] words a minute), and its lix when given. A tap opens
 * the book's page; [onRemove], when given, adds a remove button.
 */
@Composable
fun BookCard(
    materialId: String,
    title: String,
    type: BookType,
    wordCount: Long,
    durationSeconds: Double?,
    readingVelocity: Long,
    getCoverUrl: (String) -> String,
    openElriDex: (String) -> Unit,
    coverSize: Pair<Dp, Dp>,
    isSelected: Boolean,
    progress: Float?,
    isUnavailable: Boolean,
    lix: Long?,
    onRemove: (() -> Unit)?,
) {
    val minutes = if (type == BookType.Audiobook) ((durationSeconds ?: 0.0) / 60).toLong()
    else if (readingVelocity > 0) wordCount / readingVelocity else 0L
    val outline = if (isSelected) Modifier.border(2.dp, AppColors.accent) else Modifier
    Column(outline.clickable(enabled = !isUnavailable) { openElriDex(materialId) }) {
        Image(
            rememberAsyncImagePainter(getCoverUrl(materialId)), contentDescription = title,
            modifier = Modifier.size(coverSize.second, coverSize.first),
        )
        Text(title)
        Text("$minutes min")
        if (lix != null) Text("LIX $lix")
        if (progress != null) LinearProgressIndicator(progress = { progress })
        if (onRemove != null) {
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}
