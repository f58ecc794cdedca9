package app.reader.actions

import app.reader.ui.SearchTab
import kotlinx.coroutines.launch

/** The search panel's state setters: kind 23 the query (the field's text), 24 and 25 the Book and Bookmarks tabs. */
class StateActions(private val state: D0.a0_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = when (kind) {
            23 -> value
            24 -> SearchTab.Book
            else -> SearchTab.Bookmarks
        }
        return Unit
    }
}

/**
 * The search panel's "all bookmarks" link (kind 6): marks [showAllState] and, in [scope], hands each of [items] to the
 * suspending [block] (the panel's bookmark decryptor), so that every bookmark's note can be searched.
 */
class ScopeActions(
    private val scope: Lc.e_2,
    private val items: List<*>,
    private val showAllState: D0.a0_2,
    private val block: Function2<Any?, Any?, Any?>,
    private val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        showAllState.value = true
        val decrypt = block as suspend (Any?) -> Any?
        return scope.launch { for (item in items) decrypt(item) }
    }
}
