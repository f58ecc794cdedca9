package player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/**
 * The audiobook player of a [loan] (the restart lambdas LoanPlayerScreen and LoanPlayerContent of app.audiobook.ui): the
 * cover ([cover]) and [title]; while [isLoading] holds true a loading line, while [isOffline] the retry button ([onRetry]);
 * with [showControls] play, pause, stop, seek and close ([onPlay], [onPause], [onStop], [onSeek], [onClose]); the [position]
 * and [duration] in seconds, the [speed] (a tap hands it to [onSpeedChanged]), a bookmark at the position ([onBookmark]),
 * the chapter at the position ([onChapterSelected]) and share of the loan ([onShare]), marked when [isFavorite].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PlayerContent(
    modifier: androidx.compose.ui.Modifier?, onPlay: Function0<*>, onPause: Function0<*>, isOffline: Boolean,
    isLoading: androidx.compose.runtime.State<*>?, loan: com.dorbelia.core.models.Loan?, cover: images.ImagePainter?,
    onSeek: Function0<*>, position: Int?, onStop: Function0<*>, duration: Long, onRetry: Function0<*>, showControls: Boolean,
    onClose: Function0<*>, onChapterSelected: Function1<*, *>, speed: Float, onSpeedChanged: Function1<*, *>,
    onBookmark: Function1<*, *>, scope: kotlinx.coroutines.CoroutineScope?, theme: Any?, title: String?, isFavorite: Boolean,
    onShare: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, changed2: Int,
) {
    Column(modifier ?: androidx.compose.ui.Modifier) {
        cover?.let { Image(it, contentDescription = title) }
        (title ?: loan?.title)?.let { Text(it) }
        if (isLoading?.value == true) Text("...")
        if (isOffline) TextButton(onClick = { onRetry() }) { Text("\u21bb") }
        Text("${position ?: 0} / ${duration}")
        if (showControls) {
            Row {
                TextButton(onClick = { onPlay() }) { Text("Play") }
                TextButton(onClick = { onPause() }) { Text("Pause") }
                TextButton(onClick = { onStop() }) { Text("Stop") }
                TextButton(onClick = { onSeek() }) { Text(">>") }
                TextButton(onClick = { onClose() }) { Text("\u2715") }
            }
        }
        TextButton(onClick = { (onSpeedChanged as (Any?) -> Any?)(speed) }) { Text("${speed}x") }
        TextButton(onClick = { (onBookmark as (Any?) -> Any?)(position) }) { Text(if (isFavorite) "\u2605" else "\u2606") }
        TextButton(onClick = { (onChapterSelected as (Any?) -> Any?)(position) }) { Text("\u2630") }
        loan?.let { TextButton(onClick = { (onShare as (Any?) -> Any?)(it) }) { Text("\u2197") } }
    }
}
