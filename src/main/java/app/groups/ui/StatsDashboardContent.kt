/*
 * Builds the group stats dashboard on each pass. It reads the current StatsPeriod and hands a
 * PeriodListEffect, cached against the palette, to an effect call keyed on that period. It then
 * lays out a box holding a column, which contains an optional person header and an input field
 * whose content is a StatsListContent built from most constructor values. While store.a.d()
 * returns true, a clickable layer that runs a ScopedSheetAction is added after the column inside
 * the box. Every cached lambda is rebuilt only when one of its checked inputs reports a change or
 * its slot is still empty.
 */
package app.groups.ui

import app.ui.drawPersonHeader
import app.groups.data.StateHolder
import app.group.GroupViewModel
import app.theme.AppColors
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.StatsPeriod
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class StatsDashboardContent(
    val palette: p0.v_2,
    val periodSource: StateHolder,
    val store: B0.f0_2,
    val scope: CoroutineScope,
    val onSelect: (Boolean) -> Unit,
    val personStats: RtdbGroupStatsPerson?,
    val sheetState: p0.v_2,
    val textColors: State<*>,
    val sortState: State<*>,
    val filterState: State<*>,
    val isOwner: Boolean,
    val pageState: State<*>,
    val listState: State<*>,
    val groupId: String,
    val actions: GroupViewModel,
    val dialogState: State<*>,
    val tabState: State<*>,
    val scrollState: State<*>,
    val selectionState: State<*>,
    val onOpen: (String) -> Unit,
    val onClose: (String) -> Unit,
    val eventSource: StateHolder,
    val menuState: State<*>,
    val onRefresh: (String) -> Unit,
    val errorState: State<*>,
    val onDismiss: () -> Unit,
    val sortOrderState: State<*>,
    val listController: MutableIntState,
    val loadingState: State<*>,
    val entries: List<Any?>
) : Function2<D0.o, Int, Unit> {
    override fun invoke(composer: D0.o, p2: Int) {
        // The body runs unless the low two bits of p2 equal 2 and composer.B() returns true. In
        // that case only composer.O() is called.
        if ((p2 and 3) != 2 || !composer.B()) {
            // periodSource.period.value must be a StatsPeriod, and any other value throws on the
            // cast.
            val period = periodSource.period.value as StatsPeriod

            // Effect keyed on the selected period
            composer.U(-2144491068)
            val paletteChanged = composer.f(palette)
            var effect = composer.K()
            val empty = D0.k_2.a
            // A new PeriodListEffect is made only when composer.f(palette) reports true or the
            // slot holds the empty marker. Otherwise the stored instance is reused, so a change of
            // period alone keeps the same block.
            if (paletteChanged || effect == empty) {
                effect = PeriodListEffect(palette, null)
                composer.e0(effect)
            }
            val effectBlock = effect as suspend CoroutineScope.() -> Unit
            composer.p(false)
            D0.d_2.f(composer, period, effectBlock)

            val modifier = Q0.m_2.a
            val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
            // The column below repeats this policy, locals, key hash and modifier setter sequence
            // with the same nodeFactory and setters, so the two sequences must stay in step when
            // either is edited.
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = Q0.a_2.d(composer, modifier)
            val nodeFactory = p1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val policySetter = p1.j_2.g
            D0.d_2.Y(composer, boxPolicy, policySetter)
            val localsSetter = p1.j_2.f
            D0.d_2.Y(composer, boxLocals, localsSetter)
            val keySetter = p1.j_2.i
            // The key hash is written when composer.O is true or the stored value differs from
            // composer.P, so an unchanged key is not rewritten.
            if (composer.O || composer.K() != boxKeyHash) {
                g3.u_2.v(boxKeyHash, composer, boxKeyHash, keySetter)
            }
            val modifierSetter = p1.j_2.d
            D0.d_2.Y(composer, boxMaterialized, modifierSetter)

            val columnModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = Q0.a_2.d(composer, columnModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, columnPolicy, policySetter)
            D0.d_2.Y(composer, columnLocals, localsSetter)
            if (composer.O || composer.K() != columnKeyHash) {
                g3.u_2.v(columnKeyHash, composer, columnKeyHash, keySetter)
            }
            D0.d_2.Y(composer, columnMaterialized, modifierSetter)

            composer.U(1775938308)
            val person = personStats
            // When personStats is null no header is drawn. Otherwise sortOrderState.value must be
            // a Boolean.
            if (person != null) {
                drawPersonHeader(person, sortOrderState.value as Boolean, onDismiss, composer, 0)
            }
            composer.p(false)

            val listModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            composer.U(1775956187)
            // Any reported change among these inputs rebuilds StatsListContent. listController,
            // loadingState and entries are passed to it but not checked here, so a change limited
            // to them keeps the earlier content object.
            val invalid = composer.h(person) or composer.f(textColors) or composer.f(sortState) or
                composer.f(filterState) or composer.g(isOwner) or composer.h(scope) or composer.f(store) or
                composer.f(onSelect) or composer.f(pageState) or composer.f(listState) or composer.f(groupId) or
                composer.f(sheetState) or composer.h(actions) or composer.f(dialogState) or composer.f(tabState) or
                composer.f(scrollState) or composer.f(selectionState) or composer.f(onOpen) or
                composer.f(onClose) or composer.f(periodSource) or composer.f(eventSource) or
                composer.f(menuState) or composer.f(palette) or composer.f(onRefresh) or composer.f(errorState)
            var content = composer.K()
            if (invalid || content == empty) {
                content = StatsListContent(
                    person, textColors, isOwner, scope, store, onSelect, sortState, filterState, pageState,
                    groupId, sheetState, listState, actions, onOpen, onClose, dialogState, tabState, scrollState,
                    selectionState, listController, loadingState, eventSource, periodSource, entries, palette,
                    onRefresh, menuState, errorState
                )
                composer.e0(content)
            }
            val listContent = content as (Any?) -> Unit
            composer.p(false)
            app.ui.drawInputField(listModifier, sheetState, null, false, null, null, null, false, listContent, composer, 6, 252)
            // This p(true) pairs with the column's Y() call, and the one after the overlay pairs
            // with the box's, so the overlay sits beside the column inside the box.
            composer.p(true)

            // Clickable dimmed overlay
            composer.U(-2104884692)
            // The layer exists only while store.a.d() returns true. The same store is also
            // captured by StatsListContent and by the click action.
            if (store.a.d()) {
                val overlayModifier = Q0.a_2.e(
                    androidx.compose.foundation.layout.c.e(
                        androidx.compose.foundation.a_2.c(modifier, X0.w_2.b(0.4f, AppColors.scrimBase), X0.S_2.a),
                        1.0f
                    ),
                    10.0f
                )
                composer.U(-2104875841)
                // The click action is rebuilt only when scope, store or onSelect reports a change
                // or nothing is stored yet. The constant 1 is passed unchanged to
                // ScopedSheetAction.
                val actionInvalid = composer.h(scope) or composer.f(store) or composer.f(onSelect)
                var action = composer.K()
                if (actionInvalid || action == empty) {
                    action = ScopedSheetAction(scope, onSelect, store, 1)
                    composer.e0(action)
                }
                val onOverlayClick = action as () -> Unit
                composer.p(false)
                o0.p_2.a(androidx.compose.foundation.a_2.f(overlayModifier, false, null, null, onOverlayClick, 7), composer, 0)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.O()
        }
    }
}
