package app.ui.screens

/** The button's style (filled or outlined) under the name that the button content (TextFieldContent) reads. */
typealias FieldVariant = OptionsSpec
