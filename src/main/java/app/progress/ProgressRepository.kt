package app.progress

import app.dorbelia.prefs.AppLogger
import app.repository.BookProgressRepository
import com.dorbelia.core.models.AudioBookProgress
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows the signed-in user's progress in the material last asked for ([observe]) in [progress]. */
class ProgressRepository(private val bookProgressRepository: BookProgressRepository) {
    val progress = MutableStateFlow<AudioBookProgress?>(null)
    private var subscription: Disposable? = null

    /** Stops following the previous material and follows [materialId]; [progress] is null until it loads. */
    fun observe(materialId: String) {
        subscription?.dispose()
        progress.value = null
        subscription = bookProgressRepository.observeUserProgress(materialId)
            .subscribe({ progress.value = it.value }, { AppLogger.logError("ProgressRepository", it) })
    }
}
