/*
 * Renders the reading-aid settings block: a divider, a toggle row for three reading-aid lines, a
 * toggle row for automatic reading aid, then a labeled slider placed between two icons. Every
 * layout node follows the same steps. It opens with composer.Y, sets measure policy, composition
 * locals, key hash and modifier, and closes with composer.p(true) or the final A0.m_2.n call,
 * innermost first. Both toggles report through SettingToggleChange handlers built from onChange
 * and settings. During a drag the slider reads and writes textSizeState, and only its finish
 * action receives onChange and settings. Each handler is cached in the composer and rebuilt when
 * one of its inputs changes.
 */
package app.reader.ui

import B0.F4_2
import B0.o3_2
import common.StateUpdateLambda
import app.ui.composables.ColorTokens
import app.ui.theme.Dimens
import app.util2.MediaUtils
import com.dorbelia.core.models.ReaderSettingsV2

/**
 * textSizeState holds the slider's live value. It is read as a Number and turned into a Float for
 * the label and the slider, and it is cast to MutableState<Float> for the finish action.
 */
class ReadingAidSettingsContent(
    @JvmField val onChange: (Any?) -> Any?,
    @JvmField val settings: ReaderSettingsV2,
    @JvmField val textSizeState: D0.a0_2
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        // The whole body is skipped only when the changed flag's low two bits equal 2 and
        // composer.B() returns true; any other value renders.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            val verticalArrangement = o0.k_2.c
            val startAlignment = Q0.b_2.f0
            // Outer column
            val columnPolicy = o0.u_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Q0.a_2.d(composer, modifier)
            // The node factory and the setters fetched here for the outer column are reused by all
            // five nodes opened below it.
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
            // The key hash is written only while composer.O is set or when the stored value
            // differs, so an unchanged node keeps its hash.
            if (composer.O || composer.K() != columnKeyHash) {
                g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, columnModifier, setModifier)
            val dividerColor = ColorTokens.divider
            val itemSpacing = settingsItemSpacing
            // The divider's second offset is settingsItemSpacing, the same value each row below
            // uses.
            B0.M0_2.e(
                0.0f, 0.0f, 54, 12, dividerColor, composer,
                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, itemSpacing, 1)
            )

            // Row: three reading aid lines toggle
            val linesRowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                0.0f, itemSpacing, 1
            )
            val centerVertically = Q0.b_2.d0
            val horizontalArrangement = o0.k_2.a
            // The pair centerVertically and 48 is shared by both toggle rows and the slider row,
            // while the label row uses Q0.b_2.c0 with 0.
            val linesRowPolicy = o0.l0_2.b(horizontalArrangement, centerVertically, composer, 48)
            val linesRowKeyHash = composer.P
            val linesRowLocals = composer.m()
            val linesRowMaterialized = Q0.a_2.d(composer, linesRowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, linesRowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, linesRowLocals, setCompositionLocals)
            if (composer.O || composer.K() != linesRowKeyHash) {
                g3.u_2.v(linesRowKeyHash, composer, linesRowKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, linesRowMaterialized, setModifier)
            val rowScope = o0.o0_2.a
            val linesTitle = com.bumptech.glide.d_2.w0(2131953009, composer)
            val linesTitleStyle = B0.M0_2.D(composer).h
            val linesTitleColor = B0.M0_2.B(composer).g()
            val themeSpacing = Dimens.spacing
            // The title gets weight 1.0 with fill true through rowScope.a, so it takes the width
            // the switch leaves. themeSpacing.medium is its third offset under mask 11.
            F4_2.b(
                linesTitle,
                rowScope.a(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, themeSpacing.medium, 0.0f, 11), 1.0f, true),
                linesTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linesTitleStyle, composer, 0, 0, 65528
            )
            // This group is keyed -802725449 around the cache; the handler is rebuilt when
            // onChange or settings is reported changed, or when nothing is stored yet.
            composer.U(-802725449)
            val callback = onChange
            val callbackChanged = composer.f(callback)
            val currentSettings = settings
            val linesInvalid = callbackChanged or composer.h(currentSettings)
            var linesRemembered = composer.K()
            // This marker is fetched once and compared by identity in every cache check below; K()
            // returning it means no handler is stored yet.
            val empty = D0.k_2.a
            if (linesInvalid || linesRemembered === empty) {
                // Discriminator 7 here and 8 for the automatic toggle keep the two handlers
                // distinct, even though both close over the same callback and settings.
                linesRemembered = SettingToggleChange(callback, currentSettings, 7)
                composer.e0(linesRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onLinesChange = linesRemembered as (Any?) -> Any?
            composer.p(false)
            // The switch shows on only when readingAidLines equals exactly 3; any other count,
            // including 0, shows it off.
            MediaUtils.SwitchIndicator(onLinesChange, currentSettings.readingAidLines == 3, true, composer, 384, 0)
            // This closes the lines row, and the 8-unit spacer that follows separates it from the
            // next row inside the outer column.
            composer.p(true)
            val gap = 8f
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, gap))

            // Row: automatic reading aid toggle
            val autoRowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                0.0f, itemSpacing, 1
            )
            val autoRowPolicy = o0.l0_2.b(horizontalArrangement, centerVertically, composer, 48)
            val autoRowKeyHash = composer.P
            val autoRowLocals = composer.m()
            val autoRowMaterialized = Q0.a_2.d(composer, autoRowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, autoRowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, autoRowLocals, setCompositionLocals)
            if (composer.O || composer.K() != autoRowKeyHash) {
                g3.u_2.v(autoRowKeyHash, composer, autoRowKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, autoRowMaterialized, setModifier)
            val autoTitle = com.bumptech.glide.d_2.w0(2131953266, composer)
            val autoTitleStyle = B0.M0_2.D(composer).h
            val autoTitleColor = B0.M0_2.B(composer).g()
            F4_2.b(
                autoTitle,
                rowScope.a(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, themeSpacing.medium, 0.0f, 11), 1.0f, true),
                autoTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, autoTitleStyle, composer, 0, 0, 65528
            )
            composer.U(-802690639)
            // This handler has the same inputs as the lines toggle, so both handlers are rebuilt
            // together whenever onChange or settings changes.
            val autoInvalid = composer.f(callback) or composer.h(currentSettings)
            var autoRemembered = composer.K()
            if (autoInvalid || autoRemembered === empty) {
                autoRemembered = SettingToggleChange(callback, currentSettings, 8)
                composer.e0(autoRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onAutoChange = autoRemembered as (Any?) -> Any?
            composer.p(false)
            // The checked state comes straight from isAutoReadingAidEnabled on each invoke.
            MediaUtils.SwitchIndicator(onAutoChange, currentSettings.isAutoReadingAidEnabled, true, composer, 384, 0)
            composer.p(true)
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, gap))

            // Column: slider section
            val sliderColumnPolicy = o0.u_2.a(verticalArrangement, startAlignment, composer, 0)
            val sliderColumnKeyHash = composer.P
            val sliderColumnLocals = composer.m()
            val sliderColumnMaterialized = Q0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, sliderColumnPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, sliderColumnLocals, setCompositionLocals)
            if (composer.O || composer.K() != sliderColumnKeyHash) {
                g3.u_2.v(sliderColumnKeyHash, composer, sliderColumnKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, sliderColumnMaterialized, setModifier)

            // Row: slider title and current value
            val labelRowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                0.0f, itemSpacing, 1
            )
            // This row uses Q0.b_2.c0 alignment and flag 0 rather than the centered pair with 48
            // that the other rows use.
            val labelRowPolicy = o0.l0_2.b(horizontalArrangement, Q0.b_2.c0, composer, 0)
            val labelRowKeyHash = composer.P
            val labelRowLocals = composer.m()
            val labelRowMaterialized = Q0.a_2.d(composer, labelRowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, labelRowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, labelRowLocals, setCompositionLocals)
            if (composer.O || composer.K() != labelRowKeyHash) {
                g3.u_2.v(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, labelRowMaterialized, setModifier)
            val sliderTitle = com.bumptech.glide.d_2.w0(2131953298, composer)
            val sliderTitleStyle = B0.M0_2.D(composer).h
            val sliderTitleColor = B0.M0_2.B(composer).g()
            F4_2.b(
                sliderTitle,
                rowScope.a(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, themeSpacing.medium, 0.0f, 11), 1.0f, true),
                sliderTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sliderTitleStyle, composer, 0, 0, 65528
            )
            val state = textSizeState
            // The label comes from the same state the slider reads, so it follows a drag before
            // any settings update; yc.a_2.L is applied to the float before toString.
            val valueLabel = yc.a_2.L((state.getValue() as Number).toFloat()).toString()
            val valueStyle = B0.M0_2.D(composer).k
            // Group -875610702 wraps only the accent color lookup and is closed with p(false)
            // before the value text is drawn.
            composer.U(-875610702)
            val valueColor = ColorTokens.accent
            composer.p(false)
            F4_2.b(
                valueLabel, modifier, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                valueStyle, composer, 48, 0, 65528
            )
            // This closes the label row; the slider row opens next, still inside the slider
            // column.
            composer.p(true)

            // Row: slider between two icons
            val sliderRowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                0.0f, itemSpacing, 1
            )
            val sliderRowPolicy = o0.l0_2.b(horizontalArrangement, centerVertically, composer, 48)
            val sliderRowKeyHash = composer.P
            val sliderRowLocals = composer.m()
            val sliderRowMaterialized = Q0.a_2.d(composer, sliderRowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, sliderRowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, sliderRowLocals, setCompositionLocals)
            if (composer.O || composer.K() != sliderRowKeyHash) {
                g3.u_2.v(sliderRowKeyHash, composer, sliderRowKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, sliderRowMaterialized, setModifier)
            val startIcon = com.bumptech.glide.c.L(2131231221, composer, 0)
            val startIconTint = B0.M0_2.B(composer).g()
            // Both icons are 44 units in size and get mirrored first offsets of -12 and 12, one on
            // each side of the slider.
            val iconSize = 44f
            B0.E1_2.a(
                startIcon, null,
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c.r(modifier, iconSize), -12f, 0.0f, 2),
                startIconTint, composer, 432, 0
            )
            val sliderValue = (state.getValue() as Number).toFloat()
            // The slider bounds are 50 to 350. The value is taken from textSizeState without any
            // clamping here, so a stored value outside these bounds is passed on unchanged.
            val sliderRange = 50.0f..350.0f
            // The slider gets weight 0.7 with fill false and shares the row with the two
            // fixed-size icons.
            val sliderModifier = rowScope.a(modifier, 0.7f, false)
            composer.U(-875576281)
            // The per-change handler depends only on state, so it is cached under key -875576281
            // and rebuilt when composer.f reports that state changed. StateUpdateLambda gets
            // discriminator 28.
            val stateChanged = composer.f(state)
            var valueChangeRemembered = composer.K()
            if (stateChanged || valueChangeRemembered === empty) {
                valueChangeRemembered = StateUpdateLambda(state, 28)
                composer.e0(valueChangeRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = valueChangeRemembered as (Any?) -> Any?
            composer.p(false)
            composer.U(-875571835)
            // The finish action captures callback, settings and state, so a change in any of the
            // three rebuilds it. Only this action carries onChange, so during a drag only state
            // changes until onValueChangeFinished is invoked.
            val commitInvalid = composer.f(callback) or composer.h(currentSettings) or composer.f(state)
            var commitRemembered = composer.K()
            if (commitInvalid || commitRemembered === empty) {
                // The callback and state are cast to the types that SettingsValueAction takes, and
                // discriminator 1 is passed.
                commitRemembered = SettingsValueAction(callback as (ReaderSettingsV2) -> Unit, currentSettings, state as androidx.compose.runtime.MutableState<Float>, 1)
                composer.e0(commitRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChangeFinished = commitRemembered as () -> Any?
            composer.p(false)
            // The slider receives the current value, the per-change handler, the weighted
            // modifier, the 50 to 350 range and the finish action.
            o3_2.a(sliderValue, onValueChange, sliderModifier, true, sliderRange, 0, onValueChangeFinished, null, null, composer, 3072, 416)
            val endIcon = com.bumptech.glide.c.L(2131231103, composer, 0)
            val endIconTint = B0.M0_2.B(composer).g()
            B0.E1_2.a(
                endIcon, null,
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c.r(modifier, iconSize), 12f, 0.0f, 2),
                endIconTint, composer, 432, 0
            )
            // Closes the slider row, the slider column and the outer column
            A0.m_2.n(composer, true, true, true)
        }
        return Unit
    }
}
