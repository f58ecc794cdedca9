/*
 * Shows a full-screen prompt for downloading a book. The dialog wrapper hosts content that shows a
 * cover loaded from a model built from the book id, a notice for readers without access, and two
 * buttons. The download button starts the suspending download in the caller's scope and closes the
 * prompt only after the download completes. The outlined button and the corner icon close it
 * straight away. Every way out goes through onClose.
 */
package app.audiobook.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.access.BookAccess
import app.access.hasAccess
import app.ui.composables.AppFilledButton
import app.ui.composables.AppOutlinedButton
import app.ui.composables.FullScreenDialog
import app.ui.composables.TextStyles
import app.ui.modifiers.coloredShadow
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DownloadStatusContent(
    coverModel: (String) -> Any?,
    bookId: String,
    onClose: () -> Unit,
    access: BookAccess,
    scope: CoroutineScope,
    onDownload: suspend () -> Unit,
) {
    // coverModel runs on each recomposition, and its result, which may be null, is handed to Coil
    // to load asynchronously.
    val painter = rememberAsyncImagePainter(coverModel(bookId))
    // The Box and the Column are emitted as siblings, so how they stack depends on the layout that
    // encloses this content.
    Box(modifier = Modifier.fillMaxSize().background(Color.DarkGray, RectangleShape)) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 20.dp, end = 20.dp),
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val typography = TextStyles.typography
        Text(
            text = stringResource(2131952102),
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            textAlign = TextAlign.Center,
            style = typography.displayMedium,
        )
        Spacer(modifier = Modifier.height(35.dp))
        Box(
            modifier = Modifier
                .width(160.dp)
                .height(160.dp)
                .clip(MaterialTheme.shapes.small)
                .coloredShadow(Color.Black, 0.2f, offsetY = (-30).dp),
            contentAlignment = Alignment.Center,
        ) {
            // Crossfade keys on painter.state, so the image fades as loading moves between states.
            // The lambda ignores the state and always draws the same painter.
            Crossfade(targetState = painter.state) { _ ->
                Image(painter = painter, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(25.dp))
        // The extra notice is only shown without access.
        if (!access.hasAccess()) {
            Text(
                text = stringResource(2131952139) + " " + stringResource(2131953442),
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                textAlign = TextAlign.Center,
                style = typography.bodyLarge,
            )
        }
        Spacer(modifier = Modifier.height(25.dp))
        AppFilledButton(
            text = stringResource(2131953424),
            modifier = Modifier.width(200.dp),
            onClick = remember<() -> Unit>(scope, onDownload, onClose) {
                {
                    // The coroutine runs the download first and calls onClose only if it returns
                    // normally. If onDownload throws, onClose is skipped. The remember keys
                    // rebuild the handler when the scope or either callback changes.
                    scope.launch { SuspendActionRunner(onDownload, onClose).run(this) }
                }
            },
        )
        Spacer(modifier = Modifier.height(15.dp))
        AppOutlinedButton(
            text = stringResource(2131952848),
            modifier = Modifier.width(200.dp),
            color = MaterialTheme.colorScheme.secondary,
            onClick = remember<() -> Unit>(onClose) { { onClose() } },
        )
    }
}

@Composable
fun DownloadStatusDialog(
    onClose: () -> Unit,
    coverModel: (String) -> Any?,
    bookId: String,
    access: BookAccess,
    scope: CoroutineScope,
    onDownload: suspend () -> Unit,
) {
    // Dismissing the dialog and pressing either close control all end in the same onClose.
    FullScreenDialog(onDismissRequest = onClose) {
        DownloadStatusContent(coverModel, bookId, onClose, access, scope, onDownload)
    }
}
