package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button (app.components.AppButton); it takes no clicks while [isLoading]. */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit,
    enabled: Boolean = true,
) = app.components.AppButton(text, modifier, loading = isLoading, onClick = onClick, enabled = enabled)
