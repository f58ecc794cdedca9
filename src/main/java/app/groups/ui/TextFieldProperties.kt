/*
 * Bundles a text field's enabled state, mutable color and optional label.
 */
package app.groups.ui

import androidx.compose.ui.graphics.Color

data class TextFieldProperties(
    var enabled: EnabledState,
    var color: Color,
    val label: Int?
)
