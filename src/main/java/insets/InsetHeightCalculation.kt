package insets

/**
 * The height in dp that a screen keeps free at its bottom: [offset] plus, when [enabled], the
 * bottom padding of [insets].
 */
class InsetHeightCalculation(
    private val enabled: Boolean,
    private val insets: o0.g0_2,
    private val offset: Float,
) : () -> L1.e_2 {
    override fun invoke(): L1.e_2 =
        L1.e_2(offset + if (enabled) insets.calculateBottomPadding().a else 0f)
}
