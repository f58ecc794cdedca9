package buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.painterResource

/**
 * The app's primary (filled) and text buttons as decompiled screens call them: the arguments in
 * declaration order, then the composer and the changed/default masks. Arguments that only style the
 * button are taken and not read.
 */
object AppButtons {
    /** A filled button with [text] and an optional leading [iconRes]; while [loading] it shows a progress indicator and does not react. */
    @JvmStatic
    fun primaryButton(
        text: String, modifier: Any?, colors: Any?, color: Long, shape: Any?, loading: Boolean, textStyle: Any?,
        iconRes: Int?, onClick: Function0<*>, p9: Boolean, p10: Boolean, p11: Any?, p12: Any?, p13: Any?,
        p14: Boolean, p15: Boolean, p16: Boolean, p17: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        Button(onClick = { onClick() }, modifier = modifier, enabled = !loading) {
            Row {
                if (loading) CircularProgressIndicator()
                if (iconRes != null) Icon(painterResource(iconRes), null)
                Text(text)
            }
        }
    }

    /** A text button with [text] in the primary button's 18-value form (ProfileSectionLambda): clickable while [enabled]. */
    @JvmStatic
    fun textButton(
        text: String, modifier: Any?, colors: Any?, color: Long, shape: Any?, enabled: Boolean, textStyle: Any?,
        iconRes: Int?, onClick: Function0<*>, p9: Boolean, p10: Boolean, p11: Any?, p12: Any?, p13: Any?,
        p14: Boolean, p15: Boolean, p16: Boolean, p17: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        TextButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) { Text(text) }
    }

    /** A text-only button with [text]. */
    @JvmStatic
    fun textButton(
        text: String, modifier: Any?, color: Long, textStyle: Any?, p4: Boolean, p5: Any?, p6: Any?,
        onClick: Function0<*>, p8: Boolean, p9: Boolean, p10: Any?, p11: Any?, p12: Boolean, p13: Boolean,
        p14: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        TextButton(onClick = { onClick() }, modifier = modifier) { Text(text) }
    }
}
