package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The main-action button (app.ui.composables.PrimaryButton) with a loading flag: it takes no click while loading. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, isLoading: Boolean = false, onClick: () -> Unit, enabled: Boolean = true) =
    app.ui.composables.PrimaryButton(text, modifier, onClick = onClick, enabled = enabled && !isLoading)
