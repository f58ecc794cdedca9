/*
 * Lays out a toast inside a Box. A Row holds an optional icon (or a fixed spacer) and a Column
 * with the title and an inline-box text line. When hasAction is set, an IconButton is stacked over
 * the Row's top end. The alignEnd flag changes several paddings and the Column's arrangement
 * together, so the title and the button shift in step, and both the icon and the title use
 * titleColor.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.TextWithInlineBox
import app.ui.composables.Dimens

@Composable
fun ToastContent(
    backgroundColor: Color,
    hasAction: Boolean,
    alignEnd: Boolean,
    onAction: () -> Unit,
    iconRes: Int?,
    iconSize: Dp,
    titleColor: Color,
    title: String?,
    titleBold: Boolean,
    buttonLabel: String,
    buttonDescription: String?,
    onButtonClick: () -> Unit,
    titleResId: Int?
) {
    Box {
        // Leave room on the end side for the action button drawn on top
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(backgroundColor)
                .padding(
                    end = if (hasAction) {
                        44.dp
                    } else {
                        0.dp
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (iconRes != null) {
                // The icon is inset by Dimens.small at the start and top, sized by iconSize and
                // tinted with the title colour.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = Dimens.small,
                        top = Dimens.small
                    ).size(iconSize),
                    tint = titleColor
                )
            } else {
                // Without an icon, this 10dp spacer plus the Column's Dimens.small start padding
                // stands in for the icon's indent.
                Spacer(modifier = Modifier.width(10.dp))
            }
            Column(
                modifier = Modifier.padding(
                    start = if (iconRes == null) {
                        Dimens.small
                    } else {
                        0.dp
                    },
                    top = 0.dp,
                    end = if (hasAction) {
                        Dimens.medium
                    } else {
                        Dimens.small
                    },
                    bottom = 0.dp
                ),
                verticalArrangement = if (alignEnd) {
                    Arrangement.Center
                } else {
                    Arrangement.Top
                },
                horizontalAlignment = Alignment.Start
            ) {
                // Fall back to the title resource when no title text is given
                val titleText = if ((title ?: "").isEmpty()) {
                    if (titleResId != null) {
                        stringResource(titleResId)
                    } else {
                        ""
                    }
                } else {
                    title ?: ""
                }
                Text(
                    text = titleText,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = if (alignEnd) {
                            Dimens.large
                        } else {
                            Dimens.medium
                        },
                        end = 0.dp,
                        bottom = 0.dp
                    ).testTag("toastTitle"),
                    color = titleColor,
                    fontWeight = if (titleBold) {
                        FontWeight.Z
                    } else {
                        null
                    },
                    style = MaterialTheme.typography.e
                )
                // A missing button description is passed on as an empty string.
                TextWithInlineBox(buttonLabel, buttonDescription ?: "", onButtonClick)
            }
        }
        if (hasAction) {
            IconButton(
                onClick = remember(onAction) {
                    { onAction() }
                },
                modifier = Modifier.align(Alignment.TopEnd).padding(
                    top = if (alignEnd) {
                        0.dp
                    } else {
                        Dimens.small
                    }
                ),
                content = { ActionIconContent(titleColor) }
            )
        }
    }
}
