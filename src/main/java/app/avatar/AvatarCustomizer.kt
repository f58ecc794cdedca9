/*
 * Builds a column of six horizontally scrolling pickers that edit an Avatar's hair colour, hair
 * style, body colour, face, skin tone and glasses. Each picker opens its row at the index matching
 * the avatar's current value. On each composition it reads the row's first visible item and scroll
 * offset, turns them into a new avatar value and passes it to onAvatarChange. When the row is
 * idle, the picker launches an animation that snaps it back to the first visible item or forward
 * toward the next one, with half an item width as the cut-off. The item builders get the same
 * scroll state, coroutine scope and a selection index state created here. AvatarCustomizer exposes
 * the shared values, and each picker with extra composer and changed arguments that it does not
 * forward.
 */
package app.avatar

import android.content.res.Resources
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.AvatarAccessories
import com.dorbelia.core.models.AvatarBodyOptions
import com.dorbelia.core.models.AvatarHairOptions
import com.dorbelia.core.models.AvatarHairStyle
import com.dorbelia.core.models.AvatarPartOptions
import com.dorbelia.core.models.AvatarSkinOptions
import kotlinx.coroutines.launch

/**
 * Width of one row image in dp. halfItemWidthPx adds 20 to it, and each picker subtracts half of
 * it from half the screen width to size the row's side padding.
 */
private val itemWidth = 70f
/**
 * Hair style choices in row order, where row position selects an entry. Ids repeat across styles
 * (ids 2 and 3 appear as both Short and Long), so an entry is told apart by id and style together.
 * The pickers clamp the next index at 8, the last index here, so adding or removing entries means
 * changing that bound too.
 */
private val hairOptions =
    arrayOf(
        /* index = 0  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Short, id = 1),
        /* index = 1  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Short, id = 2),
        /* index = 2  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Short, id = 3),
        /* index = 3  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Long, id = 4),
        /* index = 4  */ AvatarHairOptions(color = null, style = AvatarHairStyle.NoHair, id = 0),
        /* index = 5  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Long, id = 2),
        /* index = 6  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Long, id = 3),
        /* index = 7  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Short, id = 5),
        /* index = 8  */ AvatarHairOptions(color = null, style = AvatarHairStyle.Long, id = 6)
    )

/**
 * Converts screen pixels to dp with the system display density. For example, 1080 px at density
 * 3.0 gives 360 dp. It uses Resources.getSystem(), so no Context is needed.
 */
private fun pixelsToDp(px: Int): Float = px.toFloat() / Resources.getSystem().displayMetrics.density

/** Half of one row item's width (the image and its 10 dp padding on each side), in screen pixels. */
internal fun halfItemWidthPx(): Float = (itemWidth + 20f) / 2 * Resources.getSystem().displayMetrics.density

/**
 * Stacks the six pickers top to bottom in this order, with hair colour first and glasses last. The
 * same enabled flag dims the whole surface and is passed to every picker.
 */
@Composable
fun optionContainer(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    // The alpha is applied to the Surface, so one value dims every row at once.
    val opacity = if (enabled) 1.0f else 0.3f

    Surface(
        modifier = Modifier.alpha(opacity).fillMaxWidth(),
        color = Color.Transparent
    ) {
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            hairColorPicker(avatar = avatar, onAvatarChange = onAvatarChange, enabled = enabled)
            hairStylePicker(avatar = avatar, onAvatarChange = onAvatarChange, enabled = enabled)
            bodyColorPicker(avatar = avatar, onAvatarChange = onAvatarChange, enabled = enabled)
            facePicker(avatar = avatar, onAvatarChange = onAvatarChange, enabled = enabled)
            skinTonePicker(avatar = avatar, onAvatarChange = onAvatarChange, enabled = enabled)
            glassesPicker(avatar = avatar, onAvatarChange = onAvatarChange, enabled = enabled)
        }
    }
}

/**
 * Picks the body colour by scrolling a row, where row item i stands for
 * AvatarColors.accentHexes[i].
 */
