package com.dorbelia.ui

import androidx.compose.runtime.composerEmitNode

object ComposeScreens {
    /** A sign-in button per provider; a click hands the provider to [onClick]. They are disabled while not [enabled]. */
    @JvmStatic
    fun AuthProviderButtons(onClick: Function1<Any?, Any?>, enabled: Boolean, providers: List<*>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "column", null) {
            for (provider in providers) {
                composerEmitNode(
                    composer, "button", null,
                    "text" to provider.toString(),
                    "onClick" to { onClick(provider) },
                    "enabled" to enabled,
                )
            }
        }
    }
}
