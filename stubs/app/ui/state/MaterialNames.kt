// Stand-in for Compose material3/material names under the renamed package app.ui.state (the colour scheme, text-field colours).
package app.ui.state

typealias ColorScheme = B0.v0_2

object TextFieldDefaults {
    /** textFieldColors(text, disabledText, background, cursor, focusedIndicator, unfocusedIndicator, and six more) with the $default mask. */
    @JvmStatic fun colors(textColor: Any?, disabledTextColor: Any?, backgroundColor: Any?, cursorColor: Any?,
                          focusedIndicatorColor: Any?, unfocusedIndicatorColor: Any?, c7: Any?, c8: Any?, c9: Any?, c10: Any?,
                          c11: Any?, c12: Any?, composer: Any?, default: Int) =
        androidx.compose.material.TextFieldDefaults.textFieldColors(textColor = textColor, backgroundColor = backgroundColor)
}
