/*
 * Draws one stats row from four untyped arguments, cast to a scope, an index, the composer and
 * change bits. Unless the row is skipped, the entry at that index is split into its stat and its
 * Boolean flag and passed to com.bumptech.glide.d_2.v, together with period.type, the title and
 * the stored settings and callbacks.
 */
package app.groups.ui

import app.groups.model.StatsDisplayMode
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatsPeriod

class StatListItemContent(
    val stats: List<Pair<Stat, Boolean>>,
    val period: StatsPeriod,
    val rowIndex: Int,
    val mode: StatsDisplayMode,
    val isCompact: Boolean,
    val onClick: () -> Unit,
    val onSelect: (Int) -> Unit,
    val showDivider: Boolean,
    val titleState: D0.X0_2
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        var dirty: Int = p4 as Int
        val scope = p1 as p0.b_2
        val index = p2 as Int
        val composer = p3 as D0.o
        // When both scope bits in mask 6 are clear, composer.f(scope) decides whether 4 or 2 is
        // added. The index bits in mask 0x30 get 32 or 16 in the same way.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.f(scope)) 4 else 2
        }
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // Rendering is skipped only when the masked bits equal 146 (0x80 + 16 + 2) and
        // composer.B() returns true. In that case composer.O() runs instead.
        if ((dirty and 0x93) != 146 || !composer.B()) {
            val entry = stats[index]
            composer.U(403504878)
            val stat = entry.first
            val contributes = entry.second
            val periodType = period.type
            val title = titleState.value as String
            com.bumptech.glide.d_2.v(
                stat,
                rowIndex,
                periodType,
                mode,
                isCompact,
                title,
                onClick,
                onSelect,
                showDivider,
                contributes,
                composer,
                0
            )
            composer.p(false)
        } else {
            composer.O()
        }
    }
}
