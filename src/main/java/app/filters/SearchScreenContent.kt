/*
 * Lays out a search screen as a column with three parts: top content, a control row holding the
 * search field and a filter button, and a footer box that gains an overlay while filters are
 * shown. The showFilters value drives two decisions: it replaces topContent with a spacer on
 * screens under 600 dp high, and it adds the overlay, whose click handler is a ToggleAction built
 * over the same state. Both click handlers are read back with K and rebuilt only when one of their
 * keys reports a change or the D0.k_2.a sentinel is read.
 */
package app.filters

import android.content.res.Configuration
import app.community.ToggleAction
import app.main.ActionTask
import app.reader.ui.IconComposable
import app.search.SearchFieldContent
import app.theme.ThemeDimens
import app.ui.state.ErrorState

/**
 * Hosts top-content switching, filter box and control row.
 */
class SearchScreenContent(
    val configuration: Configuration,
    val topContent: L0.a_2,
    val showFilters: D0.a0_2,
    val filterHandler: V0.h_2,
    val navigator: app.ui.core.H0_2,
    val viewModel: Lc.e_2,
    val filterOptions: B0.f0_2,
    val searchState: ErrorState,
    val pendingState: D0.a0_2,
    val onSearch: Function2<*, *, *>,
    val onApply: Function0<*>,
    val onReset: Function0<*>,
    val expanded: D0.a0_2,
    val sortState: ErrorState,
    val chipBar: D0.X0_2,
    val footer: L0.a_2
) : (o0.g0_2, D0.o, Int) -> Unit {

    /**
     * Emission is skipped only when changed masked with 0x11 equals 16 and B() is true. Example:
     * changed = 16 skips, while 17 or 0 always emits.
     */
    override fun invoke(it: o0.g0_2, composer: D0.o, changed: Int) {
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            // Outer column
            val columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
            val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = Q0.a_2.d(composer, columnModifier)
            val constructor = p1.j_2.b
            // Nodes follow the same sequence as elsewhere: Y, then l or h0 depending on O, then
            // policy, locals, a conditional key-hash write and the modifier. Later steps rely on
            // the node opened by this call.
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = p1.j_2.i
            if (composer.O || composer.K() != columnKey) {
                g3.u_2.v(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, columnMaterialized, setModifier)
            // On short screens the top content gives way to a spacer while the filters are shown
            if (configuration.screenHeightDp < 600) {
                composer.U(-712227513)
                if (!(showFilters.value as Boolean)) {
                    composer.U(-712192328)
                    topContent.invoke(composer, 0)
                    composer.p(false)
                } else {
                    composer.U(-712137613)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, ThemeDimens.spacing.contentPadding))
                    composer.p(false)
                }
                composer.p(false)
            } else {
                composer.U(-712034848)
                topContent.invoke(composer, 0)
                composer.p(false)
            }
            // Control row: search field and filter button
            val rowModifier = androidx.compose.foundation.layout.c.g(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 13), 1.0f
            )
            val rowAlignment = Q0.b_2.d0
            val rowPolicy = o0.l0_2.b(o0.k_2.e, rowAlignment, composer, 54)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = Q0.a_2.d(composer, rowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, rowLocals, setLocals)
            if (composer.O || composer.K() != rowKey) {
                g3.u_2.v(rowKey, composer, rowKey, setKeyHash)
            }
            D0.d_2.Y(composer, rowMaterialized, setModifier)
            val spacing = ThemeDimens.spacing
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, spacing.rowGap))
            // The field's content is SearchFieldContent under the fixed key 1935073651. It gets
            // the search, pending, sort and expanded states as well as onSearch, onApply, onReset,
            // filterHandler and showFilters.
            o0.e_2.a(
                modifier, null, false,
                L0.f_2.c(
                    1935073651,
                    SearchFieldContent(
                        searchState, navigator, pendingState, onSearch, onApply, onReset, expanded,
                        filterHandler, sortState, showFilters
                    ),
                    composer
                ),
                composer, 3078, 6
            )
            val tagModifier = androidx.compose.ui.platform.a_2.a(modifier, "searchFilterButton")
            composer.U(1690190403)
            // ActionTask is rebuilt when filterHandler, navigator, viewModel or filterOptions
            // reports a change. Otherwise the instance stored with e0 is reused.
            val actionChanged = composer.h(filterHandler) or composer.f(navigator) or
                composer.h(viewModel) or composer.f(filterOptions)
            var action = composer.K()
            val empty = D0.k_2.a
            if (actionChanged || action === empty) {
                action = ActionTask(filterHandler, navigator, viewModel, filterOptions)
                composer.e0(action)
            }
            val onFilterClick = action as Function0<*>
            composer.p(false)
            // The button is tagged searchFilterButton, and its content is IconComposable built
            // from chipBar and 4.
            B0.B1_2.a(
                onFilterClick, tagModifier, false, null,
                L0.f_2.c(864522349, IconComposable(chipBar, 4), composer),
                composer, 24624, 12
            )
            // Ends the control row. The sectionGap spacer and the footer box that follow belong to
            // the outer column.
            composer.p(true)
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, spacing.sectionGap))
            // Footer box, covered by a clickable overlay while the filters are shown
            val boxModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
            val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = Q0.a_2.d(composer, boxModifier)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxKey) {
                g3.u_2.v(boxKey, composer, boxKey, setKeyHash)
            }
            D0.d_2.Y(composer, boxMaterialized, setModifier)
            // footer is invoked before the overlay, so the overlay is emitted after it within the
            // same box.
            footer.invoke(composer, 0)
            composer.U(1690219230)
            if (showFilters.value as Boolean) {
                val overlayModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                composer.U(1690224651)
                val navigatorChanged = composer.f(navigator)
                var toggle = composer.K()
                if (navigatorChanged || toggle === empty) {
                    // Only navigator is a key. A stored ToggleAction keeps the showFilters it was
                    // built with until navigator changes.
                    toggle = ToggleAction(navigator, showFilters, 1)
                    composer.e0(toggle)
                }
                val onOverlayClick = toggle as Function0<*>
                composer.p(false)
                // The overlay fills the box, takes onOverlayClick through
                // androidx.compose.foundation.a_2.f, and shows SearchFilterLambdas.overlayContent
                // with color X0.w_2.f.
                B0.M0_2.m(
                    androidx.compose.foundation.a_2.f(overlayModifier, false, null, null, onOverlayClick, 7),
                    null, X0.w_2.f, 0L, null, 0.0f, SearchFilterLambdas.overlayContent, composer, 1573248, 58
                )
            }
            // Called once after the box is filled. It finishes this invoke's layout.
            A0.m_2.n(composer, false, true, true)
        }
    }
}
