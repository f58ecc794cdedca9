/*
 * Emits one childless box layout node, aligned centre-end. Its modifier chain is built from the
 * width and content values, a vertical gradient from a light colour to clear, a z-index of 10 and
 * a vertical amount derived from actions. Only the composer in p2 is read; p1 and p3 are ignored.
 */
package app.ui.screens

import brush.Gradients
import graphics.ColorValue
import layout.BasicLayouts
import node.NodeSetters
import runtime.Composer
import runtime.Updaters
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import unit.Sizes
import util.CompositeKeys

class FadeSlideContent(
    val width: Float,
    val content: Float,
    val actions: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    /** With the colour as a Color (the suggestion menu's call): its ARGB long. */
    constructor(width: Float, content: Float, actions: X0.w_2) : this(width, content, actions.a)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val alignment = Alignments.CENTER_END
        val base = androidx.compose.foundation.layout.c.v(EmptyModifier.INSTANCE, width)
        val boxHeight = content
        val shrunk = androidx.compose.foundation.layout.c.i(base, boxHeight)

        val start = ColorValue(ColorValue.LIGHT)
        val end = ColorValue.CLEAR
        // The first two arguments are 0.9 × content and 0. With content 40 they are 36 and 0.
        val brush = Gradients.verticalGradient(
            0.9f * boxHeight,
            0.0f,
            12,
            arrayOf(start, ColorValue(end)).asList()
        )
        val bordered = androidx.compose.foundation.a_2.b(shrunk, brush, null, 6)
        val finalMod = androidx.compose.foundation.layout.a_2.i(
            ComposedModifiers.zIndex(bordered, 10.0f),
            0.0f,
            Sizes.height(actions) - boxHeight + 30,
            1
        )
        val policy = BasicLayouts.boxMeasurePolicy(alignment, false)

        // Emits the box layout node
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, finalMod)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, policy, NodeSetters.SET_MEASURE_POLICY)
        Updaters.set(composer, locals, NodeSetters.SET_LOCAL_MAP)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The key hash is written only when the node is being inserted or when the remembered slot
        // value differs from the current hash.
        if (composer.inserting || composer.rememberedValue() != hash) {
            CompositeKeys.update(hash, composer, hash, setHash)
        }
        Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
        // Closes the group opened by startReusableNode. The box has no children because nothing is
        // emitted between the setters and this call.
        composer.endGroup(true)
        return Unit
    }
}
