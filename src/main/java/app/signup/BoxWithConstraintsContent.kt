/*
 * Lays out the sign-up screen from the size its box scope reports. Each call reads height and
 * width from boxScope and builds sheetModifier from the width and a reduced height. It packs these
 * with nearly every constructor value into a SignUpScreenContent block. That block goes, with
 * navigator, the expanded flag and the list held in focused, into one call to
 * android.support.v4.media.session.b_2.e. Navigator reaches only that final call, and the class
 * reads the value of just focused and expanded.
 */
package app.signup

import B0.P2_2
import B0.h2_2
import D0.X0_2
import com.dorbelia.core.models.TermsConfig
import app.ui3.LoginViewState
import search.ErrorState
import theme.Dimensions

/**
 * As a Function3 over scope, composer and change bits, an instance can stand wherever such a
 * lambda is expected, with all its inputs fixed at construction.
 */
class BoxWithConstraintsContent(
    val navigator: j0.E0_2,
    val focused: D0.a0_2,
    val expanded: D0.a0_2,
    val coroutineState: s0.d_2,
    val stateScope: s0.d_2,
    val countryOptions: X0_2,
    val orgOptions: X0_2,
    val colors: LoginViewState,
    val provider: Lc.e_2,
    val analytics: i0.D0_2,
    val onQueryChange: Function1<Any?, Any?>,
    val onSearchClick: Function1<Any?, Any?>,
    val onItemClick: Function2<Any?, Any?, Any?>,
    val onClear: Function1<Any?, Any?>,
    val hostStrings: P2_2,
    val selectedOrg: X0_2,
    val strings: h2_2,
    val onDone: Function1<Any?, Any?>,
    val listState: D0.h0_2,
    val formatterHelper: ErrorState,
    val searchState: D0.a0_2,
    val onSuggestion: Function2<Any?, Any?, Any?>,
    val focusManager: app.ui.core.H0_2,
    val onBack: Function0<Any?>,
    val onCountrySelected: Function1<Any?, Any?>,
    val subtitle: D0.a0_2,
    val selectedCountry: X0_2,
    val countryFlag: D0.a0_2,
    val dialogFlag: D0.a0_2,
    val onStepSelected: Function2<Any?, Any?, Any?>,
    val onStepConfirmed: Function2<Any?, Any?, Any?>,
    val rowFlag: D0.a0_2,
    val columnFlag: D0.a0_2,
    val contentBlock: Function3<Any?, Any?, Any?, Any?>,
    val onEmailChange: Function1<Any?, Any?>,
    val legalConfig: TermsConfig,
    val loading: D0.a0_2,
    val verifiedFlag: D0.a0_2,
    val pendingFlag: D0.a0_2,
    val enabled: D0.a0_2,
    val onPendingAction: Function2<Any?, Any?, Any?>,
    val onReset: Function1<Any?, Any?>,
    val resetFlag: D0.a0_2,
    val onResetConfirm: Function2<Any?, Any?, Any?>,
    val showClear: D0.a0_2,
) : Function3<o0.t_2, D0.o, Int, Unit> {

    override fun invoke(boxScope: o0.t_2, composer: D0.o, changed: Int) {
        // If bits 1–2 of changed are clear, 4 or 2 is OR'ed in from composer.f(boxScope). Example:
        // changed = 16 with f returning false gives dirty = 18, which masks to 18 and allows the
        // skip; f returning true gives 20, which masks to 16, so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed
        // Skip when nothing the content reads has changed.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val maxHeight = boxScope.a()
            val maxWidth = boxScope.b()
            val sheetModifier = androidx.compose.foundation.layout.c.s(
                Q0.m_2.a,
                maxWidth,
                maxHeight - (6f + 8 + Dimensions.Default.sheetInset),
            )
            // Both casts throw ClassCastException if the holders carry other types.
            val items = focused.value as List<*>
            val isExpanded = expanded.value as Boolean
            val content = L0.f_2.c(
                1007949382,
                SignUpScreenContent(
                    maxHeight, coroutineState, maxWidth, stateScope, countryOptions, orgOptions, sheetModifier,
                    colors, provider, analytics, onQueryChange, onSearchClick, onItemClick, onClear, hostStrings,
                    selectedOrg, strings, onDone, listState, formatterHelper, searchState, onSuggestion, expanded,
                    focusManager, onBack, onCountrySelected, subtitle, focused, selectedCountry, countryFlag,
                    dialogFlag, onStepSelected, onStepConfirmed, rowFlag, columnFlag, contentBlock, onEmailChange,
                    legalConfig, loading, verifiedFlag, pendingFlag, enabled, onPendingAction, onReset, resetFlag,
                    onResetConfirm, showClear,
                ),
                composer,
            )
            android.support.v4.media.session.b_2.e(null, navigator, isExpanded, items, content, composer, 24576, 1)
        }
    }
}
