/*
 * simpleHeader draws a one-row screen header: an optional leading icon button, a centred title
 * with an optional subtitle, and an optional trailing action. The trailing action is either custom
 * content or an icon resource. A side with nothing in it gets a 44 dp spacer in its place. The row
 * is capped at HeaderHeight, and TotalHeaderHeight adds one HeaderPadding to that cap.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.IconActionButton
import app.ui.theme.ColorPalette

val HeaderHeight = 75.dp
/**
 * Also used below as the row's vertical padding.
 */
val HeaderPadding = ColorPalette.Default.padding
val TotalHeaderHeight = HeaderHeight + HeaderPadding

@Composable
fun simpleHeader(modifier: Modifier = Modifier, title: String, subtitle: String? = null, showDivider: Boolean = false, bold: Boolean = false, iconRes: Int? = null, textRes: Int? = null, iconContent: (@Composable () -> Unit)? = null, icon: () -> Unit = {}, onAction: () -> Unit = {}) {
    // heightIn comes before padding, so the vertical padding counts inside the 75 dp cap. The
    // caller's modifier is chained last, so its settings are added after these rather than
    // replacing them.
    Row(modifier = Modifier
        .heightIn(max = HeaderHeight)
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = HeaderPadding)
        .then(modifier), verticalAlignment = Alignment.CenterVertically) {
        // Leading icon, or a spacer of the same width so the title stays centred
        iconRes?.let {
            // IconActionButton returns Unit, which is not null, so the spacer branch runs only
            // when iconRes is null.
            IconActionButton(onClick = icon, iconRes = it)
        } ?: run {
            // Uses the same width as the trailing spacer, so with both sides empty the title stays
            // in the middle.
            Spacer(modifier = Modifier.width(44.dp))
        }
        // This is the only weighted child, so it takes all the width left over; the value 2
        // matters only relative to other weights.
        Column(modifier = Modifier.weight(2f), horizontalAlignment = Alignment.CenterHorizontally) {
            // showDivider only picks the style here, h3 when true and h2 otherwise. A null weight
            // lets the style's own weight apply.
            Text(text = title, modifier = Modifier.testTag("simpleHeaderTitle"), color = MaterialTheme.colors.onBackground, fontStyle = FontStyle.Normal, fontWeight = if (bold) FontWeight.Bold else null, textAlign = TextAlign.Center, style = if (showDivider) MaterialTheme.typography.h3 else MaterialTheme.typography.h2)
            subtitle?.let {
                // The 14 sp size overrides the size from h5.
                Text(text = it, color = MaterialTheme.colors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, style = MaterialTheme.typography.h5)
            }
        }
        // iconContent takes priority over textRes: when both are given, textRes is ignored. Both
        // options use onAction and the same test tag.
        iconContent?.let {
            IconButton(onClick = onAction, modifier = Modifier.testTag("simpleHeaderRhsIcon")) {
                it()
            }
        } ?: run {
            textRes?.let {
                // textRes is passed through as an icon resource.
                IconActionButton(modifier = Modifier.testTag("simpleHeaderRhsIcon"), iconRes = it, onClick = onAction)
            } ?: run {
                // Used when there is no trailing action, which keeps the layout balanced.
                Spacer(modifier = Modifier.width(44.dp))
            }
        }
    }
}
