package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode

/**
 * A screen's top bar: the navigation icon (drawable [navigationIcon]) that runs [onNavigationClick],
 * the [title] with an optional [subtitle], and an optional action icon that runs [onAction].
 * Decompiled callers pass the composer and the changed/default masks; the defaults are the nulls
 * and falses they pass.
 */
@Suppress("UNUSED_PARAMETER")
fun NavigationTopBar(
    modifier: Q0.p_2?, title: String, subtitle: String?, elevated: Boolean, centerTitle: Boolean,
    navigationIcon: Int?, actionIcon: Int?, onAction: (() -> Unit)?, onNavigationClick: () -> Unit, actions: Any?,
    composer: Composer, changed: Int, default: Int,
) {
    composerEmitNode(composer, "row", modifier) {
        if (navigationIcon != null) {
            composerEmitNode(composer, "button", null, "onClick" to onNavigationClick) {
                composerEmitNode(composer, "icon", null, "contentDescription" to "Back", "drawable" to navigationIcon)
            }
        }
        composerEmitNode(composer, "text", null, "text" to title)
        if (subtitle != null) composerEmitNode(composer, "text", null, "text" to subtitle)
        if (actionIcon != null && onAction != null) {
            composerEmitNode(composer, "button", null, "onClick" to onAction) {
                composerEmitNode(composer, "icon", null, "drawable" to actionIcon)
            }
        }
    }
}
