/*
 * Draws one row for a book item, sizing every part from the CardSize height: an optional leading
 * icon, the title, and at the right end either a loading spinner or an optional trailing icon.
 * Kind 0 renders the row directly. Any other kind builds a new instance with kind 0 and renders it
 * inside the Material button text style, so the row logic lives in a single branch. The secondary
 * constructor casts the visibility state and converts the Long through Color before delegating.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.composables.LoadingSpinner

/**
 * The highlighted flag selects which content colour textColorStyle gives the icons, and
 * fallbackTitle replaces the title only when the title is empty.
 */
class BookItemContent(
    val size: CardSize,
    val iconRes: Int?,
    val title: String,
    val showSpinner: Boolean,
    val trailingIconRes: Int?,
    val visibleState: State<Boolean>,
    val textColorStyle: ButtonColors,
    val highlighted: Boolean,
    val fallbackTitle: String,
    val spinnerColor: Color,
    val kind: Int,
) {
    /** The form decompiled callers build it in (ReaderPageLambda): the visibility state untyped, the spinner colour as its long. */
    @Suppress("UNCHECKED_CAST")
    constructor(size: CardSize, iconRes: Int?, title: String, showSpinner: Boolean, trailingIconRes: Int?, visibleState: D0.X0_2,
                textColorStyle: ButtonColors, highlighted: Boolean, fallbackTitle: String, spinnerColor: Long, kind: Int) :
        this(size, iconRes, title, showSpinner, trailingIconRes, visibleState as State<Boolean>, textColorStyle, highlighted,
            fallbackTitle, Color(spinnerColor), kind)

    // kind 0 draws the item row; any other kind wraps that row in the button text style.
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val s = size
                Box(modifier = Modifier.padding(2.dp).height(s.height.dp)) {
                    // A non-null iconRes always wins. Only when it is null does the visibility
                    // state matter: true shows the visibility outline icon and false shows no
                    // leading icon.
                    val icon = iconRes ?: if (visibleState.value) R.drawable.outline_visibility_24 else null
                    if (icon != null) {
                        // The incandescent drawable is tinted with the ambient content colour at
                        // the ambient alpha. Every other leading icon uses the button's content
                        // colour for the highlighted flag.
                        val iconColor = if (icon == R.drawable.outline_wb_incandescent_24) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else textColorStyle.contentColor(highlighted).value
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.size(s.height.dp).align(Alignment.CenterStart),
                            tint = iconColor,
                        )
                    }
                    // ifEmpty swaps in fallbackTitle only for a zero-length title, so a title made
                    // of spaces is kept as it is.
                    val rawTitle = title.ifEmpty { fallbackTitle }
                    // The text size comes from the CardSize ordinal: ordinal 0 gets 16 sp and
                    // ordinals 1 and 2 get 14 sp. A CardSize with a fourth entry would reach the
                    // throw during composition.
                    val tSize = when (s.ordinal) {
                        0 -> 16.sp
                        1, 2 -> 14.sp
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Ordinal 0 passes a null weight and so inherits the weight from the ambient
                    // style, while the smaller sizes use weight 300.
                    val tWeight = when (s.ordinal) {
                        0 -> null
                        1, 2 -> FontWeight(300)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Horizontal padding equal to the row height keeps the text clear of the
                    // square icon slots at both ends. For example, a 40 dp height reserves 40 dp
                    // on each side.
                    Text(
                        text = rawTitle,
                        modifier = Modifier.padding(horizontal = s.height.dp).align(Alignment.CenterStart),
                        fontSize = tSize,
                        fontWeight = tWeight,
                        textAlign = TextAlign.Left,
                    )
                    // The spinner takes the trailing slot, so the trailing icon is hidden whenever
                    // showSpinner is true.
                    if (showSpinner) {
                        Box(
                            modifier = Modifier.size(s.height.dp).align(Alignment.CenterEnd),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The spinner is half the slot height and sits centered in the square
                            // slot, for example 20 dp in a 40 dp row.
                            LoadingSpinner(color = spinnerColor, size = s.height.dp / 2)
                        }
                    } else {
                        val tIcon = trailingIconRes
                        if (tIcon != null) {
                            Icon(
                                painter = painterResource(tIcon),
                                contentDescription = null,
                                modifier = Modifier.size(s.height.dp).align(Alignment.CenterEnd),
                                tint = textColorStyle.contentColor(highlighted).value,
                            )
                        }
                    }
                }
            }
            else -> {
                // The button typography becomes the ambient style for the kind 0 row. The explicit
                // fontSize, and the weight for the smaller sizes, still override those parts of
                // it.
                ProvideTextStyle(MaterialTheme.typography.button) {
                    BookItemContent(
                        size,
                        iconRes,
                        title,
                        showSpinner,
                        trailingIconRes,
                        visibleState,
                        textColorStyle,
                        highlighted,
                        fallbackTitle,
                        spinnerColor,
                        0,
                    )()
                }
            }
        }
    }
}
