package app.ui.common

typealias StateToggle = callbacks.StateToggle
