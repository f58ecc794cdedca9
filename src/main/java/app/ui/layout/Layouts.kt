package app.ui.layout

import androidx.compose.runtime.composerEmitNode

object Layouts {
    /** A column whose children stand [spacing] apart; [content] is a composable lambda (composer, changed). */
    @JvmStatic
    fun SpacedColumn(modifier: Q0.p_2?, spacing: Float, content: L0.a_2, composer: D0.o, changed: Int, default: Int) {
        composerEmitNode(composer, "column", modifier, "spacing" to spacing) {
            (content as (Any?, Any?) -> Any?).invoke(composer, 0)
        }
    }
}
