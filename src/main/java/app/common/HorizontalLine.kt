package app.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin rule across (material's Divider). */
@Composable
fun HorizontalLine(modifier: Modifier = Modifier) = androidx.compose.material.Divider(modifier)

/** Padding for [insets] (windowInsetsPadding): layout only, so the renderer keeps the modifier as it is. */
fun Modifier.insetsPadding(@Suppress("UNUSED_PARAMETER") insets: WindowInsets): Modifier = this

/** The screen's system-bar insets. */
@Composable
fun screenInsets(): WindowInsets = WindowInsets.systemBars
