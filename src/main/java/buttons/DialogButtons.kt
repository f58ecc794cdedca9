package buttons

import androidx.compose.runtime.Composable

/** The app's main button (app.ui.composables.PrimaryButton) in the named form dialogs call: it can't be pressed while [loading]. */
@Composable
fun PrimaryButton(text: String, loading: Boolean = false, iconRes: Int? = null, onClick: () -> Unit, enabled: Boolean = true) =
    app.ui.composables.PrimaryButton(text, icon = iconRes, onClick = onClick, enabled = enabled && !loading)

/** The app's second button (app.ui.components.SecondaryButton) in the named form dialogs call: a click does nothing unless [enabled]. */
@Composable
fun SecondaryButton(text: String, textColor: Any? = null, onClick: () -> Unit, enabled: Boolean = true) =
    app.ui.components.SecondaryButton(text, textColor = textColor, onClick = { if (enabled) onClick() })
