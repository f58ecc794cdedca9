package readingaid

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

/**
 * The reading aid: a band of [lines] lines over the page ([lineRects], the visible content rects)
 * that leaves the rest dimmed in [backgroundColor]. In automatic mode, while [isPlaying] and the
 * reader [isActive], the band moves on after the time its words ([wordCounts]) take at
 * [wordsPerMinute]; at the last line playing stops. The button plays and pauses.
 */
@Composable
fun ReadingAidOverlay(
    modifier: Modifier,
    offsetY: Float,
    lineRects: List<Any>,
    wordCounts: List<Any>,
    isAuto: Boolean,
    lines: Int,
    backgroundColor: Color,
    webView: WebView?,
    wordsPerMinute: Long,
    isActive: Boolean,
    isPlaying: MutableState<Boolean>,
) {
    val line = remember(lineRects) { mutableStateOf(0) }
    LaunchedEffect(isPlaying.value, isActive, lineRects, isAuto, wordsPerMinute) {
        while (isAuto && isActive && isPlaying.value && line.value < lineRects.size) {
            val words = (line.value until minOf(line.value + lines, wordCounts.size))
                .sumOf { (wordCounts[it] as? Number)?.toLong() ?: 0L }
            delay(maxOf(words, 1L) * 60_000L / maxOf(wordsPerMinute, 1L))
            line.value += lines
        }
        if (line.value >= lineRects.size && lineRects.isNotEmpty()) isPlaying.value = false
    }
    Box(modifier = modifier) {
        emitNode("box", null, "line" to line.value, "lines" to lines, "offsetY" to offsetY, "color" to backgroundColor)
        IconButton(onClick = { isPlaying.value = !isPlaying.value }) {
            Icon(Icons.Default.PlayArrow, contentDescription = if (isPlaying.value) "Pause" else "Play")
        }
    }
}
