package app.reader

import com.dorbelia.core.models.AudioBookProgress

internal class SaveAudioBookProgress(
    private val viewModel: AudioBookPlayer,
    private val position: Double,
    private val timestamp: Long,
) {
    suspend operator fun invoke() {
        // Playback speed is read from playbackState when this runs, not when position was taken;
        // timestamp becomes timestampSeconds.
        viewModel.bookProgressRepository.setAudiobookProgress(
            AudioBookProgress(
                id = viewModel.loan.materialId,
                progress = position,
                materialId = viewModel.loan.materialId,
                playbackSpeed = viewModel.playbackState.value.playbackSpeed,
                timestampSeconds = timestamp,
            )
        )
    }
}
