// Stand-in for Compose's Animatable.animateTo under the renamed name app.analytics.StateCell: no animation, the gate takes
// the target at once and the frame block runs once with it.
package app.analytics

import app.compose.material.BookDetailScreen

object StateCell {
    suspend fun animateTo(gate: BookDetailScreen.Gate, target: Any?, spec: Tracker, block: (BookDetailScreen.Gate) -> Unit) {
        gate.emit(target)
        block(gate)
    }
}
