package app.login.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppDimensions

/** The login header's spacing as Dp, read through the AppDimensions value (HeaderTextComposable): its medium step. */
internal val AppDimensions.spacing: Dp get() = AppDimensions.spacing.medium.dp

/** The login header's top spacing: the large step. */
internal val AppDimensions.topSpacing: Dp get() = AppDimensions.spacing.large.dp
