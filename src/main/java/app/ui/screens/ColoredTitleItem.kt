/*
 * Draws a full-width card with a bold title line and a smaller message line, both in the text
 * color given at construction. The instance is called as a composable, and both lines come from
 * string resources resolved for the current locale.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.CardBackground
import theme.CardBorder
import theme.dimens

class ColoredTitleItem(
    private val textColor: Color,
) {

    @Composable
    operator fun invoke(item: Any?) {
        // Padding comes before background and border, so the fill and the one-pixel-wide outline
        // are inset by the medium margin instead of reaching the parent's edges; moving padding
        // after them would push the text inward but leave the card edge-to-edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.medium)
                .background(CardBackground, RectangleShape)
                .border(1.dp, CardBorder, RectangleShape),
            verticalArrangement = Arrangement.spacedBy(dimens.small),
        ) {
            val title = stringResource(R.string.blis_name)
            Text(
                text = title,
                modifier = Modifier.padding(start = dimens.medium, top = dimens.medium, end = dimens.medium),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // The message resource takes another resource as its format argument, so both are
            // localized; it has no top padding because the column's small spacing already
            // separates it from the title.
            Text(
                text = stringResource(
                    R.string.please_pick_barcode_library,
                    stringResource(R.string.demo_library),
                ),
                modifier = Modifier.padding(start = dimens.medium, end = dimens.medium, bottom = dimens.medium),
                color = textColor,
                fontSize = 14.sp,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
