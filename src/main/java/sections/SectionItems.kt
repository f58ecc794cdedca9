package sections

import androidx.compose.runtime.composerEmitNode

/** Sections of the book page. */
object SectionItems {
    /** BookScreenSlots kind 5's section: a box whose tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SectionItem(onClick: () -> Unit, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "box", null, "onClick" to onClick)
    }
}
