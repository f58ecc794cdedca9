package app.ui.screens

import androidx.compose.foundation.layout.Box

/**
 * The content of the preview lambdas that ComposableHolder and ComposableCacheHolderJ..N hold: the app's
 * light theme around an empty box (a preview frame, nothing of the app's data in it).
 */
class PreviewTheme private constructor() : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.ui.theme.AppTheme(false) { Box {} }
        return Unit
    }

    companion object {
        @JvmField val INSTANCE = PreviewTheme()
        @JvmField val contentJ = PreviewTheme()
        @JvmField val contentK = PreviewTheme()
        @JvmField val contentL = PreviewTheme()
        @JvmField val contentM = PreviewTheme()
        @JvmField val contentN = PreviewTheme()
    }
}
