package app.sync

import app.dialogs.LoanActionDialog
import app.home2.BookOrigin

/** Composables of the Home lists that R8 gathered in one class. */
object ColumnScopeHelper {
    /**
     * The options sheet of the book [tag] (its id) picked from [origin]: take it off My list
     * ([onRemove], then the sheet closes) or close it ([onDismiss]); [LoanActionDialog] draws it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launchMyListBook(
        onDismiss: Function0<*>, onRemove: Function0<*>, getCoverUrl: Function1<*, *>, tag: String, origin: BookOrigin,
        modifier: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        LoanActionDialog({ onDismiss() }, {
            onRemove()
            onDismiss()
        }, getCoverUrl as (String) -> Any?, tag, origin)
    }

    /** A composable route's parameter check, as A0.m_2.o: the route's scope and back stack entry are there. */
    @JvmStatic
    fun checkComposableArgs(changed: Number?, scope: Any?, scopeName: String, entry: Any?, entryName: String) =
        A0.m_2.o(changed, scope, scopeName, entry, entryName)
}
