// Content lambdas of the buttons of app.ui.composables (ComposeHelpers.kt).
package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * What an AppFilledButton shows: a spinner while loading, otherwise the leading icon, the label
 * (when showLabel) and the trailing icon, in the text colour of [textColor].
 */
class AppButtonContent(
    private val textColor: androidx.compose.runtime.State<*>, private val size: ButtonSize?, private val leadingIcon: Int?, private val trailingIcon: Int?,
    private val showLabel: Boolean, private val text: String, private val labelStyle: D1.o?, private val loading: Boolean,
    private val selected: Boolean, private val compact: Boolean, private val colors: B0.F0_2, private val enabled: Boolean,
    private val style: Any?, private val color: Long, private val fullWidth: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        if (loading) {
            CircularProgressIndicator(Modifier.size(((size ?: ButtonSize.Large).height / 2).dp))
            return Unit
        }
        val tint = textColor.value
        if (leadingIcon != null) Icon(painterResource(leadingIcon), null, tint = tint)
        if (showLabel) Text(text, color = tint, fontFamily = labelStyle)
        if (trailingIcon != null) Icon(painterResource(trailingIcon), null, tint = tint)
        return Unit
    }
}

/** What an IconActionButton shows: the icon [icon], tinted with [tint] (in full when highlighted). */
class IconActionButtonContent(
    private val icon: Int, private val enabled: Boolean, private val highlighted: Boolean, private val tint: Long,
    private val size: IconButtonSize?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val alpha = if (highlighted || enabled) 1f else 0.38f
        Icon(
            painterResource(icon), null, Modifier.size((size ?: IconButtonSize.Large).iconSize.dp),
            tint = X0.w_2(X0.w_2.b(alpha, tint)),
        )
        return Unit
    }
}
