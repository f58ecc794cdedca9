package com.dorbelia.library.audio_book

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import audioplayer.AudioPlayerViewModel

/**
 * The audiobook player screen: the loaded book (title, authors), where playback stands and at
 * what speed, and a way back.
 */
@Composable
fun AudioBookPlayerScreen(viewModel: AudioPlayerViewModel, onBackClick: () -> Unit) {
    val state = viewModel.audioPlayerService.playerState.collectAsState().value
    val error = viewModel.loanError.collectAsState().value
    Column {
        TextButton(onClick = onBackClick) { Text("Back") }
        Text(state.title ?: "")
        Text(state.author.orEmpty().joinToString(", "))
        Text("${formatTime(state.currentPosition)} / ${formatTime(state.totalDuration)}  ${state.playbackSpeed}x")
        if (error != null) Text(error.message ?: error.toString())
    }
}

/** m:ss (h:mm:ss from an hour on) of a position in milliseconds. */
private fun formatTime(ms: Long): String {
    val seconds = ms / 1000
    val h = seconds / 3600
    val m = seconds / 60 % 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}
