package app.ui.effects

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's result that runs [action] when the effect leaves the composition. */
class DisposeCallback(private val action: (() -> Unit)?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        action?.invoke()
    }
}
