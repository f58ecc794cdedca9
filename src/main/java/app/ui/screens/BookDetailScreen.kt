/*
 * Renders one of several screen pieces as a three-argument composable lambda, with the piece
 * chosen by kind. invoke receives a layout or item scope, the ComposerImpl and an Int of changed
 * flags, then either skips or emits content built from four untyped captures. The two secondary
 * constructors set the capture order and kind for the settings item and the loader-driven book
 * view; other kinds go through the primary constructor. Every branch first decides whether to skip
 * from the flag bits, and most then rebuild remembered callbacks inside replace groups only when
 * their keys change before calling the child composable. Kinds 1 and 5 also emit a layout node
 * directly.
 */
package app.ui.screens

import android.content.Context
import book.BookInfo
import book.BookState
import callbacks.LayerBlocks
import callbacks.SheetCallbacks
import callbacks.StateCallbacks
import callbacks.StaticCallbacks
import com.dorbelia.core.models.DeviceType
import com.dorbelia.core.models.DevicesData
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.StatsPeriod
import components.Components
import kotlinx.coroutines.CoroutineScope
import devices.DeviceRows
import drawing.DrawAreas
import filters.FilterActions
import filters.FilterChips
import graphics.Shapes
import groups.GroupSteps
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.BoxWithConstraintsScope
import layout.Boxes
import layout.ColumnScope
import layout.Columns
import lazy.LazyItemScope
import lazy.LazyListState
import library.LibraryModel
import listactions.ListStateActions
import lists.ListSections
import loader.ContentLoader
import loader.LoadStatus
import loader.Loaded
import material.ColorScheme
import material.ColorSchemes
import material.Dividers
import material.IconButtons
import material.SheetState
import material.Texts
import node.NodeSetters
import platform.CompositionLocals
import reader.ReaderModel
import reader.SettingsModel
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import runtime.StateHolder
import runtime.Updater
import settings.SettingsSections
import stats.StatsModel
import statsdata.StatsData
import text.TextUnits
import theme.AppColors
import theme.AppSpacing
import toggles.StateToggles
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import ui.unit.Density
import updates.NodeUpdates

/**
 * Composable content lambda; [kind] selects which of the screen parts is rendered
 * with the captured values.
 */
