package app.ui.tabs

import androidx.compose.runtime.composerEmitNode

/** The tabs of a two-tab row: the selected one is shown without a click action. */
object Tabs {
    @JvmStatic
    fun SelectedTab(title: String, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "text", null, "text" to title, "selected" to true)
    }

    @JvmStatic
    fun Tab(title: String, onClick: () -> Unit, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "button", null, "text" to title, "onClick" to onClick, "selected" to false)
    }
}
