package app.avatar

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/*
 * The pickers' row items (AvatarCustomizer.kt's item builders) as AvatarOptionItems draws them: each row is one
 * kind of AvatarOptionItems over as many items as the row offers, and a tap (while the row is enabled) makes the
 * tapped item the row's selected one. Kinds: 1 the body colours (accent swatches), 2 the faces (eye styles 1-6),
 * 3 the hair colours, 4 the hair styles (AvatarCustomizer.hairOptions), 5 the skin tones; kind 0, counted from 1,
 * is the one left for the glasses row: it has pictures for its first three places and a fallback for later ones,
 * so the row offers four.
 */

private fun LazyListScope.rowItems(
    kind: Int, count: Int, scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>,
) = AvatarOptionItems(kind, count, startIndex, scrollState, scope) { if (enabled) startIndex.value = it }

fun LazyListScope.bodyColorItems(scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>) =
    rowItems(1, AvatarColors.accentSwatches.size, scrollState, enabled, scope, startIndex)

fun LazyListScope.faceItems(scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>) =
    rowItems(2, 6, scrollState, enabled, scope, startIndex)

fun LazyListScope.hairColorItems(scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>) =
    rowItems(3, AvatarColors.hairColorSwatches.size, scrollState, enabled, scope, startIndex)

fun LazyListScope.hairStyleItems(scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>) =
    rowItems(4, AvatarCustomizer.hairOptions.size, scrollState, enabled, scope, startIndex)

fun LazyListScope.skinToneItems(scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>) =
    rowItems(5, AvatarColors.skinToneSwatches.size, scrollState, enabled, scope, startIndex)

fun LazyListScope.glassesItems(scrollState: LazyListState, enabled: Boolean, scope: CoroutineScope, startIndex: MutableState<Int>) =
    rowItems(0, 4, scrollState, enabled, scope, startIndex)

/** A swatch's colour, as the row items read it. */
internal val X0.w_2.color: X0.w_2 get() = this

/** The row items' size in dp, as they read AvatarCustomizer.itemWidth. */
internal fun Q0.p_2.size(size: Float): Q0.p_2 = size(size.dp)

/** The row items' scale (app.ui.composables.applyScale). */
internal fun Q0.p_2.applyScale(scale: Float): Q0.p_2 = app.ui.composables.applyScale(this, scale)

/** The selection jobs that AvatarCounterAction launches after a tap: the row to its selected item, 25 px into it. */
class ScrollToSelectedItem(private val listState: p0.v_2, private val state: D0.a0_2,
                           @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = scrollToSelectedItem(listState, state as MutableState<Int>)
}

class ScrollToSelectedOption(private val listState: p0.v_2, private val state: D0.a0_2,
                             @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = scrollToSelectedOption(listState, state as MutableState<Int>)
}

class ScrollToSelectedSkinTone(private val listState: p0.v_2, private val state: D0.a0_2,
                               @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.animateScrollToItem(AvatarCustomizer.currentIndex(state), 25)
}

class ScrollToSelectedHairColor(private val listState: p0.v_2, private val state: D0.a0_2,
                                @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.animateScrollToItem(AvatarCustomizer.currentIndex(state), 25)
}

class ScrollToSelectedHairStyle(private val listState: p0.v_2, private val state: D0.a0_2,
                                @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.animateScrollToItem(AvatarCustomizer.currentIndex(state), 25)
}
