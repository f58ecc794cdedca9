package app.ui.tabs

/** The colours of a tab item: its icon's tint (a packed colour). */
class ItemColors(val iconTint: Long)
