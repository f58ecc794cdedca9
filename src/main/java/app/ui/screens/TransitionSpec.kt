/*
 * Chooses its behaviour by kind. Kind 0 casts the argument to h0.l_2, builds two values from it
 * and returns h0.u_2 of both. Any other kind treats the argument as an Int and subtracts offset
 * and abs(size), so offset 10 with size -4 maps 100 to 86.
 */
package app.ui.screens

import kotlin.math.abs

private class TransitionSpec(private val offset: Int, private val size: Int, private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        when (kind) {
                0 -> {
                    val scope = state as h0.l_2<*>
                    // A kind 1 copy with the same offset and size supplies that integer branch
                    // here.
                    val entrySpec = h0.D_2.g(
                        TransitionSpec(offset, size, 1)
                    ).a(h0.D_2.b(null, 3))
                    // Compact mode uses a 200 ms tween, otherwise an almost instant one.
                    val exitSpec = h0.D_2.e(
                        null,
                        CompactSpacingLambda(scope, offset, size),
                        7
                    ).a(
                        h0.D_2.c(
                            i0.f_2.s(
                                if (scope.c() == SettingDisplayMode.Compact) 200 else 1,
                                0,
                                null,
                                6
                            ),
                            2
                        )
                    )
                    return h0.u_2(entrySpec, exitSpec)
                }
                else -> return (state as Int) - offset - abs(size)
            }
    }
}
