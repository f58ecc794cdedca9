package app.actions

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.book.BookScreenState
import com.dorbelia.core.models.BaseBook
import kotlinx.coroutines.CoroutineScope

/** The book destination's body (NavContent kind 2): the books that [booksState] holds. */
@Suppress("unused")
class ScreenBody(
    private val screenState: BookScreenState,
    private val stateHolder: D0.h0_2,
    private val navController: NavController,
    private val context: Context,
    private val scope: CoroutineScope,
    private val launcher: i.i_2,
    private val state: MutableState<*>,
    private val booksState: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            for (book in booksState.value as? List<*> ?: emptyList<Any?>()) {
                Text((book as? BaseBook)?.title ?: book.toString())
            }
        }
    }
}
