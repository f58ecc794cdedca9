package app.reader.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * The settings previews' box contents (ReaderPreviewContent's full-width boxes, as ReaderSettingKeys holds the same two
 * lambdas): the settings panel (ReaderSettingsBoxContent) and the settings sheet (ReaderSettingsBoxStateContent).
 */
object LibraryCardRepository {
    @JvmField
    val boxContent: (Any?, Any?, Any?) -> Any? = { scope, _, _ -> ReaderSettingsBoxContent.content(scope as BoxWithConstraintsScope) }

    @JvmField
    val secondBoxContent: (Any?, Any?, Any?) -> Any? =
        { scope, _, _ -> ReaderSettingsBoxStateContent.content(scope as BoxWithConstraintsScope) }

    /**
     * The settings list's first item (SettingsLazyColumnContent), which takes no values: a gap of the sections' spacing
     * above the first section (nothing else shows what it holds).
     */
    @JvmField
    val columnStartItem = L0.a_2(0, { _: Any?, composer: Any?, _: Any? ->
        o0.e_2.b(composer as D0.o, androidx.compose.foundation.layout.c.i(Q0.m_2.a, settingsItemSpacing))
    }, false)
}