@Composable
fun bodyColorPicker(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    // Computed once for the life of this composition, so later changes to avatar.body.color do not
    // move the row. A colour missing from the list (indexOf gives -1) starts the row at item 0.
    val initialIndex =
        remember {
            AvatarColors.accentHexes.indexOf(avatar.body.color).takeIf { it != -1 } ?: 0
        }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val scope = rememberCoroutineScope()
    // Mutable state handed to bodyColorItems along with the scroll state and scope.
    // AvatarCustomizer.currentIndex reads it back as an Int.
    val startIndex = remember { mutableStateOf(initialIndex) }
    // Side padding in dp is half the screen width minus half an item. For example, a 360 dp screen
    // gives 180 - 35 = 145 dp at each end, so the first item starts near the middle of the screen.
    val spacerWidthX = pixelsToDp(Resources.getSystem().displayMetrics.widthPixels) / 2 - (itemWidth / 2)
    val paddingValues = PaddingValues(start = spacerWidthX.dp, top = 20.dp, end = spacerWidthX.dp, bottom = 20.dp)

    // The selection and snapping code after this row runs in the composable body, not in a
    // callback. Because it reads firstVisibleItemIndex and firstVisibleItemScrollOffset here, the
    // picker recomposes as the row scrolls and the avatar updates live. For example, at density
    // 3.0 the threshold is 135 px: an offset of 100 keeps the first visible item and 140 selects
    // the next.
    LazyRow(
        state = scrollState,
        contentPadding = paddingValues
    ) {
        bodyColorItems(scrollState = scrollState, enabled = enabled, scope = scope, startIndex = startIndex)
    }

    // Offsets above half an item width mean the next item is closer to the center than the first visible one
    if (avatar.body.color != AvatarColors.accentHexes[scrollState.firstVisibleItemIndex] && scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
        // Reached only when the stored colour differs, so a row resting on the avatar's colour
        // makes no call. The branch below has no such check and calls onAvatarChange on each
        // composition while the offset is past half an item.
        onAvatarChange(avatar.setBody(AvatarBodyOptions(color = AvatarColors.accentHexes[scrollState.firstVisibleItemIndex])))
    } else if (scrollState.firstVisibleItemScrollOffset > halfItemWidthPx()) {
        // Past half an item width the next item counts as selected, so index + 1 is used.
        onAvatarChange(avatar.setBody(AvatarBodyOptions(color = AvatarColors.accentHexes[scrollState.firstVisibleItemIndex + 1])))
    }
    // When the row is idle and the offset is not 25, it snaps. At half an item width or less it returns to the
    // first visible item. Past that it scrolls 65 px forward toward the next item.
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemScrollOffset != 25) {
        if (scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
            // animateScrollToItem returns the first visible item to offset 0.
            scope.launch { scrollState.animateScrollToItem(index = scrollState.firstVisibleItemIndex) }
        } else {
            // Moves a fixed 65 px whatever the density, unlike hairStylePicker, which snaps
            // forward to an item index.
            scope.launch { scrollState.animateScrollBy(value = 65f) }
        }
    }
}

/**
 * Uses the same scroll-to-select scheme as bodyColorPicker over AvatarColors.hairColorHexes. It
 * writes the result with setHairColor instead of replacing the whole hair options.
 */
