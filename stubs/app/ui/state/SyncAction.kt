// Stand-in for the frame block of PreferenceSyncJob's gate animation under the renamed name app.ui.state.SyncAction:
// a renderer-only detail (the renderer draws no frames), so it shows nothing.
package app.ui.state

import app.compose.material.BookDetailScreen

class SyncAction(val owner: BookDetailScreen, val target: Long) : (BookDetailScreen.Gate) -> Unit {
    override fun invoke(gate: BookDetailScreen.Gate) {}
}
