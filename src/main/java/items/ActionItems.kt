package items

import androidx.compose.runtime.composerEmitNode

/** Action rows of the book page. */
object ActionItems {
    /** BookScreenSlots' last slot: a row whose tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionItem(onClick: () -> Unit, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null, "onClick" to onClick)
    }
}
