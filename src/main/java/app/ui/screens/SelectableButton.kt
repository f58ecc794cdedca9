package app.ui.screens

import androidx.compose.runtime.composerEmitNode

/**
 * A button that shows whether it is [selected] (ProfileActionLambda variant 0 restarts it): its [content] slot, a
 * click running [onClick]. Colour and text style are styling only.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SelectableButton(selected: Boolean, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, color: Long, style: app.text.TextStyle?,
                     content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    composerEmitNode(composer, "button", modifier, "selected" to selected, "onClick" to { onClick() }) {
        (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
