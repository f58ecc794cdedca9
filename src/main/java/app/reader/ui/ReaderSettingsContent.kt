/*
 * Renders a settings block made of a divider followed by a full-width row holding a title and a
 * switch bound to settings.isVolumeButtonsPageTurnReversed. invoke emits a column node, then a row
 * node inside it. Each node is set up with measure policy, composition locals, key hash and
 * modifier in that order, and the nodes close in reverse. The switch's change handler is a
 * SettingToggleChange built from onVolumeReverseChange and settings. It is cached in the composer
 * and rebuilt only when one of those two inputs changes.
 */
package app.reader.ui

import B0.F4_2
import B0.G4_2
import B0.H4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.composables.ColorTokens
import app.ui.theme.Dimens
import app.util2.MediaUtils
import com.dorbelia.core.models.ReaderSettingsV2

/**
 * Holds the callback and the settings object it draws. The switch keeps no state of its own here:
 * its checked value is read from settings on every invoke, so it only changes when a different
 * settings object is passed in.
 */
class ReaderSettingsContent(
    @JvmField val onVolumeReverseChange: (Any?) -> Any?,
    @JvmField val settings: ReaderSettingsV2
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        // The body is bypassed only when the low two bits of the changed flag equal 2 and
        // composer.B() returns true. For example, changed 6 gives 6 and 3 = 2 and may skip, while
        // 1 or 3 always renders.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            // Column holding the divider and the toggle row
            val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Q0.a_2.d(composer, modifier)
            // The node factory and the four setters fetched here are reused for the row below, so
            // both nodes are configured by the same steps.
            val nodeFactory = p1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = p1.j_2.f
            D0.d_2.Y(composer, columnLocals, setCompositionLocals)
            val setKeyHash = p1.j_2.i
            // The key hash setter runs only while composer.O is set or when the stored value
            // differs from columnKeyHash, so an unchanged node skips this write.
            if (composer.O || composer.K() != columnKeyHash) {
                g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, columnModifier, setModifier)
            val dividerColor = ColorTokens.divider
            val itemSpacing = settingsItemSpacing
            // The divider's second offset is settingsItemSpacing, the same value the row below
            // uses, which keeps the gaps around the divider equal.
            B0.M0_2.e(
                0.0f, 0.0f, 54, 12, dividerColor, composer,
                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, itemSpacing, 1)
            )
            // Row with the title and the switch
            val rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                0.0f, itemSpacing, 1
            )
            val centerVertically = Q0.b_2.d0
            val rowPolicy = o0.l0_2.b(o0.k_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = Q0.a_2.d(composer, rowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, rowLocals, setCompositionLocals)
            if (composer.O || composer.K() != rowKeyHash) {
                g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, rowMaterialized, setModifier)
            val title = com.bumptech.glide.d_2.w0(2131952998, composer)
            val titleStyle = (composer.k(H4_2.b) as G4_2).h
            val titleColor = (composer.k(B0.x0_2.a) as B0.v0_2).g()
            val endPadding = Dimens.spacing.medium
            // The title's first offset adds 44 to Dimens.spacing.medium, and the same spacing
            // value is also passed as the third offset under mask 10.
            val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, 44 + endPadding, 0.0f, endPadding, 0.0f, 10)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The title gets weight 1.0 with fill true, so it takes all the width the switch
            // leaves and keeps the switch at the row's end.
            F4_2.b(
                title,
                titleModifier.a(LayoutWeightElement(com.google.gson.internal.sql.a_2.N(1.0f, Float.MAX_VALUE), true)),
                titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528
            )
            // This group is keyed 903641275 around the cache. The handler is rebuilt and stored
            // with composer.e0 when the callback or settings flag reports a change, or when
            // composer.K() returns the D0.k_2.a marker, as on first use.
            composer.U(903641275)
            val callback = onVolumeReverseChange
            val callbackChanged = composer.f(callback)
            val currentSettings = settings
            val invalid = callbackChanged or composer.h(currentSettings)
            var remembered = composer.K()
            if (invalid || remembered === D0.k_2.a) {
                remembered = SettingToggleChange(callback, currentSettings, 6)
                composer.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = remembered as (Any?) -> Any?
            composer.p(false)
            MediaUtils.SwitchIndicator(
                onCheckedChange,
                currentSettings.isVolumeButtonsPageTurnReversed,
                true,
                composer,
                384,
                0
            )
            // The two p(true) calls match the two nodes opened above: first the row closes, then
            // the enclosing column.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
