/*
 * Renders one load state as a three-argument composable slot: the state, the composer and the
 * change flags. For the loading, empty and idle states it emits a centred box with a cropped
 * placeholder image. When [height] exceeds 99, it adds a nested centred box with [labelText],
 * sized by [height] and [book]. For the error state it draws the [scale] painter, with Crop or Fit
 * chosen by [alignment]. The slot skips when the state is unchanged and the composer allows
 * skipping.
 */
package app.ui.screens

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.ConfirmDialog
import app.compose.em
import app.compose.sp
import app.ui.image.ImagePainter
import app.ui.image.LoadState
import app.ui.layout.ContentScales
import app.ui.material.LocalColorPalette
import app.ui.material.Text
import app.ui.text.LabelStyle
import app.ui.text.font.FontWeights
import app.ui.text.style.TextAlignment

/**
 * Shows the loaded image, or while it is not available a placeholder image
 * with [labelText] laid over it when [height] is large enough.
 */
class LoadStateContent(
    val alignment: Boolean,
    val scale: ImagePainter,
    val modifier: Modifier,
    val height: Float,
    val book: Float,
    val labelText: String,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = p1 as LoadState
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // Bits 1 and 2 are filled in only when the caller left them unset. Bit 3 selects instance
        // comparison instead of equality. For example, changed = 0 with an unchanged state gives
        // dirty = 2.
        if (changed and 6 == 0) {
            val stateChanged = if (changed and 8 == 0) composer.changed(state) else composer.changedInstance(state)
            dirty = changed or (if (stateChanged) 4 else 2)
        }
        // Skipping needs the state marked unchanged plus bit 4, for example dirty = 18. A changed
        // state gives 20 & 0x13 = 16, so the body recomposes.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val crop = ContentScales.Crop
        // A state matching none of these four types emits nothing.
        when (state) {
            is LoadState.Loading,
            is LoadState.Empty,
            is LoadState.Idle -> {
                // Distinct group keys keep the two branches' slot contents apart when the state
                // switches between them.
                composer.startReplaceableGroup(-1567751792)
                // Center-aligned box with the placeholder image inside.
                val center = Alignment.Center
                val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                // The outer box node is created while inserting and reused otherwise; endNode
                // closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    composer.updateRememberedValue(boxHash)
                    composer.apply(boxHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The placeholder uses Crop and the outer [modifier] whatever [alignment] holds.
                ConfirmDialog(
                    com.bumptech.glide.c.L(2131231466, composer, 0), null, modifier, null, crop, 0.0f, null,
                    composer, 24624, 104,
                )
                composer.startReplaceableGroup(-1707064633)
                val height = this.height
                // The label appears only when height is strictly above 99: 100 shows it, 99 does
                // not.
                if (height.compareTo(99) > 0) {
                    // Label box over the image.
                    val labelModifier = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.a_2.m(boxScope.a(Modifier, center), 10f, 0.0f, 2),
                        1.0f,
                    )
                    val labelPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val labelHash = composer.compoundKeyHash
                    val labelLocals = composer.currentCompositionLocalMap
                    val labelMaterialized = composer.materializeModifier(labelModifier)
                    // This nested node becomes a child of the outer box until its own endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(labelPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(labelLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != labelHash) {
                        composer.updateRememberedValue(labelHash)
                        composer.apply(labelHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(labelMaterialized, setModifier)
                    val weight = FontWeights.labelWeight
                    val smallSize = sp(10)
                    val letterSpacing = em(0.15)
                    val style = LabelStyle(0L, smallSize, weight, null, null, letterSpacing, 0, 0L, 16777081)
                    val textColor = composer.consume(LocalColorPalette).overlayTextColor()
                    // Heights above 199 use 12 sp, others 10 sp. For example, height 150 gives 10
                    // sp and 250 gives 12 sp.
                    val fontSize = if (height.compareTo(199) > 0) sp(12) else sp(10)
                    // A book value of 140 or more allows four lines; below that, three.
                    val maxLines = if (book.compareTo(140) >= 0) 4 else 3
                    // The text fills the width, and height times 0.66 is passed along; for
                    // example, height 150 gives 99.0.
                    val textModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c.g(Modifier, 1.0f), 0.0f, height * 0.66f, 1,
                    )
                    val textAlign = TextAlignment(3)
                    Text(
                        labelText, textModifier, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 2,
                        false, maxLines, 0, null, style, composer, 0, 48, 54768,
                    )
                    composer.endNode()
                }
                // These close in reverse of their opening order: the label group, then the outer
                // box node, then the branch group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
            }
            is LoadState.Error -> {
                composer.startReplaceableGroup(-1566080985)
                // alignment = true keeps Crop; false switches to Fit.
                val alignmentValue = if (alignment != false) crop else ContentScales.Fit
                // This branch draws the [scale] painter with [modifier] where the other branch
                // draws the placeholder.
                ConfirmDialog(scale, null, modifier, null, alignmentValue, 0.0f, null, composer, 56, 104)
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }
}
