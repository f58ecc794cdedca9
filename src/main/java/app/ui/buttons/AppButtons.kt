package app.ui.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource

/** The app's filled and outlined buttons as BookshelfComposable's shelf dialog calls them: the icon [iconRes] and the [text]; a tap runs onClick while enabled. */
object AppButtons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilledButton(
        text: String, modifier: Any?, textStyle: Any?, color: Long, shape: Any?, small: Boolean, border: Any?, iconRes: Int,
        onClick: Function0<*>, enabled: Boolean, loading: Boolean, contentColor: Any?, padding: Any?, trailingIcon: Any?,
        iconAtEnd: Boolean, fillWidth: Boolean, highlighted: Boolean, interactionSource: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) { label(iconRes, text) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OutlinedButton(
        text: String, modifier: Any?, color: Long, textStyle: Any?, small: Boolean, shape: Any?, iconRes: Int,
        onClick: Function0<*>, enabled: Boolean, loading: Boolean, contentColor: Any?, padding: Any?,
        iconAtEnd: Boolean, fillWidth: Boolean, highlighted: Boolean,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) { label(iconRes, text) }
    }

    private fun label(iconRes: Int, text: String) {
        Row {
            Icon(painterResource(iconRes), null)
            Text(text)
        }
    }
}
