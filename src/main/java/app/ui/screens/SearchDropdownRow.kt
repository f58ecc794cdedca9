/*
 * Draws one search dropdown row chosen by kind: kind 0 shows content as centred, underlined,
 * primary-coloured text padded by maxWidth dp on each side, and any other kind draws a blank
 * spacer sized from maxWidth and the number of items in content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * content must be a String for kind 0 and a List for any other kind, or its cast throws
 * ClassCastException.
 */
class SearchDropdownRow(val maxWidth: Float, val kind: Int, val content: Any?) :
    (Any) -> Unit {


    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Text(
                    text = content as String,
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = maxWidth.dp, end = maxWidth.dp),
                    color = MaterialTheme.colors.primary,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }

            else -> {
                val height = 240

                // Fills the height left beside the listed rows, at least 15 dp
                val remainingHeight = ((maxWidth - height) / 70) - (content as List<*>).size
                // Worked numbers: maxWidth 520 and 2 items give (520 − 240) / 70 − 2 = 2, so 140
                // dp; with 4 items the result is 0, which is not above 0, so the spacer falls back
                // to 15 dp.
                val emptyHeight = if (remainingHeight > 0) remainingHeight * 70 else 15f

                Spacer(modifier = Modifier.height(emptyHeight.dp))

            }
        }

    }
}
