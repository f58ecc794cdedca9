package app.ui.screens

import androidx.compose.runtime.Composable

/** The header with [title] and the [icon] that calls [onBack], in the named form the group detail screen calls it. */
@Composable
fun simpleHeader(title: String, icon: Int, onBack: () -> Unit) = SimpleHeader(title, icon, onBack)
