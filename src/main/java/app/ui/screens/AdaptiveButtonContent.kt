/*
 * Packs several small composable bodies into one callable, with kind choosing the body and value
 * supplying the one number each body uses. Kinds 0 and 2 emit the same centered button label built
 * from the formatted value and return Unit. Kind 1 turns a Modifier receiver into one whose width
 * is capped at a fraction of the smallest screen width. Any other kind expects a
 * BoxWithConstraintsScope and lays out three form backgrounds across its width. The expected
 * receiver type depends on kind, so passing the wrong receiver throws ClassCastException.
 */
package app.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.signup.Form
import app.signup.FormBackground
import app.ui.composables.ComposeHelpers
import app.ui.theme.TextStyles
import app.ui3.BackgroundShelfItem

class AdaptiveButtonContent(val kind: Int, val value: Float) {
    // kinds 0 and 2 are text button labels, kind 1 a width-limiting modifier factory,
    // any other kind the row of form backgrounds inside BoxWithConstraints.
    @Composable
    operator fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                Text(
                    text = ComposeHelpers.formatNumber(value),
                    color = MaterialTheme.colors.f(),
                    textAlign = TextAlign.Center,
                    style = TextStyles.labels.button,
                )
                Unit
            }
            1 -> {
                // This cast fails if kind 1 gets a receiver that is not a Modifier, while kinds 0
                // and 2 ignore the receiver entirely.
                val mod = receiver as Modifier
                val dp = LocalConfiguration.current.smallestScreenWidthDp
                // Here value acts as a fraction, so a smallest width of 360 dp with value 0.5 caps
                // the width at 180 dp. This is the only branch that returns something other than
                // Unit.
                mod.widthIn(max = (dp * value).dp)
            }
            2 -> {
                Text(
                    text = ComposeHelpers.formatNumber(value),
                    color = MaterialTheme.colors.f(),
                    textAlign = TextAlign.Center,
                    style = TextStyles.labels.button,
                )
                Unit
            }
            else -> {
                val box = receiver as BoxWithConstraintsScope
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // All three backgrounds get the same maxWidth from the enclosing constraints
                    // and the same value, laid out in the order Form3, Form2, Form6.
                    FormBackground(null, BackgroundShelfItem(Form.Form3, box.maxWidth), value)
                    FormBackground(null, BackgroundShelfItem(Form.Form2, box.maxWidth), value)
                    FormBackground(null, BackgroundShelfItem(Form.Form6, box.maxWidth), value)
                }
                Unit
            }
        }
    }
}
