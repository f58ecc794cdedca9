// Stand-in for Compose ui's materializerOf(modifier) block (an R8-merged lambda, case 5) under the name A0.g0_2: hands the materialized modifier to the node.
package A0

import androidx.compose.runtime.Composer

class g0_2(private val modifier: Any?, private val case: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(updater: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        D0.d_2.Y(c, Q0.a_2.d(c, modifier as androidx.compose.ui.Modifier?), p1.j_2.d)
        return Unit
    }
}
