package app.signup

import androidx.compose.ui.unit.Dp

// The onboarding screen's paddings, each the theme's one spacing step (ColorPalette.spacing).
internal val Dp.horizontalPadding: Dp get() = this
internal val Dp.topPadding: Dp get() = this
internal val Dp.itemSpacing: Dp get() = this
internal val Dp.bottomPadding: Dp get() = this
