package app.avatar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/*
 * The avatar pickers' row items as LazyRowContent names them: ShelfView is the item at [position] of the picker
 * row of [kind] (AvatarOptionItems' kinds: 0 glasses, counted from 1, 1 body colours, 2 faces, 3 hair colours,
 * 4 hair styles, 5 skin tones); a tap, while the row is enabled, selects it. ShelfEmptyContent is the glasses
 * row's first place, no glasses (value 0).
 */

@Suppress("UNCHECKED_CAST")
@Composable
internal fun ShelfView(listState: LazyListState, enabled: Boolean, scope: CoroutineScope, selected: MutableState<*>, kind: Int, position: Int) {
    // AvatarOptionItems adds its row's items to a list scope; this one composes only the item at position.
    val oneItem = object : p0.f_2 {
        override fun itemOf(key: Any?, content: Any) {}
        override fun itemsOf(count: Int, key: ((Int) -> Any)?, content: Any) {
            (content as p0.b_2.(Int) -> Any?)(p0.LazyItemScopeInstance, position)
        }
    }
    val selection = selected as MutableState<Int>
    oneItem.AvatarOptionItems(kind, position + 1, selection, listState, scope) { if (enabled) selection.value = it }
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun ShelfEmptyContent(value: Int, listState: LazyListState, scope: CoroutineScope, selected: MutableState<*>, enabled: Boolean) {
    Box(
        Modifier.selectable(
            selected = AvatarCustomizer.currentIndex(selected) == value,
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = { if (enabled) (selected as MutableState<Int>).value = value },
        )
    )
}
