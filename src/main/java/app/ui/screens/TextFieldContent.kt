/*
 * Lays out the inside of a button-like field in one Row: an optional leading icon, the centred
 * label, then either a loading indicator or an optional trailing icon. A nonzero kind only wraps a
 * second call with kind 0 in button typography, so the Row itself is built in that inner call.
 * Spacers and padding keep the label centred whether icons are present or not. Each icon is either
 * drawn with its own colours or tinted from the button colours.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.LoadingIndicator

@Composable
fun TextFieldContent(
    sizes: CardSize,
    leadingIcon: Int?,
    trailingIcon: Int?,
    compact: Boolean,
    text: String,
    textStyle: FontFamily,
    showProgress: Boolean,
    forceTint: Boolean,
    keepTint: Boolean,
    colors: ButtonColors,
    enabledState: Boolean,
    variant: FieldVariant,
    outlineColor: Color,
    useTint: Boolean,
    kind: Int
) {
    // Any nonzero kind recurses exactly once, because the inner call passes 0.
    if (kind != 0) {
        ProvideTextStyle(MaterialTheme.typography.button) {
            TextFieldContent(
                sizes,
                leadingIcon,
                trailingIcon,
                compact,
                text,
                textStyle,
                showProgress,
                forceTint,
                keepTint,
                colors,
                enabledState,
                variant,
                outlineColor,
                useTint,
                0
            )
        }
        return
    }
    Row(
        modifier = Modifier.padding(2.dp).height(sizes.height),
        horizontalArrangement = if (leadingIcon == null && trailingIcon == null && !compact) {
            Arrangement.Center
        } else {
            Arrangement.SpaceBetween
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingIcon != null) {
            // Image keeps the drawable's own colours, while Icon tints it. The leading side checks
            // keepTint and the trailing side checks useTint.
            if (forceTint || keepTint) {
                Image(
                    painterResource(leadingIcon),
                    null,
                    Modifier.size(sizes.height)
                )
            } else {
                Icon(
                    painterResource(leadingIcon),
                    null,
                    Modifier.size(sizes.height),
                    // This drawable keeps the ambient content colour instead of the button colours.
                    if (leadingIcon != 2131231141) {
                        colors.contentColor(enabledState).value
                    } else {
                        LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                    }
                )
            }
        }
        // In compact mode, an empty icon-sized slot stands in for a missing leading icon so the
        // label stays centred.
        if (leadingIcon == null && compact) {
            Spacer(Modifier.size(sizes.height))
        }
        // When a side has no icon and the field is not compact, 20dp of padding takes the place of
        // that side's icon slot.
        val horizontalPadding = if (leadingIcon == null && !compact) 20.dp else 0.dp
        val trailingPadding = if (trailingIcon == null && !compact) 20.dp else 0.dp
        // The first CardSize ordinal gets 16sp at the default weight; every other size gets 14sp
        // at weight 300.
        val fontSize = if (sizes.ordinal == 0) 16.sp else 14.sp
        Text(
            text = text,
            modifier = Modifier.padding(
                start = horizontalPadding,
                end = trailingPadding
            ),
            color = Color.Unspecified,
            fontSize = fontSize,
            fontStyle = null,
            fontWeight = if (sizes.ordinal == 0) null else FontWeight(300),
            fontFamily = textStyle,
            textAlign = TextAlign.Center
        )
        // The loading indicator takes the trailing slot, so no trailing icon shows while
        // showProgress is true. The indicator is half the field height, for example 24dp in a 48dp
        // field, and is drawn in outlineColor for Outlined fields and in black otherwise.
        if (showProgress) {
            Box(Modifier.size(sizes.height), contentAlignment = Alignment.Center) {
                LoadingIndicator(
                    size = sizes.height / 2,
                    color = if (variant == FieldVariant.Outlined) outlineColor else Color.Black
                )
            }
        } else {
            if (trailingIcon != null) {
                if (forceTint || useTint) {
                    Image(
                        painterResource(trailingIcon),
                        null,
                        Modifier.size(sizes.height)
                    )
                } else {
                    Icon(
                        painterResource(trailingIcon),
                        null,
                        Modifier.size(sizes.height),
                        colors.contentColor(enabledState).value
                    )
                }
            }
            if (trailingIcon == null && compact) {
                Spacer(Modifier.size(sizes.height))
            }
        }
    }

}
