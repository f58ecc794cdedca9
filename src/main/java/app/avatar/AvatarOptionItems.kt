/*
 * Fills a lazy list with one selectable entry per index for one of several avatar pickers, drawing
 * hair-front images, tinted icons from colour swatch lists, eye images, layered hair previews or
 * tinted person icons. Every entry reads the shared LazyListState during composition to pick its
 * scale, so scrolling re-evaluates the sizes. A tap first reports the choice through onSelect and
 * then launches an animated scroll in the given scope, so the caller sees the new value before the
 * list moves. The kind 0 gallery reports 1-based values, and all other kinds report the 0-based
 * index.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.AvatarHairStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

// Item content for the avatar option pickers; `kind` selects which gallery is rendered.
// Items next to the first visible one are drawn larger, depending on the scroll offset.
fun androidx.compose.foundation.lazy.LazyListScope.AvatarOptionItems(
    kind: Int,
    itemCount: Int,
    selected: MutableState<Int>,
    listState: LazyListState,
    scope: CoroutineScope,
    onSelect: (Int) -> Unit
) {
    // Reading firstVisibleItemIndex and firstVisibleItemScrollOffset inside each item makes
    // Compose recompose the items as the list scrolls, which is what keeps every scale up to date.
    items(itemCount) { index ->
        when (kind) {
            // This gallery counts options from 1: the item at index 0 stands for value 1, both
            // when compared with AvatarCustomizer.currentIndex(selected) and when passed to
            // onSelect.
            0 -> {
                // Enlarges the item just before the first visible one while less than half an item is
                // scrolled, and the first visible item once past half. At exactly half neither is
                // enlarged. Other kinds look one item later: the first visible item and the one
                // after it.
                val scale = if (
                    index == listState.firstVisibleItemIndex - 1 &&
                    listState.firstVisibleItemScrollOffset < halfItemWidthPx()
                ) 2.5f else if (
                    index == listState.firstVisibleItemIndex &&
                    listState.firstVisibleItemScrollOffset > halfItemWidthPx()
                ) 2.5f else 1.71f
                // Only values 1 to 3 have their own hair-front image, so from index 3 onward every
                // item shows avatar_front_clothed.
                val hairRes = when (index + 1) {
                    1 -> R.drawable.hair_front_style1
                    2 -> R.drawable.hair_front_style2
                    3 -> R.drawable.hair_front_style3
                    else -> R.drawable.avatar_front_clothed
                }
                // Here applyScale comes before size rather than after it, and the scale range is
                // 1.71 to 2.5 instead of around 1 as in the other kinds.
                Image(
                    painter = painterResource(id = hairRes), contentDescription = null,
                    modifier = Modifier
                        .selectable(
                            selected = (index + 1 == AvatarCustomizer.currentIndex(selected)),
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                onSelect(index + 1)
                                scope.launch {
                                    // This is half the span between the last and first visible
                                    // indices, rounded down by integer division; with items 4 to 8
                                    // visible it is abs(8 - 4) / 2 = 2.
                                    val itemsToScrollLeft = abs(
                                        listState.layoutInfo.visibleItemsInfo.last().index -
                                            listState.layoutInfo.visibleItemsInfo.first().index
                                    ) / 2

                                    // With offset 0 the target becomes the first visible item as
                                    // far as the list end allows. A tapped index above the half
                                    // span moves back by it, so with items 4 to 8 visible a tap on
                                    // 6 scrolls to 4 and leaves 6 two places in; a tap at or below
                                    // the half span, such as 1 with span 2, scrolls to index + 1,
                                    // here 2.
                                    listState.animateScrollToItem(
                                        index + if (index > itemsToScrollLeft) {
                                            -if (index == 0) 1 else itemsToScrollLeft
                                        } else 1,
                                        0
                                    )
                                }
                            }
                        )
                        .padding(horizontal = 10.dp)
                        .applyScale(scale)
                        .size(AvatarCustomizer.itemWidth)
                )
            }
            1 -> {
                // Below half an item of offset the first visible item is enlarged, and above half the
                // next one is. At exactly half both stay at 1.
                val scale = if (
                    index == listState.firstVisibleItemIndex &&
                    listState.firstVisibleItemScrollOffset < halfItemWidthPx()
                ) 1.4f else if (
                    index == listState.firstVisibleItemIndex + 1 &&
                    listState.firstVisibleItemScrollOffset > halfItemWidthPx()
                ) 1.4f else 1f
                // Every entry is the same person_circle icon tinted with accentSwatches at this
                // index, so that list must hold at least itemCount swatches; selection compares
                // and reports the raw 0-based index.
                Icon(
                    painterResource(id = R.drawable.person_circle),
                    contentDescription = null,
                    tint = AvatarColors.accentSwatches[index].color,
                    modifier = Modifier
                        .selectable(
                            selected = (index == selected.value),
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                onSelect(index)
                                scope.launch {
                                    // Offset 0 puts the tapped item at the start of the viewport
                                    // as the first visible item, which the scale rule above treats
                                    // as the enlarged one while the offset stays below half an
                                    // item.
                                    listState.animateScrollToItem(
                                        index,
                                        0
                                    )
                                }
                            }
                        )
                        .padding(horizontal = 10.dp)
                        .size(AvatarCustomizer.itemWidth)
                        .applyScale(scale)
                )
            }
            2 -> {
                // This uses the same rule as the other 0-based kinds, but it shrinks other items
                // to 0.8 and raises the front one to 1.15; with firstVisibleItemIndex 3 and an
                // offset above half an item, index 4 gets 1.15 and index 3 drops to 0.8.
                val scale = if (
                    index == listState.firstVisibleItemIndex &&
                    listState.firstVisibleItemScrollOffset < halfItemWidthPx()
                ) 1.15f else if (
                    index == listState.firstVisibleItemIndex + 1 &&
                    listState.firstVisibleItemScrollOffset > halfItemWidthPx()
                ) 1.15f else 0.8f
                // Values of index + 1 from 2 to 6 pick their own eye image; index 0 and every
                // index from 6 up fall back to eye_style1, so the first entry and any entries past
                // the sixth look alike.
                val eyeRes = when (index + 1) {
                    2 -> R.drawable.eye_style2
                    3 -> R.drawable.eye_style3
                    4 -> R.drawable.eye_style4
                    5 -> R.drawable.eye_style5
                    6 -> R.drawable.eye_style6
                    else -> R.drawable.eye_style1
                }
                Image(
                    painter = painterResource(id = eyeRes), contentDescription = null,
                    modifier = Modifier
                        .selectable(
                            selected = (index == selected.value),
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                onSelect(index)
                                scope.launch {
                                    // Selecting an eye entry scrolls it to the front at offset 0,
                                    // where the rule above gives it the 1.15 size.
                                    listState.animateScrollToItem(
                                        index,
                                        0
                                    )
                                }
                            }
                        )
                        .padding(horizontal = 10.dp)
                        .size(AvatarCustomizer.itemWidth)
                        .applyScale(scale)
                )
            }
            3 -> {
                val scale = if (
                    index == listState.firstVisibleItemIndex &&
                    listState.firstVisibleItemScrollOffset < halfItemWidthPx()
                ) 1.4f else if (
                    index == listState.firstVisibleItemIndex + 1 &&
                    listState.firstVisibleItemScrollOffset > halfItemWidthPx()
                ) 1.4f else 1f
                // Every entry shows the same book icon tinted from hairColorSwatches at this
                // index, so itemCount must not exceed that list's size.
                Icon(
                    painterResource(id = R.drawable.ic_menu_book_24px),
                    contentDescription = null,
                    tint = AvatarColors.hairColorSwatches[index].color,
                    modifier = Modifier
                        .selectable(
                            selected = (index == selected.value),
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                onSelect(index)
                                scope.launch {
                                    listState.animateScrollToItem(
                                        index,
                                        0
                                    )
                                }
                            }
                        )
                        .padding(horizontal = 10.dp)
                        .size(AvatarCustomizer.itemWidth)
                        .applyScale(scale)
                )
            }
            4 -> {
                val scale = if (
                    index == listState.firstVisibleItemIndex &&
                    listState.firstVisibleItemScrollOffset < halfItemWidthPx()
                ) 1.4f else if (
                    index == listState.firstVisibleItemIndex + 1 &&
                    listState.firstVisibleItemScrollOffset > halfItemWidthPx()
                ) 1.4f else 1f
                // The Box stacks its children in order at the top-start corner, so later icons
                // draw over earlier ones and form a layered hair preview.
                Box(
                    modifier = Modifier
                        .selectable(
                            selected = (index == selected.value),
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                onSelect(index)
                                scope.launch {
                                    listState.animateScrollToItem(
                                        index,
                                        0
                                    )
                                }
                            }
                        )
                        .padding(horizontal = 10.dp)
                        .size(AvatarCustomizer.itemWidth)
                        .applyScale(scale),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bald head is the bottom layer for every option; a style that is neither
                    // Short nor Long shows only this layer.
                    Icon(painterResource(id = R.drawable.hair_bald), contentDescription = null)
                    // Long hair also gets the short layer, so a Long option draws three layers:
                    // bald, then short, then long.
                    if (
                        AvatarCustomizer.hairOptions[index].style ==
                            AvatarHairStyle.Short ||
                        AvatarCustomizer.hairOptions[index].style ==
                            AvatarHairStyle.Long
                    ) {
                        // Ids 2 to 6 have their own short layer and any other id uses
                        // hair_short_1; the id comes from hairOptions at this index, so itemCount
                        // must stay within that list.
                        val hairShortRes = when (AvatarCustomizer.hairOptions[index].id) {
                            2 -> R.drawable.hair_short_2
                            3 -> R.drawable.hair_short_3
                            4 -> R.drawable.hair_short_4
                            5 -> R.drawable.hair_short_5
                            6 -> R.drawable.hair_short_6
                            else -> R.drawable.hair_short_1
                        }
                        Icon(painterResource(id = hairShortRes), contentDescription = null)
                    }
                    if (AvatarCustomizer.hairOptions[index].style == AvatarHairStyle.Long) {
                        // Only ids 3, 4 and 6 have their own long layer, so for example a Long
                        // option with id 5 draws hair_short_5 under hair_long_1.
                        val hairLongRes = when (AvatarCustomizer.hairOptions[index].id) {
                            3 -> R.drawable.hair_long_3
                            4 -> R.drawable.hair_long_4
                            6 -> R.drawable.hair_long_6
                            else -> R.drawable.hair_long_1
                        }
                        Icon(painterResource(id = hairLongRes), contentDescription = null)
                    }
                }
            }
            else -> {
                // Any kind not matched above, including values above 4 or below 0, falls into this
                // branch.
                val scale = if (
                    index == listState.firstVisibleItemIndex &&
                    listState.firstVisibleItemScrollOffset < halfItemWidthPx()
                ) 1.4f else if (
                    index == listState.firstVisibleItemIndex + 1 &&
                    listState.firstVisibleItemScrollOffset > halfItemWidthPx()
                ) 1.4f else 1f
                // This shows the person icon tinted from skinToneSwatches at this index, so that
                // list must hold at least itemCount entries.
                Icon(
                    painterResource(id = R.drawable.person),
                    contentDescription = null,
                    tint = AvatarColors.skinToneSwatches[index].color,
                    modifier = Modifier
                        .selectable(
                            selected = (index == selected.value),
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                onSelect(index)
                                scope.launch {
                                    listState.animateScrollToItem(
                                        index,
                                        0
                                    )
                                }
                            }
                        )
                        .padding(horizontal = 10.dp)
                        .size(AvatarCustomizer.itemWidth)
                        .applyScale(scale)
                )
            }
        }
    }
}
