package app.ui.theme

/** The colour of a list header's text, in ARGB long form (the bookcase's count header): the text colour. */
val headerTextColor: Long = 0xFF212121L
