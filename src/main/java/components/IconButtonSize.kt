package components

/** Sizes of the icon in an IconActionButton, in dp: the enum the Java restart lambda names IconRef. */
typealias IconButtonSize = app.ui.screens.IconRef
