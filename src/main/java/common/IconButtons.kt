package common

import androidx.compose.runtime.composerEmitNode

/** Icon buttons of the book page. */
object IconButtons {
    /** The icon [type] as a button running [onClick]; bit 1 of [default]: the default of [small] (false). */
    @JvmStatic
    fun IconActionButton(type: IconType, small: Boolean, onClick: () -> Unit, composer: D0.o, changed: Int, default: Int) {
        composerEmitNode(composer, "icon", null, "name" to type.name, "small" to (default and 2 == 0 && small), "onClick" to onClick)
    }
}
