/*
 * Renders the theme picker as one button per AppTheme entry. Only the theme matching the current
 * selection is drawn filled, and all others are outlined. A null selection therefore leaves every
 * button outlined.
 */
package app.profile

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.DefaultValueSupplier
import app.main.DispatchAction
import app.ui.state.DividerLine
import com.dorbelia.core.models.AppTheme
import com.dorbelia.core.models.AppThemeData
import kotlinx.coroutines.CoroutineScope

@Composable
private fun FlowRowScope.ThemeGridContent(
    scope: CoroutineScope,
    context: Context,
    selection: MutableState<AppThemeData?>,
) {
    // The iteration follows the declaration order of AppTheme.entries, so the buttons appear in
    // that order.
    AppTheme.entries.forEach { theme ->
        if (selection.value?.name == theme) {
            AppFilledButton(
                text = theme.name,
                modifier = Modifier.padding(horizontal = 2.dp),
                action = remember { DefaultValueSupplier(10) },
            )
        } else {
            AppOutlinedButton(
                text = theme.name,
                modifier = Modifier.padding(horizontal = 2.dp),
                action = remember(scope, context, theme) {
                    DispatchAction(scope, context, theme, 29)
                },
            )
        }
    }
}

@Composable
private fun LazyItemScope.ThemeSwitchItem(
    scope: CoroutineScope,
    context: Context,
    enabled: MutableState<Boolean?>,
) {
    // The helper is remembered per scope and context, and the current nullable enabled value is
    // passed beside it on each recomposition.
    com.bumptech.glide.d_2.p(
        remember(scope, context) { MicrosoftAuthHelper(1, enabled, scope, context) },
        enabled.value,
    )
    // Because it comes after that call, the divider is drawn below it within the item.
    DividerLine.Draw()
}
