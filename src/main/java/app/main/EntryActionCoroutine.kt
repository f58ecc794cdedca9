package app.main

import androidx.compose.runtime.MutableState
import app.catalog.CatalogEntry
import app.ui.error.ErrorState
import app.ui.material.HostState
import kotlinx.coroutines.CoroutineScope

/**
 * A library picked in the sign-in sheet: it becomes the selection, the earlier error is cleared,
 * the sheet closes and the library is handed to the sign-in callback.
 */
internal class EntryActionCoroutine(
    private val onEntry: (CatalogEntry) -> Any?,
    private val entry: CatalogEntry,
    private val selected: MutableState<in CatalogEntry>,
    private val errorState: ErrorState,
    private val sheet: HostState
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form, with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        onEntry: Function1<*, *>, entry: CatalogEntry, selected: MutableState<*>, errorState: ErrorState,
        sheet: HostState, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(onEntry as (CatalogEntry) -> Any?, entry, selected as MutableState<in CatalogEntry>, errorState, sheet)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        selected.value = entry
        errorState.clear()
        sheet.hide()
        onEntry(entry)
    }
}
