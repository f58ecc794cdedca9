// Stand-in for Compose foundation gestures: tap and drag detection over pointer events, scrolling by an amount, and an anchored draggable state (values at anchor positions).
package androidx.compose.foundation.gestures

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

enum class Orientation { Vertical, Horizontal }

typealias FlingBehavior = l0.r0_2

object ScrollableDefaults {
    fun flingBehavior(): FlingBehavior = l0.I_2(null)
}

/** Something that scrolls by an amount in px. */
interface ScrollableState {
    suspend fun scrollBy(value: Float): Float
}

suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: Any? = null): Float = scrollBy(value)

suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed) }
        if (change != null) return change
    }
}

/** Runs [block] for each gesture, one after the other. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) awaitPointerEventScope { block() }
}

suspend fun PointerInputScope.detectTapGestures(onDoubleTap: ((W0.b_2) -> Unit)? = null, onLongPress: ((W0.b_2) -> Unit)? = null,
                                                onPress: suspend (W0.b_2) -> Unit = {}, onTap: ((W0.b_2) -> Unit)? = null) =
    awaitEachGesture {
        val down = awaitFirstDown()
        onPress(down.position)
        while (true) {
            val up = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
            if (!up.pressed) { up.consume(); onTap?.invoke(up.position); break }
        }
    }

suspend fun PointerInputScope.detectDragGestures(onDragStart: (W0.b_2) -> Any? = {}, onDragEnd: () -> Any? = {},
                                                 onDragCancel: () -> Any? = {},
                                                 onDrag: (change: PointerInputChange, dragAmount: W0.b_2) -> Unit) =
    awaitEachGesture {
        val down = awaitFirstDown()
        onDragStart(down.position)
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
            if (!change.pressed) { onDragEnd(); break }
            onDrag(change, change.position - change.previousPosition)
        }
    }

/** The anchor positions (px) of each value. */
class DraggableAnchors<T>(val positions: Map<T, Float>) {
    fun positionOf(value: T): Float = positions[value] ?: Float.NaN
}

class DraggableAnchorsConfig<T> {
    internal val positions = LinkedHashMap<T, Float>()
    infix fun T.at(position: Float) { positions[this] = position }
}

fun <T> DraggableAnchors(builder: DraggableAnchorsConfig<T>.() -> Unit): DraggableAnchors<T> =
    DraggableAnchors(DraggableAnchorsConfig<T>().apply(builder).positions)

/** A value that rests at one of its anchors; [offset] is that anchor's position. */
class AnchoredDraggableState<T>(initialValue: T, anchors: DraggableAnchors<T>, val positionalThreshold: (Float) -> Float,
                                val velocityThreshold: () -> Float,
                                val snapAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>?,
                                val decayAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>?) {
    var anchors: DraggableAnchors<T> = anchors
        private set
    private val value = mutableStateOf(initialValue)
    val currentValue: T get() = value.value
    val targetValue: T get() = value.value
    val offset: Float get() = anchors.positionOf(currentValue)
    internal fun settle(targetValue: T) { value.value = targetValue }
    fun updateAnchors(newAnchors: DraggableAnchors<T>, newTarget: T = currentValue) {
        anchors = newAnchors
        value.value = newTarget
    }
}

/** Moves the state to [targetValue] (at once: the stand-in does not animate). */
suspend fun <T> AnchoredDraggableState<T>.animateTo(targetValue: T) = settle(targetValue)

fun <T> Modifier.anchoredDraggable(state: AnchoredDraggableState<T>, orientation: Orientation, enabled: Boolean = true,
                                   reverseDirection: Boolean = false, interactionSource: Any? = null): Q0.p_2 =
    element("anchoredDraggable") { it.props["anchoredDraggable"] = state }
