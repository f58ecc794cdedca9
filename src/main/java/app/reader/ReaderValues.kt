package app.reader

import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ReaderSettingsV2
import kotlinx.coroutines.flow.MutableStateFlow

/** A flag or value the reader screen posts to its view model; [state] follows it. */
class ReaderValue<T>(initial: T) {
    val state = MutableStateFlow(initial)

    fun post(value: T) {
        state.value = value
    }
}

/** A read-only view of a value the view model keeps elsewhere. */
class ValueView<T>(private val read: () -> T) {
    val value: T get() = read()

    fun current(): T = read()
}

/** The loan's book as the reader shows it: the reader settings with the book's table of contents. */
data class ELibraryMaterial(
    val loan: ILoan,
    val settings: ReaderSettingsV2,
    val tableOfContents: List<*>,
)
