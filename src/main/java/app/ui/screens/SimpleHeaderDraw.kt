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
}
