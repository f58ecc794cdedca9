package app.barcode

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** What a reader-opening step is for; it names the step in the log. */
enum class ReaderTarget { OpenReader }

/** Runs the steps that open a book's reader, each logged with the material or organization it is for. */
object ReaderOpener {
    private const val TAG = "ReaderOpener"

    /** Starts [block] (opening the reader for [materialId]) in [lifecycleScope]. */
    fun start(lifecycleScope: CoroutineScope, materialId: String, block: suspend () -> Unit): Job {
        Log.d(TAG, "open $materialId")
        return lifecycleScope.launch { block() }
    }

    /** Runs [block], the access check of organization [id] for [target], and returns its result. */
    suspend fun <T> accessOrganization(id: String, target: ReaderTarget, block: suspend () -> T): T {
        Log.d(TAG, "$target: organization $id")
        return block()
    }
}
