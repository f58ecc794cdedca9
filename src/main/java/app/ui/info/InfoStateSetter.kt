package app.ui.info

/** Sets the info popup's shown flag (false when it is dismissed): a StateSetter. */
typealias InfoStateSetter = app.ui.common.StateSetter
