// Stand-in for androidx.media3.session.LibraryResult under the renamed name app.ipc.OperationResult.
package app.ipc

class OperationResult(
    val resultCode: Int,
    completionTimeMs: Long,
    params: BrowseParams?,
    val value: Any?,
    items: List<*>?,
    valueType: Int
) {
    companion object {
        /** An error result: no value, the given (negative) code, timed now. */
        @JvmStatic
        fun ofError(code: Int) = OperationResult(code, android.os.SystemClock.elapsedRealtime(), null, null, null, 4)
    }
}
