package app.groups.ui

/**
 * Whether a TextFieldProperties' field takes input. Nothing reads it beyond holding it (the field, its colour and
 * its label are all a caller gives), so it holds nothing more.
 */
class EnabledState
