package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.screens.CardSize
import com.dorbelia.ui.ComposeScreens

/**
 * The group detail screen's books button in its named form: ComposeScreens.LabeledButton, [mainText] over [subText]
 * with the icon [iconRes]; a click runs [onClick]. The values passed as null or false (shape, flags, colours, border) only style it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LabeledButton(mainText: String, subText: String, modifier: Modifier, color: Color, shape: Any?, flag: Boolean, startIcon: Int?,
                  iconRes: Int?, onClick: () -> Unit, flag2: Boolean, colors: Any?, border: Any?, textColor: Color) =
    ComposeScreens.LabeledButton(mainText, subText, modifier, color.a, shape as? CardSize ?: CardSize.entries.first(), true, startIcon,
        iconRes, onClick, true, null, null, textColor.a, currentComposer as D0.o, 0, 0)

/** LabeledButton with an action that returns a value (GroupDetailScreen's DispatchAction kind 17). */
@Composable
@JvmName("LabeledButtonAction")
fun LabeledButton(mainText: String, subText: String, modifier: Modifier, color: Color, shape: Any?, flag: Boolean, startIcon: Int?,
                  iconRes: Int?, onClick: () -> Any?, flag2: Boolean, colors: Any?, border: Any?, textColor: Color) {
    val click: () -> Unit = { onClick() }
    LabeledButton(mainText, subText, modifier, color, shape, flag, startIcon, iconRes, click, flag2, colors, border, textColor)
}
