package reader

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The reader screen's background thread, one per view of the screen: the fragment shuts its
 * [executor] down when the view goes and makes a new worker with the next view. [onDone] is told
 * when the worker's work is over.
 */
class ReaderWorker(val context: Context, val onDone: () -> Unit) {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
