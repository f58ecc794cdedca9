package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import kotlin.jvm.internal.Ref
import runtime.MutableHolder

/**
 * The content of the stats screen's info button (kind 14): the info icon in the colour [tint]
 * holds, described by whether the info text ([state]) shows.
 */
class IconContent(private val tint: Ref.LongRef, private val state: MutableHolder?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        require(kind == 14) { "IconContent kind $kind" }
        val shown = state?.value == true
        composerEmitNode(
            composer as Composer, "icon", null,
            "contentDescription" to (if (shown) "Hide info" else "Info"), "tint" to tint.element
        )
        return Unit
    }
}
