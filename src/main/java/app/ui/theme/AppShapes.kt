package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape

/** The app's shapes. */
object AppShapes {
    /** Fully rounded ends (a sheet's drag handle). */
    @JvmField
    val pill = RoundedCornerShape(50)
}
