package app.ui.widgets

import androidx.compose.runtime.composerEmitNode

/** One option of a choice: its [label], marked when [selected]; a click calls [onClick]. */
fun SelectableOption(modifier: Q0.p_2?, label: String, selected: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    composerEmitNode(
        composer, "button", modifier,
        "text" to label,
        "selected" to selected,
        "onClick" to onClick,
    )
}
