package app.library

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.messages.MessageHost
import app.ui.errors.ErrorMessageHandler
import com.dorbelia.core.models.BaseBook

/**
 * The Library destination's body (NavContent kind 1): the two hosts' error messages, then the
 * books that [booksState] holds, each handed to [onSelect] on a click.
 */
@Suppress("unused")
class LibraryScreenBody(
    private val libraryViewModel: Any?,
    private val entry: NavBackStackEntry,
    private val context: Context,
    private val booksState: MutableState<*>,
    private val loanedState: MutableState<*>,
    private val onSelect: Function1<*, *>,
    private val firstHost: MessageHost,
    private val secondHost: MessageHost,
    private val navController: NavController,
    private val selectedState: MutableState<*>,
    private val stateHolder: MutableState<*>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            ErrorMessageHandler(firstHost)
            ErrorMessageHandler(secondHost)
            for (book in booksState.value as? List<*> ?: emptyList<Any?>()) {
                Text(
                    (book as? BaseBook)?.title ?: book.toString(),
                    Modifier.clickable { (onSelect as (Any?) -> Any?)(book) },
                )
            }
        }
    }
}
