package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** simpleHeader in the form decompiled callers use: every argument given, null for "none". */
object SimpleHeader {
    @JvmStatic
    fun draw(modifier: Modifier?, title: String, subtitle: String?, showDivider: Boolean, bold: Boolean,
             iconRes: Int?, textRes: Int?, iconContent: (@Composable () -> Unit)?, icon: (() -> Unit)?,
             onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        simpleHeader(modifier ?: Modifier, title, subtitle, showDivider, bold, iconRes, textRes, iconContent,
            icon ?: {}, onAction ?: {})
    }

    /** [draw] under the name the group members screen calls it by. */
    @JvmStatic
    fun simpleHeader(modifier: Modifier?, title: String, subtitle: String?, showDivider: Boolean, bold: Boolean,
                     iconRes: Int?, textRes: Int?, iconContent: (@Composable () -> Unit)?, icon: (() -> Unit)?,
                     onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        draw(modifier, title, subtitle, showDivider, bold, iconRes, textRes, iconContent, icon, onAction, composer, changed, defaults)

    /** The header with [title] and the [icon] that calls [onBack] (the profile screen's close). */
    @Composable
    operator fun invoke(title: String, icon: Int, onBack: () -> Unit) {
        simpleHeader(title = title, iconRes = icon, icon = onBack)
    }

    /** The header with only [subtitle] under an empty title and the [icon] that calls [onClick] (a settings page's back). */
    @Composable
    operator fun invoke(subtitle: String, icon: Int, onClick: () -> Unit, title: String = "") {
        simpleHeader(title = title, subtitle = subtitle, iconRes = icon, icon = onClick)
    }

    /** The header with a back icon and, when [showActions], an action icon (the profile's settings bar). */
    @Composable
    operator fun invoke(title: String, showActions: Boolean, backIcon: Int, actionIcon: Int, onBack: () -> Unit,
                        onSettings: () -> Unit) {
        simpleHeader(title = title, iconRes = backIcon, textRes = if (showActions) actionIcon else null,
            icon = onBack, onAction = onSettings)
    }

    /** The header with [subtitle] under the title, the back icon when [showBackNavigationIcon] and [moreActionsIcon]. */
    @Composable
    operator fun invoke(title: String, subtitle: String, showBackNavigationIcon: Boolean, moreActionsIcon: Int,
                        onBackClick: () -> Unit) {
        simpleHeader(title = title, subtitle = subtitle, iconRes = if (showBackNavigationIcon) 2131231062 else null,
            textRes = moreActionsIcon, icon = onBackClick)
    }
}