@Composable
fun hairColorPicker(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    val initialIndex =
        remember {
            AvatarColors.hairColorHexes.indexOf(avatar.hair.color).takeIf { it != -1 } ?: 0
        }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val scope = rememberCoroutineScope()
    val startIndex = remember { mutableStateOf(initialIndex) }
    val spacerWidthX = pixelsToDp(Resources.getSystem().displayMetrics.widthPixels) / 2 - (itemWidth / 2)
    val paddingValues = PaddingValues(start = spacerWidthX.dp, top = 20.dp, end = spacerWidthX.dp, bottom = 20.dp)

    LazyRow(
        state = scrollState,
        contentPadding = paddingValues
    ) {
        hairColorItems(scrollState = scrollState, enabled = enabled, scope = scope, startIndex = startIndex)
    }

    if (avatar.hair.color != AvatarColors.hairColorHexes[scrollState.firstVisibleItemIndex] && scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
        onAvatarChange(avatar.setHairColor(AvatarColors.hairColorHexes[scrollState.firstVisibleItemIndex]))
    } else if (scrollState.firstVisibleItemScrollOffset > halfItemWidthPx()) {
        onAvatarChange(avatar.setHairColor(AvatarColors.hairColorHexes[scrollState.firstVisibleItemIndex + 1]))
    }
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemScrollOffset != 25) {
        if (scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
            scope.launch { scrollState.animateScrollToItem(index = scrollState.firstVisibleItemIndex) }
        } else {
            scope.launch { scrollState.animateScrollBy(value = 65f) }
        }
    }
}

/**
 * Selects an entry of hairOptions by row position and stores it with the avatar's current hair
 * colour. Unlike the colour pickers, it compares two fields and snaps forward to an item index
 * clamped at 8, not by a fixed pixel distance.
 */
@Composable
fun hairStylePicker(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    val initialIndex =
        remember {
            // The lookup value has color = null like every table entry, so the avatar's hair
            // colour is left out of the lookup. For example, style Long with id 2 opens at index
            // 5, not at index 1 (Short, id 2).
            val targetStyle = AvatarHairOptions(id = avatar.hair.id, color = null, style = avatar.hair.style)
            hairOptions.indexOf(targetStyle).takeIf { it != -1 } ?: 0
        }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val scope = rememberCoroutineScope()
    val startIndex = remember { mutableStateOf(initialIndex) }
    val spacerWidthX = pixelsToDp(Resources.getSystem().displayMetrics.widthPixels) / 2 - (itemWidth / 2)
    val paddingValues = PaddingValues(start = spacerWidthX.dp, top = 20.dp, end = spacerWidthX.dp, bottom = 20.dp)

    LazyRow(
        state = scrollState,
        contentPadding = paddingValues
    ) {
        hairStyleItems(scrollState = scrollState, enabled = enabled, scope = scope, startIndex = startIndex)
    }

    // A different id or a different style counts as a change, since ids alone repeat. For example,
    // moving from index 1 (Short, 2) to index 5 (Long, 2) changes only the style and still calls
    // onAvatarChange.
    if ((avatar.hair.id != hairOptions[scrollState.firstVisibleItemIndex].id ||
            avatar.hair.style != hairOptions[scrollState.firstVisibleItemIndex].style) &&
        scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()
    ) {
        // The table entry carries color = null, so the avatar's current hair colour is passed
        // through setColor before setHair.
        onAvatarChange(
            avatar.setHair(
                hairOptions[scrollState.firstVisibleItemIndex].setColor(
                    avatar.hair.color
                )
            )
        )
    } else if (scrollState.firstVisibleItemScrollOffset > halfItemWidthPx()) {
        // Clamps at 8, the last index of hairOptions. At index 8 with the offset past half, the
        // same entry stays selected.
        val nextIndex =
            if (scrollState.firstVisibleItemIndex + 1 <= 8) scrollState.firstVisibleItemIndex + 1 else scrollState.firstVisibleItemIndex
        onAvatarChange(avatar.setHair(hairOptions[nextIndex].setColor(avatar.hair.color)))
    }
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemScrollOffset != 25) {
        if (scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
            scope.launch { scrollState.animateScrollToItem(index = scrollState.firstVisibleItemIndex) }
        } else {
            val nextIndex =
                if (scrollState.firstVisibleItemIndex + 1 <= 8) scrollState.firstVisibleItemIndex + 1 else scrollState.firstVisibleItemIndex
            scope.launch {
                // Snapping by index leaves the chosen item first visible at offset 0 on any
                // display density.
                scrollState.animateScrollToItem(index = nextIndex)
            }
        }
    }
}

/**
 * Uses the same scheme over AvatarColors.skinToneHexes, building a fresh AvatarSkinOptions that
 * sets only skinTone.
 */
