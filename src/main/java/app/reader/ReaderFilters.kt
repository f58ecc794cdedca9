package app.reader

import io.reactivex.rxjava3.functions.Predicate

/** Filters the reader puts on its streams. */
object ReaderFilters {
    /** Lets a list through only when it holds an item (an empty bookmark list is skipped); other items always pass. */
    @JvmField
    val ITEM_PRESENT_ALT: Predicate<Any> = Predicate { item -> (item as? Collection<*>)?.isNotEmpty() ?: true }
}
