package shadow

import Z0.d_2

/**
 * A soft shadow behind a card: a rounded rectangle in [color], moved by the offsets and grown by
 * [spread]. The blur radius only softens it where a real canvas draws it.
 */
class ShadowModifier(
    private val color: Long,
    private val cornerRadius: Float,
    private val blurRadius: Float,
    private val offsetY: Float,
    private val offsetX: Float,
    private val spread: Float
) : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val size = scope.size
        scope.drawRoundRect(
            color,
            W0.b_2(offsetX - spread, offsetY - spread),
            W0.e_2(size.width + spread * 2, size.height + spread * 2),
            W0.a_2(cornerRadius, cornerRadius)
        )
    }
}
