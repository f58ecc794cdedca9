// Stand-in for Compose material3 surface colours under the renamed name app.colors.SurfaceColors.
package app.colors

import androidx.compose.ui.graphics.Color

object SurfaceColors {
    val background: Color get() = B0.v0_2().background
}
