package app.ui.callbacks

import P1.D_2
import kotlin.jvm.internal.Ref

/**
 * Recomputes the popup position with the layout's position provider and
 * stores the result in [result].
 */
class PopupPositionUpdater(
    val result: Ref.LongRef,
    val popupState: D_2,
    val popupSize: L1.i_2,
    val windowSize: Long,
    val contentSize: Long,
) : () -> Unit {
    override fun invoke() {
        val positionProvider = popupState.positionProvider
        val layoutDirection = popupState.parentLayoutDirection
        val position = positionProvider.a(popupSize, windowSize, layoutDirection, contentSize)
        // The position is written through the shared ref so the caller sees the new value once
        // invoke returns.
        result.element = position
    }
}
