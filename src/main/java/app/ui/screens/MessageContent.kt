/*
 * Renders one of six small message pieces from a nullable text, chosen by kind, as a composable
 * lambda taking (composer, change flags). Every branch first skips when the low two flag bits
 * equal 2 and the composer is skipping. Kinds 0 and 4 draw the text, and kind 1 draws a favourites
 * icon picked by whether text is null. Kind 2 places the text in a row between two spacers, and
 * kind 3 wraps kind 2 in the heading style. Any other kind draws a thumbs-up icon when text is
 * non-empty.
 */
package app.ui.screens

import common.CommonUi
import font.FontWeight
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BasicLayouts
import layout.RowPolicies
import layout.RowScopeInstance
import material.ColorLocals
import material.Colors
import material.Icons
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import runtime.Composer
import runtime.Updaters
import style.TextAlignment
import theme.AppColors
import theme.Spacing
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import util.CompositeKeys

class MessageContent(
    val text: String?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Flag examples: 2 (low bits 0b10) skips while the composer is skipping, and 0, 1
                // or 3 always compose.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        text, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only whether text is null matters here; its characters are never shown.
                    val icon = if (text != null) {
                        R.drawable.one_favourite
                    } else {
                        R.drawable.empty_favourites
                    }
                    // The tint is read from the current Colors local, so it follows whatever
                    // colours are provided above this call.
                    val tint = (composer.consume(ColorLocals.LOCAL_COLORS) as Colors).iconColor()
                    Icons.icon(
                        com.bumptech.glide.c.L(icon, composer, 0),
                        null,
                        null,
                        tint,
                        composer,
                        48,
                        4
                    )
                }
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m = EmptyModifier.INSTANCE
                    val base = androidx.compose.foundation.layout.a_2.r(m, 2)
                    // The same medium spacing value goes into the row modifier and into both
                    // spacer modifiers.
                    val spacing = Spacing.Medium.size
                    val rowModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.c.b(base, 0.0f, spacing, 1), 2
                    )
                    val alignment = Alignments.CENTER_VERTICALLY
                    // With a space-between arrangement, the weighted text sits between the two
                    // spacers.
                    val policy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, alignment, composer, 54)

                    // Emits the row layout node
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, rowModifier)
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
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.update(hash, composer, hash, setHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)

                    val rowScope = RowScopeInstance.INSTANCE
                    BasicLayouts.spacer(androidx.compose.foundation.layout.c.n(m, spacing), composer, 6)
                    val padding = 5f
                    // Weight 1 with fill true gives the text the room the two spacers leave.
                    val textModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.o(m, 0.0f, padding, 0.0f, padding, 5),
                        1.0f,
                        true
                    )
                    val fontSize = CommonUi.sp(14)
                    val weight = FontWeight(300)
                    val align = TextAlignment(5)
                    Texts.text(
                        text, textModifier, 0L, fontSize, null,
                        weight, null, 0L, null, align, 0L,
                        0, false, 0, 0, null,
                        null, composer, 199680, 0, 130516
                    )
                    BasicLayouts.spacer(androidx.compose.foundation.layout.c.n(m, spacing), composer, 6)
                    // Closes the row node opened by startReusableNode, after both spacers and the
                    // text have been emitted.
                    composer.endGroup(true)
                }
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 draws nothing itself. It wraps a kind 2 MessageContent for the same
                    // text in a remembered lambda under a fixed key, so that row renders in the
                    // typography's heading style.
                    Texts.provideTextStyle(
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).headingStyle,
                        ComposableLambdas.rememberLambda(486563360, MessageContent(text, 2), composer),
                        composer,
                        48
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = CommonUi.sp(14)
                    val color = AppColors.ACCENT
                    // Accent colour, 14 sp and alignment value 3, with no modifier.
                    val align = TextAlignment(3)
                    Texts.text(
                        text, null, color, fontSize, null,
                        null, null, 0L, null, align, 0L,
                        0, false, 0, 0, null, null,
                        composer,
                        3456,
                        0, 130546
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (text!!.length > 0) {
                    val painter = com.bumptech.glide.c.L(R.drawable.thumbs_up, composer, 0)
                    val tint = AppColors.ACCENT
                    Icons.icon(
                        painter,
                        null,
                        androidx.compose.foundation.layout.a_2.i(EmptyModifier.INSTANCE, 0.0f, -2f, 1),
                        tint,
                        composer,
                        3504,
                        0
                    )
                }
            }
        }
        return Unit
    }
}
