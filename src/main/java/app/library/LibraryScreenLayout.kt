package app.library

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.messages.MessageHost
import app.ui.errors.ErrorMessageHandler
import com.dorbelia.core.models.BaseBook

/**
 * The library screen (ScreenContent kind 1): [content] (its header) over [messageHost]'s message,
 * a progress indicator while [refreshing], and the books [contentState] holds, each with its
 * loan state from [loanables] and handed to [onSelect] on a click; the shown books' loan states are
 * fetched through [fetchLoanableState], and back runs [onBack]. The composer, changed and default
 * arguments of the decompiled call are left to the runtime's current composer.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun LibraryScreenLayout(
    navController: NavController,
    contentState: State<*>,
    filterState: State<*>,
    sortState: State<*>,
    getCoverUrl: (String) -> String?,
    onSelect: Function1<*, *>,
    messageHost: MessageHost,
    content: L0.a_2,
    fetchLoanableState: suspend (List<*>) -> Any?,
    loanables: Map<*, *>,
    refreshing: Boolean,
    checked: Boolean,
    selectionState: State<*>,
    dialogState: State<*>,
    onScroll: Function1<*, *>,
    onBack: Function0<*>,
    composer: Any? = null,
    changed: Int = 0,
    default: Int = 0,
) {
    BackHandler { onBack() }
    val books = (contentState.value as? List<*>).orEmpty().filterIsInstance<BaseBook>()
    LaunchedEffect(books) { fetchLoanableState(books.map { it.materialId }) }
    Column {
        content()
        ErrorMessageHandler(messageHost)
        if (refreshing) {
            CircularProgressIndicator()
        }
        for (book in books) {
            val loanState = loanables[book.materialId]
            Text(
                if (loanState == null) book.title else "${book.title} ($loanState)",
                Modifier.clickable { (onSelect as (Any?) -> Any?)(book) },
            )
        }
    }
}