@Composable
fun skinTonePicker(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    val initialIndex =
        remember {
            AvatarColors.skinToneHexes.indexOf(avatar.skin.skinTone).takeIf { it != -1 } ?: 0
        }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val scope = rememberCoroutineScope()
    val startIndex = remember { mutableStateOf(initialIndex) }
    val spacerWidthX = pixelsToDp(Resources.getSystem().displayMetrics.widthPixels) / 2 - (itemWidth / 2)
    val paddingValues = PaddingValues(start = spacerWidthX.dp, top = 20.dp, end = spacerWidthX.dp, bottom = 20.dp)

    LazyRow(
        state = scrollState,
        contentPadding = paddingValues
    ) {
        skinToneItems(scrollState = scrollState, enabled = enabled, scope = scope, startIndex = startIndex)
    }

    if (avatar.skin.skinTone != AvatarColors.skinToneHexes[scrollState.firstVisibleItemIndex] && scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
        onAvatarChange(avatar.setSkin(AvatarSkinOptions(skinTone = AvatarColors.skinToneHexes[scrollState.firstVisibleItemIndex])))
    } else if (scrollState.firstVisibleItemScrollOffset > halfItemWidthPx()) {
        onAvatarChange(avatar.setSkin(AvatarSkinOptions(skinTone = AvatarColors.skinToneHexes[scrollState.firstVisibleItemIndex + 1])))
    }
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemScrollOffset != 25) {
        if (scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
            scope.launch { scrollState.animateScrollToItem(index = scrollState.firstVisibleItemIndex) }
        } else {
            scope.launch { scrollState.animateScrollBy(value = 65f) }
        }
    }
}

/**
 * Face ids start at 1 and row items at 0, so item i stands for face id i + 1.
 */
@Composable
fun facePicker(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    val initialIndex = remember {
        // There is no lookup or fallback here: the start index comes straight from the id, so face
        // id 3 opens at item 2.
        avatar.face.id - 1
    }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val scope = rememberCoroutineScope()
    val startIndex = remember { mutableStateOf(initialIndex) }
    val spacerWidthX = pixelsToDp(Resources.getSystem().displayMetrics.widthPixels) / 2 - (itemWidth / 2)
    // Vertical padding is 30 dp here, against 20 dp in the other rows.
    val paddingValues = PaddingValues(start = spacerWidthX.dp, top = 30.dp, end = spacerWidthX.dp, bottom = 30.dp)

    LazyRow(
        state = scrollState,
        contentPadding = paddingValues
    ) {
        faceItems(scrollState = scrollState, enabled = enabled, scope = scope, startIndex = startIndex)
    }

    // Face ids start at 1, list indices at 0
    if (avatar.face.id != scrollState.firstVisibleItemIndex + 1 && scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
        onAvatarChange(avatar.setFace(scrollState.firstVisibleItemIndex + 1))
    } else if (scrollState.firstVisibleItemScrollOffset > halfItemWidthPx()) {
        // The +2 adds the step to the next item to the 1-based id offset. For example, first
        // visible index 3 with the offset past half gives face id 5.
        onAvatarChange(avatar.setFace(scrollState.firstVisibleItemIndex + 2))
    }
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemScrollOffset != 25) {
        if (scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
            scope.launch { scrollState.animateScrollToItem(index = scrollState.firstVisibleItemIndex) }
        } else {
            scope.launch { scrollState.animateScrollBy(value = 65f) }
        }
    }
}

/**
 * Row index n stands for glasses id n, except index 0, which is stored as id -1.
 */
