package app.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The sign-up screens' main call to action: the app's filled button. */
@Composable
fun lineCta(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true) =
    AppButton(text, modifier, onClick = onClick, enabled = enabled)

/** The sign-up screens' secondary call to action: the app's text button in [color], with [icon] after the text. */
@Composable
fun secondaryCta(text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary, icon: Int? = null, onClick: () -> Unit) =
    AppButton(text, modifier, color, trailingIconRes = icon, onClick = onClick, filled = false)
