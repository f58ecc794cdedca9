package app.reader.ui

import app.ui.material.HostState
import com.colibrio.readingsystem.base.SearchResultItem
import kotlinx.coroutines.CoroutineScope

/**
 * A search result picked in the search sheet: the sheet closes and the reader goes to the
 * result's locator (goTo is the reader's goToLocator(locator, name)).
 */
internal class SearchResultNavigationAction(
    private val goTo: suspend (m7.a_2?, String?) -> Any?,
    private val item: SearchResultItem,
    private val sheet: HostState
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form: the launch scope and two states of the sheet ride along, the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        goTo: Function3<*, *, *, *>, item: SearchResultItem, scope: CoroutineScope, sheet: HostState,
        first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(goTo as suspend (m7.a_2?, String?) -> Any?, item, sheet)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        sheet.hide()
        goTo(item.locator, null)
    }
}