@Composable
fun glassesPicker(
    avatar: Avatar,
    onAvatarChange: (Avatar) -> Unit,
    enabled: Boolean
) {
    val initialIndex = remember {
        // An avatar without glasses (id -1) opens at item 0. Any other id is used as the index
        // directly, so id 2 opens at item 2.
        val accessoriesId =
            if (avatar.accessories.glasses.id != -1) avatar.accessories.glasses.id else 0
        accessoriesId
    }
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val scope = rememberCoroutineScope()
    val startIndex = remember { mutableStateOf(initialIndex) }
    val spacerWidthX = pixelsToDp(Resources.getSystem().displayMetrics.widthPixels) / 2 - (itemWidth / 2)
    val paddingValues = PaddingValues(start = spacerWidthX.dp, top = 20.dp, end = spacerWidthX.dp, bottom = 20.dp)

    LazyRow(
        state = scrollState,
        contentPadding = paddingValues
    ) {
        glassesItems(scrollState = scrollState, enabled = enabled, scope = scope, startIndex = startIndex)
    }

    // Index 0 stands for "no glasses", stored as id -1
    if (avatar.accessories.glasses.id != scrollState.firstVisibleItemIndex && scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
        // At index 0 the outer test passes for any id but 0, including -1. This inner check stops
        // a repeated change when the avatar already has no glasses. With index 0 and id -1,
        // neither inner branch runs.
        if (scrollState.firstVisibleItemIndex == 0 && avatar.accessories.glasses.id != -1) {
            onAvatarChange(avatar.setAccessories(AvatarAccessories(glasses = AvatarPartOptions(id = -1))))
        } else if (scrollState.firstVisibleItemIndex != 0) {
            onAvatarChange(avatar.setAccessories(AvatarAccessories(glasses = AvatarPartOptions(id = scrollState.firstVisibleItemIndex))))
        }
    } else if (scrollState.firstVisibleItemScrollOffset > halfItemWidthPx()) {
        // Past half an item the next index becomes the id directly, so from index 0 this gives id
        // 1.
        onAvatarChange(avatar.setAccessories(AvatarAccessories(glasses = AvatarPartOptions(id = scrollState.firstVisibleItemIndex + 1))))
    }
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemScrollOffset != 25) {
        if (scrollState.firstVisibleItemScrollOffset <= halfItemWidthPx()) {
            scope.launch { scrollState.animateScrollToItem(index = scrollState.firstVisibleItemIndex) }
        } else {
            scope.launch { scrollState.animateScrollBy(value = 65f) }
        }
    }
}

/**
 * The pickers as their restart lambdas and item actions reach them (AvatarActionLambda, AvatarCounterAction, the
 * row items, the scroll jobs): the row item width, the hair style options, a row's selected index, and each picker
 * with the composer and changed flags passed by hand.
 */
object AvatarCustomizer {
    /**
     * Exposes the top-level itemWidth to Java as a static field, with its value read when the
     * object is initialised.
     */
    @JvmField val itemWidth: Float = app.avatar.itemWidth
    /**
     * Refers to the same array instance as the top-level hairOptions, so a change made through
     * either is seen through both.
     */
    @JvmField val hairOptions: Array<AvatarHairOptions> = app.avatar.hairOptions

    /** The index that a row's selection state [items] holds. */
    @JvmStatic
    fun currentIndex(items: androidx.compose.runtime.MutableState<*>): Int = (items.value as Number).toInt()

    /**
     * composer and changed are accepted but not passed on. onAvatarChange is cast unchecked to
     * (Avatar) -> Unit, so the function given must accept an Avatar. The wrappers below follow the
     * same pattern, each for one picker.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun optionContainer(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.optionContainer(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun hairColorPicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.hairColorPicker(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun hairStylePicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.hairStylePicker(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun bodyColorPicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.bodyColorPicker(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun facePicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.facePicker(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun skinTonePicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.skinTonePicker(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    /**
     * Also reached through optionsPicker, which passes its arguments through unchanged.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun glassesPicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        app.avatar.glassesPicker(avatar, onAvatarChange as (Avatar) -> Unit, enabled)

    /** The options (accessories) row between the hair style and body colour rows (ProfileSectionLambda): the glasses picker. */
    @JvmStatic
    fun optionsPicker(avatar: Avatar, onAvatarChange: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int) =
        glassesPicker(avatar, onAvatarChange, enabled, composer, changed)
}
