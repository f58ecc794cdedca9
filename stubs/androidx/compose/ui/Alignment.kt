// Stand-in for Compose ui Alignment (real name; Q0.b_2 and ui.Alignments hold the same values): biases from -1 to 1.
package androidx.compose.ui

interface Alignment {
    val horizontalBias: Float
    val verticalBias: Float

    /** Where content of [size] goes in [space]. */
    fun align(size: L1.i_2, space: L1.i_2, layoutDirection: L1.k_2): L1.j_2 {
        val w = space.width - size.width
        val h = space.height - size.height
        val x = Math.round(w / 2f * (1 + if (layoutDirection == L1.k_2.Ltr) horizontalBias else -horizontalBias))
        val y = Math.round(h / 2f * (1 + verticalBias))
        return L1.j_2(x, y)
    }

    interface Horizontal { val bias: Float }
    interface Vertical { val bias: Float }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(override val horizontalBias: Float, override val verticalBias: Float) : Alignment {
    data class Horizontal(override val bias: Float) : Alignment.Horizontal
    data class Vertical(override val bias: Float) : Alignment.Vertical
}
