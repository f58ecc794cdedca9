package app.reader

import com.colibrio.readingsystem.base.ColibrioResult

object ColibrioResults {
    /** The result's data, or null when the call failed. */
    fun <T> dataOf(result: ColibrioResult<T>): T? = result.successOrNull()
}