class BookDetailScreen(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the kind 3 settings item and reorders its arguments into capture slots: onChange goes
     * first, settings second, settingsModel third and state fourth. These are the slots and casts
     * that branch 3 reads, so changing the order here without changing that branch makes its casts
     * fail at runtime.
     */
    constructor(
        onChange: Function1<*, *>?,
        settings: ReaderSettingsV2?,
        state: MutableState<*>?,
        settingsModel: SettingsModel?
    ) : this(onChange, settings, settingsModel, state, 3)

    /**
     * Builds the kind 1 book view, storing loader first, onClose second, book third and state
     * fourth. The swap of book and onClose is deliberate: branch 1 casts thirdCapture to BookInfo
     * and passes secondCapture to the icon button as its click handler.
     */
    constructor(
        loader: ContentLoader?,
        book: BookInfo?,
        onClose: Function0<*>?,
        state: MutableState<*>?
    ) : this(loader, onClose, book, state, 1)

    /**
     * p1 is the scope and p2 the composer, each cast to the type its branch expects, and p3 is the
     * changed-flags Int. Any kind outside 0 to 6 falls into the final stats branch, so a wrong
     * kind produces a ClassCastException rather than empty output.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; every remember
        // block below compares against it by identity.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of the caller's flags are both unset, the scope's state is
                // unknown, so this asks the composer and sets 2 for unchanged or 4 for changed.
                // For example, changed = 16 with an unchanged scope gives dirty = 18.
                val dirty = if ((6 and changed) == 0) changed or (if (!composer.changed(scope)) 2 else 4) else changed
                // Skip when nothing relevant changed
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    // Skipping also requires isSkipping to be true. With dirty = 18, 18 and 0x13
                    // equals 18, so the branch skips. A changed scope gives dirty = 20, and 20 and
                    // 0x13 equals 16, so the branch recomposes.
                    composer.skipToGroupEnd()
                } else {
                    // The height is derived from the scope's maxHeight less 150; for example, 500
                    // gives 350.
                    val maxHeight = scope.maxHeight() - 150
                    val selection = ((thirdCapture as State<*>).value as BookState).selection
                    // When there is no selection the index stays null; otherwise the selection is
                    // narrowed with toInt.
                    val selectedIndex: Int? = if (selection != null) selection.toInt() else null
                    val modifier = androidx.compose.foundation.layout.c.k(
                        androidx.compose.foundation.layout.c.g(Modifier, 1.0f),
                        0.0f, maxHeight, 1
                    )
                    // Each startReplaceGroup must be matched by end(false) before the next group
                    // starts, because the remembered slots are read back by position.
                    composer.startReplaceGroup(1142617624)
                    var onDismiss = composer.rememberedValue()
                    // There is no key here, so the StateCallbacks instance is created on the first
                    // composition and reused after that.
                    if (onDismiss === empty) {
                        onDismiss = StateCallbacks(fourthCapture as MutableState<*>?, 22)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as Function0<*>
                    composer.end(false)
                    composer.startReplaceGroup(1142632024)
                    val model = firstCapture as ReaderModel?
                    val modelChanged = composer.changedInstance(model)
                    val onBack = secondCapture as Function0<*>?
                    val invalid = modelChanged or composer.changed(onBack)
                    var action = composer.rememberedValue()
                    // ReaderActions is rebuilt whenever the model instance or the back callback
                    // changes, so the action never holds a stale model or onBack.
                    if (invalid || action === empty) {
                        action = ReaderActions(model, onBack, 1)
                        composer.updateRememberedValue(action)
                    }
                    val readerAction = action as Function0<*>
                    composer.end(false)
                    composer.startReplaceGroup(1142622668)
                    // A separate group with only the model as its key means onSelect survives
                    // changes to onBack.
                    val modelChangedAgain = composer.changedInstance(model)
                    var select = composer.rememberedValue()
                    if (modelChangedAgain || select === empty) {
                        select = ReaderSelections(model, 2)
                        composer.updateRememberedValue(select)
                    }
                    val onSelect = select as Function1<*, *>
                    composer.end(false)
                    com.bumptech.glide.d_2.M(modifier, dismiss, readerAction, selectedIndex, onSelect, composer, 48, 0)
                }
            }
            1 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as ComposerImpl
                var dirty = (p3 as Number).toInt()
                // This is the same flag resolution as kind 0: 4 when the composer reports a
                // changed scope, otherwise 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-631825743)
                    val loader = firstCapture as ContentLoader?
                    val loaded = (if (loader != null) loader.status.value as LoadStatus? else null) == Loaded
                    val alignment = Alignment.TopStart
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    if (loaded) {
                        val book = thirdCapture as BookInfo?
                        if (book != null) {
                            Components.bookContent(
                                boxScope.a(androidx.compose.foundation.layout.c.e(Modifier, 1.0f), alignment),
                                book, composer, 0
                            )
                        }
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-631814719)
                    // Without a loader, a full box filled with the background color is emitted
                    // instead.
                    if (loader == null) {
                        Boxes.box(
                            androidx.compose.foundation.a_2.c(
                                androidx.compose.foundation.layout.c.e(Modifier, 1.0f),
                                AppColors.background, Shapes.Rectangle
                            ),
                            composer, 6
                        )
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-631806799)
                    val density = composer.consume(CompositionLocals.LocalDensity) as Density
                    val fullSize = androidx.compose.foundation.layout.c.e(Modifier, 1.0f)
                    composer.startReplaceGroup(-470441800)
                    var layerBlock = composer.rememberedValue()
                    // The LayerBlocks callback has no keys, so it is created once and kept.
                    if (layerBlock === empty) {
                        layerBlock = LayerBlocks(10)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val block = layerBlock as Function1<*, *>
                    composer.end(false)
                    val layered = androidx.compose.ui.graphics.a_2.a(fullSize, block)
                    composer.startReplaceGroup(-470438795)
                    val visible = fourthCapture as MutableState<*>?
                    val invalid = composer.changed(visible) or ((dirty and 0xe) == 4)
                    var draw = composer.rememberedValue()
                    if (invalid || draw === empty) {
                        draw = ConstraintDrawings(scope, visible, 0)
                        composer.updateRememberedValue(draw)
                    }
                    val onDraw = draw as Function1<*, *>
                    composer.end(false)
                    DrawAreas.drawArea(layered, onDraw, composer, 6)
                    // The Boolean returned for visible decides whether the progress overlay is
                    // emitted. The end(false) after the if block closes the group that stays open
                    // at this point.
                    if (GroupSteps.endAndRead(composer, false, -631778728, visible) as Boolean) {
                        // The vertical offset grows with the available height; for example, a
                        // maxHeight of 600 gives 198 + 95 - 22 = 271.
                        val padded = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c.g(Modifier, 1.0f),
                            0.0f, scope.maxHeight() * 0.33f + 95 - 22, 1
                        )
                        val measurePolicy = Boxes.measurePolicy(alignment, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = ComposedModifiers.materialize(composer, padded)
                        val factory = NodeSetters.Constructor
                        // Emits a Box node by hand. On insertion a node is created from the
                        // factory; otherwise the existing node is reused, then the measure policy,
                        // composition locals, key hash and modifier are applied in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                        Updater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                        val setKeyHash = NodeSetters.SetCompositeKeyHash
                        // The key hash is written only on insertion or when the stored value
                        // differs from the current compoundKeyHash, which avoids redundant node
                        // updates.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        Updater.set(composer, materialized, NodeSetters.SetModifier)
                        val centered = boxScope.a(Modifier, Alignment.Center)
                        Components.progressIndicator(
                            0.0f, 0.0f, 0, 10,
                            (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).progressColor(),
                            composer, centered
                        )
                        // end(true) closes the node opened by startReusableNode, so the indicator
                        // becomes its child.
                        composer.end(true)
                    }
                    composer.end(false)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(Modifier, Alignment.TopEnd), 0.0f, 40f, 20f, 0.0f, 9
                    )
                    val content = ButtonContents.icon
                    // The icon button's click handler is secondCapture, which the kind 1
                    // constructor fills with onClose.
                    IconButtons.iconButton(secondCapture as Function0<*>?, buttonModifier, false, null, content, composer, 24576, 12)
                }
            }
            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Item and column content use bit 0 and bit 4 only: changed = 16 may skip, while
                // 17 always renders.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-2141372349)
                    val coroutineScope = thirdCapture as CoroutineScope?
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    val sheetState = fourthCapture as SheetState?
                    val invalid = scopeChanged or composer.changed(sheetState)
                    var onClose = composer.rememberedValue()
                    // The close callback is keyed on both the coroutine scope and the sheet state,
                    // so replacing either one produces a new SheetCallbacks instance.
                    if (invalid || onClose === empty) {
                        onClose = SheetCallbacks(coroutineScope, sheetState, 5)
                        composer.updateRememberedValue(onClose)
                    }
                    val close = onClose as Function0<*>
                    composer.end(false)
                    com.bumptech.glide.c.j(firstCapture as String?, secondCapture as Function1<*, *>?, close, composer, 0)
                }
            }
            3 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(407954285)
                    val state = fourthCapture as MutableState<*>?
                    val stateChanged = composer.changed(state)
                    var onToggle = composer.rememberedValue()
                    if (stateChanged || onToggle === empty) {
                        onToggle = StateToggles(state, 22)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as Function0<*>
                    composer.end(false)
                    val settingsModel = thirdCapture as SettingsModel?
                    val settings = secondCapture as ReaderSettingsV2?
                    SettingsSections.settingsItem(firstCapture as Function1<*, *>?, settings, toggle, settingsModel, composer, 0)
                }
            }
            4 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // thirdCapture must be a StateHolder whose value is a List or null, and
                    // fourthCapture must be a MutableState holding a non-null Boolean, or the
                    // casts below throw.
                    val items = (thirdCapture as StateHolder).value as List<*>?
                    composer.startReplaceGroup(-951850125)
                    var onExpand = composer.rememberedValue()
                    val expanded = fourthCapture as MutableState<*>
                    // The ListStateActions instance has no keys and keeps the first expanded state
                    // it captured.
                    if (onExpand === empty) {
                        onExpand = ListStateActions(expanded, 3)
                        composer.updateRememberedValue(onExpand)
                    }
                    val expand = onExpand as Function0<*>
                    composer.end(false)
                    val isExpanded = expanded.value as Boolean
                    val onItemClick = secondCapture as Function1<*, *>?
                    ListSections.itemList(firstCapture as LazyListState?, items, expand, onItemClick, isExpanded, composer, 384)
                }
            }
            5 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                    val spacing = AppSpacing.current
                    val padded = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0f, spacing.sectionPadding, 1)
                    // Children are stacked from the top with start alignment inside the manually
                    // emitted column node below.
                    val measurePolicy = Columns.measurePolicy(Arrangements.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                    Updater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeSetters.SetModifier)
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 0.0f, 0.0f, spacing.titleSpacing, 7)
                    // The title comes from a string resource id and is drawn at 20 sp in the
                    // scheme's text color.
                    val title = com.bumptech.glide.d_2.w0(2131952338, composer)
                    val fontSize = TextUnits.sp(20)
                    Texts.text(
                        title, titleModifier,
                        (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).textColor(),
                        fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 131056
                    )
                    val type = DeviceType.Android
                    val isLoading = (fourthCapture as MutableState<*>).value as Boolean
                    val data = firstCapture as DevicesData?
                    val isActive = (if (data != null) data.activeDevice else null) == (secondCapture as String?)
                    DeviceRows.deviceRow(thirdCapture as String?, type, true, isActive, isLoading, false, null, null, false, composer, 100663728, 224)
                    // end(true) closes the column node, so the title and device row are its
                    // children.
                    composer.end(true)
                }
            }
            6 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = FilterChips.spacing
                    val selected = fourthCapture as MutableState<*>
                    // The selected set may be null, and it is passed to the chips as is.
                    val values = selected.value as Set<*>?
                    composer.startReplaceGroup(540064146)
                    val libraryModel = firstCapture as LibraryModel?
                    val modelChanged = composer.changedInstance(libraryModel)
                    val context = secondCapture as Context?
                    val invalid = modelChanged or composer.changedInstance(context)
                    val key = thirdCapture as String?
                    val invalidAll = invalid or composer.changed(key)
                    var onToggle = composer.rememberedValue()
                    // The FilterActions instance is rebuilt when the library model, the context or
                    // the key changes. It must implement both KFunction and Function1, given the
                    // two casts that follow.
                    if (invalidAll || onToggle === empty) {
                        onToggle = FilterActions(libraryModel, selected, context, key, 2)
                        composer.updateRememberedValue(onToggle)
                    }
                    val function = onToggle as KFunction<*>
                    composer.end(false)
                    FilterChips.chips(values, function as Function1<*, *>, composer, 0)
                    // A horizontal divider follows the chips within the same item.
                    Dividers.horizontalDivider(0.0f, 0.0f, 0, 15, 0L, composer, null)
                }
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // fourthCapture must be a StatsModel; its period value may be null and is
                    // passed through unchanged.
                    val period = (fourthCapture as StatsModel).period.value as StatsPeriod?
                    composer.startReplaceGroup(-1094519712)
                    var onClick = composer.rememberedValue()
                    // The StaticCallbacks instance takes no captures and no keys, so one instance
                    // serves every recomposition.
                    if (onClick === empty) {
                        onClick = StaticCallbacks(10)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as Function0<*>
                    composer.end(false)
                    com.bumptech.glide.d_2.t(
                        firstCapture as List<*>?, period, secondCapture as LazyListState?, thirdCapture as StatsData?,
                        click, null, false, false, false, composer, 102260736, 160
                    )
                }
            }
        }
    }
}
