// Restart lambdas of the flow rows of app.ui.composables (FlowRowLayout, FlowRowWithDefaults), under the names R8 gave them.
package v7

import app.ui.composables.FlowRowLayout
import app.ui.composables.FlowRowWithDefaults

/** Recomposes FlowRowLayout. */
class d_2(
    private val modifier: Q0.p_2?, private val sizeMode: h_2?, private val alignment: g_2?, private val spacing: Float,
    private val crossAlignment: a_2?, private val crossSpacing: Float, private val lastLineAlignment: g_2?,
    private val content: L0.a_2, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FlowRowLayout(modifier, sizeMode, alignment, spacing, crossAlignment, crossSpacing, lastLineAlignment, content,
            composer as D0.o, changed or 1)
        return Unit
    }
}

/** Recomposes FlowRowWithDefaults. */
class e_2(
    private val modifier: Q0.p_2?, private val sizeMode: h_2?, private val alignment: g_2?, private val spacing: Float,
    private val crossAlignment: a_2?, private val crossSpacing: Float, private val lastLineAlignment: g_2?,
    private val content: L0.a_2, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FlowRowWithDefaults(modifier, sizeMode, alignment, spacing, crossAlignment, crossSpacing, lastLineAlignment,
            content, composer as D0.o, changed or 1, defaults)
        return Unit
    }
}
