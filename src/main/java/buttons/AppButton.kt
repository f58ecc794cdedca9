package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's filled button (app.components.AppButton) with its colour as a packed ARGB long. */
@Composable
fun AppButton(text: String, color: Long, onClick: () -> Unit) =
    app.components.AppButton(text, color = Color(color), onClick = onClick)
