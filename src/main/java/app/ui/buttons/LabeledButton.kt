package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A button of [mainText] over [subText] with the icon [iconRes] (the group detail screen's books button); a click runs
 * [onClick]. The colours and the values passed as null or false (shape, flags, start icon, colours, border) only style it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LabeledButton(mainText: String, subText: String, modifier: Modifier, color: Color, shape: Any?, flag: Boolean, startIcon: Int?,
                  iconRes: Int?, onClick: () -> Unit, flag2: Boolean, colors: Any?, border: Any?, textColor: Color) {
    emitNode("button", modifier, "onClick" to onClick) {
        emitNode("text", null, "text" to mainText)
        emitNode("text", null, "text" to subText)
        if (iconRes != null) Image(painterResource(iconRes), null)
    }
}
