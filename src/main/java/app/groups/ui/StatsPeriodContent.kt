/*
 * Lays out one period's stats in two parts: a row holding a legend column, then a chart box. The
 * legend text comes from one of three constants chosen by mode and period.type. Inside the box,
 * com.bumptech.glide.d_2.w draws chartMode's current list in a column, and
 * com.bumptech.glide.d_2.K then receives tabIndex. A divider with the given thickness follows only
 * when isLoading is false. The whole body is bypassed through composer.O() when the low change
 * bits of p2 equal 2 and composer.B() returns true.
 */
package app.groups.ui

import app.groups.model.StatsDisplayMode
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod

class StatsPeriodContent(
    val mode: StatsDisplayMode,
    val period: StatsPeriod,
    val tabIndex: Int,
    val isLoading: Boolean,
    val thickness: Float,
    val itemsState: p0.v_2,
    val onAction: () -> Unit,
    val onSelect: (Int) -> Unit,
    val showAll: Boolean,
    val chartMode: D0.X0_2
) : Function2<D0.o, Int, Unit> {
    override fun invoke(composer: D0.o, p2: Int) {
        if ((p2 and 3) != 2 || !composer.B()) {
            val modifier = Q0.m_2.a

            // Header row
            val rowModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            // The row, legend column, chart box and list column all repeat the same policy,
            // locals, key hash and modifier setter sequence. nodeFactory and the setters fetched
            // here are reused by all four.
            val rowPolicy = o0.l0_2.b(o0.k_2.b, Q0.b_2.c0, composer, 6)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = Q0.a_2.d(composer, rowModifier)
            val nodeFactory = p1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val policySetter = p1.j_2.g
            D0.d_2.Y(composer, rowPolicy, policySetter)
            val localsSetter = p1.j_2.f
            D0.d_2.Y(composer, rowLocals, localsSetter)
            val keySetter = p1.j_2.i
            if (composer.O || composer.K() != rowKeyHash) {
                g3.u_2.v(rowKeyHash, composer, rowKeyHash, keySetter)
            }
            val modifierSetter = p1.j_2.d
            D0.d_2.Y(composer, rowMaterialized, modifierSetter)

            // Legend column
            val legendModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 13.0f, 0.0f, 11)
            val arrangement = o0.k_2.c
            val alignment = Q0.b_2.f0
            val legendPolicy = o0.u_2.a(arrangement, alignment, composer, 0)
            val legendKeyHash = composer.P
            val legendLocals = composer.m()
            val legendMaterialized = Q0.a_2.d(composer, legendModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, legendPolicy, policySetter)
            D0.d_2.Y(composer, legendLocals, localsSetter)
            if (composer.O || composer.K() != legendKeyHash) {
                g3.u_2.v(legendKeyHash, composer, legendKeyHash, keySetter)
            }
            D0.d_2.Y(composer, legendMaterialized, modifierSetter)
            // Circle mode picks the first constant whatever the period. In any other mode, a
            // SchoolYear period gives 2131953295 and every other type gives 2131953294.
            val legendText = com.bumptech.glide.d_2.w0(
                if (mode == StatsDisplayMode.Circle) 2131953298 else if (period.type != StatIntervalOption.SchoolYear) 2131953294 else 2131953295,
                composer
            )
            val fontSize = X.e_2.P(12)
            B0.F4_2.b(
                legendText, null, (composer.k(B0.x0_2.a) as B0.v0_2).f(), fontSize, null, null, null, 0L, null,
                J1.i_2(6), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546
            )
            // These two p(true) calls balance the legend column's and the row's Y() calls, so the
            // chart box below is a sibling of the row rather than inside it.
            composer.p(true)
            composer.p(true)

            // Chart area
            val chartModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13
            )
            val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = Q0.a_2.d(composer, chartModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, boxPolicy, policySetter)
            D0.d_2.Y(composer, boxLocals, localsSetter)
            if (composer.O || composer.K() != boxKeyHash) {
                g3.u_2.v(boxKeyHash, composer, boxKeyHash, keySetter)
            }
            D0.d_2.Y(composer, boxMaterialized, modifierSetter)
            com.bumptech.glide.d_2.z(0, composer)
            val listModifier = Q0.a_2.e(modifier, 10.0f)
            val listPolicy = o0.u_2.a(arrangement, alignment, composer, 0)
            val listKeyHash = composer.P
            val listLocals = composer.m()
            val listMaterialized = Q0.a_2.d(composer, listModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, listPolicy, policySetter)
            D0.d_2.Y(composer, listLocals, localsSetter)
            if (composer.O || composer.K() != listKeyHash) {
                g3.u_2.v(listKeyHash, composer, listKeyHash, keySetter)
            }
            D0.d_2.Y(composer, listMaterialized, modifierSetter)
            // chartMode.value must be a List. It is read on each pass and passed with period,
            // itemsState, tabIndex, mode and both callbacks.
            val statsList = chartMode.value as List<Any?>
            com.bumptech.glide.d_2.w(statsList, period, itemsState, tabIndex, mode, onAction, onSelect, showAll, isLoading, composer, 0)
            composer.p(true)
            // This is called after the list column is closed, so its output sits in the chart box
            // after the list.
            com.bumptech.glide.d_2.K(tabIndex, composer, 0)
            composer.U(-1450366921)
            // No divider is drawn while isLoading is true, but the surrounding U and p(false) pair
            // is emitted either way.
            if (!isLoading) {
                val dividerModifier = Q0.a_2.e(modifier, 1.0f)
                com.bumptech.glide.d_2.a(thickness, dividerModifier, composer, 48)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.O()
        }
    }
}
