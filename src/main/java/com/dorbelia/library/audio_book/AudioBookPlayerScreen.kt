package com.dorbelia.library.audio_book

import B0.h2_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.audio.playback.BookmarkTimestampComparator
import app.audiobook.ui.ChapterSeekAction
import app.audiobook.ui.LoanViewActions
import app.audiobook.ui.startDownload
import app.dorbelia.prefs.Optional
import app.repository.AudiobookChaptersMapper
import audioplayer.AudioPlayerViewModel
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.AudiobookChapter
import com.dorbelia.core.models.DownloadState
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * The audiobook player screen: the loaded book (title, authors), where playback stands and at
 * what speed, and its controls over the app-wide player and its controller (PlaybackController):
 * play/pause, 15 s back and forward, speed, a 15-minute sleep timer (LoanViewActions), the book's
 * chapters (ChapterSeekAction), the offline copy (startDownload, AudioDownloadManager), the book's
 * audio bookmarks (BookmarkRepository: add where playback stands, play from one (ChapterSeekAction's bookmark kind), remove one), and
 * finishing the book ([onFinishBook], the fragment's LoanFinisher).
 */
@Composable
fun AudioBookPlayerScreen(viewModel: AudioPlayerViewModel, onBackClick: () -> Unit, onFinishBook: () -> Unit = {}) {
    val player = viewModel.audioPlayerService
    val state = player.playerState.collectAsState().value
    val error = viewModel.loanError.collectAsState().value
    val downloads = viewModel.audioDownloader.statusFlow.collectAsState().value
    val materialId = state.materialId ?: ""
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val downloadError = remember { mutableStateOf<String?>(null) }
    val chapterSheet = remember { h2_2() }
    val chapters = remember(materialId) { mutableStateOf<List<AudiobookChapter>>(emptyList()) }
    LaunchedEffect(materialId) {
        if (materialId.isEmpty()) return@LaunchedEffect
        val map = runCatching { viewModel.bookProgressRepository.fetchChapters(materialId) }.getOrDefault(emptyMap())
        @Suppress("UNCHECKED_CAST")
        chapters.value = AudiobookChaptersMapper.apply(Optional(materialId to map)) as List<AudiobookChapter>
    }
    val bookmarks = remember(materialId) { mutableStateOf<List<AudioBookmark>>(emptyList()) }
    LaunchedEffect(materialId) {
        if (materialId.isEmpty()) return@LaunchedEffect
        viewModel.bookmarkRepository.observeBooksByIsbn(AudioBookmark::class.java, materialId).asFlow().collect { list ->
            @Suppress("UNCHECKED_CAST")
            bookmarks.value = list.sortedWith(BookmarkTimestampComparator()) as List<AudioBookmark>
        }
    }
    Column {
        TextButton(onClick = onBackClick) { Text("Back") }
        Text(state.title ?: "")
        Text(state.author.orEmpty().joinToString(", "))
        Text("${formatTime(state.currentPosition)} / ${formatTime(state.totalDuration)}  ${state.playbackSpeed}x")
        Row {
            TextButton(onClick = { player.seekTo((state.currentPosition - SKIP_MS).coerceAtLeast(0L)) }) { Text("-15 s") }
            TextButton(onClick = { if (state.isPlaying) player.player.c() else player.play() }) {
                Text(if (state.isPlaying) "Pause" else "Play")
            }
            TextButton(onClick = { player.seekTo(state.currentPosition + SKIP_MS) }) { Text("+15 s") }
        }
        TextButton(onClick = { player.setPlaybackSpeed(SPEEDS[(SPEEDS.indexOf(state.playbackSpeed) + 1) % SPEEDS.size]) }) {
            Text("Speed ${state.playbackSpeed}x")
        }
        TextButton(onClick = { LoanViewActions(viewModel, 1).invoke(15) }) {
            Text(state.sleepTimerSeconds?.let { "Sleep ${formatTime(it * 1000L)}" } ?: "Sleep 15 min")
        }
        if (chapters.value.isNotEmpty()) {
            TextButton(onClick = { scope.launch { chapterSheet.show() } }) { Text("Chapters") }
        }
        if (chapterSheet.isVisible) {
            for (chapter in chapters.value) {
                TextButton(onClick = { ChapterSeekAction(scope, { ms: Long -> player.seekTo(ms) }, chapter, chapterSheet, 1).invoke() }) {
                    Text(chapter.title)
                }
            }
        }
        if (materialId.isNotEmpty()) TextButton(onClick = { scope.launch { runCatching { viewModel.updateBookmark(AudioBookmark(isbn = materialId, timestampMs = state.currentPosition)) }.onFailure(viewModel::onLoanError) } }) { Text("Add bookmark") }
        for (bookmark in bookmarks.value) {
            Row {
                TextButton(onClick = { ChapterSeekAction(scope, { ms: Long -> player.seekTo(ms) }, bookmark, chapterSheet, 0).invoke() }) {
                    Text("Bookmark ${formatTime(bookmark.timestampMs)}")
                }
                TextButton(onClick = { viewModel.deleteBookmark(bookmark) }) { Text("Remove ${formatTime(bookmark.timestampMs)}") }
            }
        }
        if (materialId.isNotEmpty()) TextButton(onClick = onFinishBook) { Text("Finish book") }
        val download = downloads[materialId] ?: AudioBookDownloadStatus(materialId)
        if (download.state == DownloadState.Finished) {
            TextButton(onClick = { viewModel.audioDownloader.removeDownload(materialId) }) { Text("Remove download") }
        } else {
            TextButton(onClick = { scope.launch { startDownload(context, viewModel, download, downloadError) } }) {
                Text("Download ${download.state.name}")
            }
        }
        downloadError.value?.let { Text(it) }
        if (error != null) Text(error.message ?: error.toString())
    }
}

private const val SKIP_MS = 15_000L

/** The speeds the speed button steps through. */
private val SPEEDS = listOf(1f, 1.25f, 1.5f, 2f, 0.75f)

/** m:ss (h:mm:ss from an hour on) of a position in milliseconds. */
private fun formatTime(ms: Long): String {
    val seconds = ms / 1000
    val h = seconds / 3600
    val m = seconds / 60 % 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}
