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
}
