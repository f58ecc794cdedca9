/*
 * Draws one entry of the reader settings list, chosen by itemType, and follows it with a divider.
 * Each case passes the same settings and onChange to a section composable, so each section reads
 * its values from settings and reports edits through onChange. The cases differ only in which
 * section is called and in how the divider is padded.
 */
package app.reader.ui

import app.ui.composables.ColorTokens
import com.dorbelia.core.models.ReaderSettingsV2

class ReaderSettingsItemContent(
    @JvmField val settings: ReaderSettingsV2,
    @JvmField val onChange: (Any?) -> Any?,
    @JvmField val itemType: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * This secondary constructor takes onChange first and only reorders its arguments into the
     * primary constructor.
     */
    constructor(onChange: (Any?) -> Any?, settings: ReaderSettingsV2, itemType: Int) :
        this(settings, onChange, itemType)

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        val changed = (changedArg as Number).toInt()
        // Mask 0x11 keeps bits 0 and 4, and rendering is skipped only when the result is 16 and
        // composer.B() returns true. For example, changed 18 masks to 16 and may skip, while 17
        // masks to 17 and always renders.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // The same settings and onChange reach every branch; only itemType, fixed at
            // construction, picks the section.
            when (itemType) {
                0 -> fontFamilySectionContent(0, composer, settings, onChange)
                1 -> {
                    fontSizeSliderContent(0, composer, settings, onChange)
                    val modifier = Q0.m_2.a
                    // Only this case adds an 8-unit spacer between its section and the divider.
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, 8f))
                    B0.M0_2.e(
                        0.0f, 0.0f, 54, 12, ColorTokens.divider, composer,
                        androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, settingsItemSpacing, 1)
                    )
                }
                2 -> {
                    marginsSectionContent(0, composer, settings, onChange)
                    // This divider gets a null modifier and flags 48 and 13, unlike the other
                    // cases, so no settingsItemSpacing padding is applied to it.
                    B0.M0_2.e(0.0f, 0.0f, 48, 13, ColorTokens.divider, composer, null)
                }
                3 -> {
                    lineSpacingOptionsContent(0, composer, settings, onChange)
                    B0.M0_2.e(
                        0.0f, 0.0f, 54, 12, ColorTokens.divider, composer,
                        androidx.compose.foundation.layout.a_2.m(Q0.m_2.a, 0.0f, settingsItemSpacing, 1)
                    )
                }
                4 -> {
                    swipeToggleContent(0, composer, settings, onChange)
                    // Here settingsItemSpacing is the second of four offsets under mask 13, while
                    // cases 5 and 6 put it fourth under mask 7.
                    B0.M0_2.e(
                        0.0f, 0.0f, 54, 12, ColorTokens.divider, composer,
                        androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0f, settingsItemSpacing, 0.0f, 0.0f, 13)
                    )
                }
                5 -> {
                    volumeButtonsToggleContent(0, composer, settings, onChange)
                    B0.M0_2.e(
                        0.0f, 0.0f, 54, 12, ColorTokens.divider, composer,
                        androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0f, 0.0f, 0.0f, settingsItemSpacing, 7)
                    )
                }
                6 -> {
                    readingAidToggleContent(0, composer, settings, onChange)
                    B0.M0_2.e(
                        0.0f, 0.0f, 54, 12, ColorTokens.divider, composer,
                        androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0f, 0.0f, 0.0f, settingsItemSpacing, 7)
                    )
                }
                else -> {
                    // Any itemType above 6 or below 0 lands here and shows the multi-column
                    // toggle.
                    multiColumnToggleContent(0, composer, settings, onChange)
                    B0.M0_2.e(
                        0.0f, 0.0f, 54, 12, ColorTokens.divider, composer,
                        androidx.compose.foundation.layout.a_2.m(Q0.m_2.a, 0.0f, settingsItemSpacing, 1)
                    )
                }
            }
        }
        return Unit
    }
}
