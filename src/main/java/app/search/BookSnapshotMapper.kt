/*
 * Turns an Optional<Book> into its Book, throwing DataDoesNotExistException when it is empty, and
 * logs transform errors under the simple class name of T9.f_2.
 */
package app.search

import com.dorbelia.core.models.Book
import com.dorbelia.services.exceptions.DataDoesNotExistException
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.CrashlyticsBridge
import app.dorbelia.prefs.Optional

// Unwraps the loaded book (failing when the document is missing) and logs transform errors
class BookSnapshotMapper(private val ref: T9.f_2) :
    Kb.f_2<Optional<Book>, Book>, Kb.d_2<Throwable> {

    override fun apply_2(o: Optional<Book>): Book {
        // Absence becomes an exception, so downstream never sees a null Book.
        val snap = o.value ?: throw DataDoesNotExistException("No data at: ${ref.e()}")
        return snap
    }

    override fun b(e: Throwable) {
        CrashlyticsBridge.instance
        // An error without a message logs an empty string.
        AppLogger.logDebug(T9.f_2::class.java.simpleName, "failed to transform path=${ref.e()} msg=${e.message ?: ""}")
    }
}
