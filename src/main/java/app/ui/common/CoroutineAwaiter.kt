package app.ui.common

import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.LibraryCard

object CoroutineAwaiter {
    /** One library card to pick: its library's name and card number; a click hands the card to [onClick]. */
    @JvmStatic
    fun LibraryCardItem(card: LibraryCard, selected: Boolean, onClick: Function1<Any?, Any?>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null, "onClick" to { onClick(card) }, "selected" to selected) {
            composerEmitNode(composer, "text", null, "text" to card.libraryName)
            composerEmitNode(composer, "text", null, "text" to card.cardNumber)
        }
    }
}
