package app.reader

import app.dorbelia.prefs.Optional
import io.reactivex.rxjava3.functions.Predicate

/** Filters the reader puts on its streams. */
object ReaderFilters {
    /**
     * Lets an item through when it is present: an Optional only with a value; any other item (a
     * bookmark list, empty ones too, so that removals reach the reader's state) always.
     */
    @JvmField
    val ITEM_PRESENT_ALT: Predicate<Any> = Predicate { item -> item !is Optional<*> || item.value != null }
}
