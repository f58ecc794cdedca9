package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.audiobook.AudioPlayerActionLambda
import app.audiobook.AudioPlayerCallbackLambda
import audioplayer.AudioPlayerViewModel
import com.dorbelia.library.audio_book.AudioBookPlayerScreen

/**
 * The audio player (ScreenContentLambda6 case 5) for the book [materialId]: the player screen of
 * [viewModel], whose back button minimizes the player.
 */
@Composable
fun AudioPlayerScreen(
    @Suppress("UNUSED_PARAMETER") materialId: String,
    viewModel: AudioPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") onError: AudioPlayerCallbackLambda,
    minimizePlayer: () -> Unit,
    @Suppress("UNUSED_PARAMETER") finishBook: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") requestPermission: AudioPlayerActionLambda,
    @Suppress("UNUSED_PARAMETER") openElriDex: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) = AudioBookPlayerScreen(viewModel, minimizePlayer)
