// Stand-in for Compose material3 sheet and snackbar state (SheetState h2_2, SheetValue i2, SnackbarHostState, BottomSheetScaffoldState f0_2) under their obfuscated names; no animation, values change at once.
package B0

import androidx.compose.runtime.mutableStateOf

/** SheetValue; SwipeToDismissBoxValue's values share the enum in this stand-in (one state class serves both). */
enum class i2 { Hidden, Expanded, PartiallyExpanded, StartToEnd, EndToStart, Settled }

/**
 * SheetState (and the swipe/dismiss states that the code reads the same way): the current value,
 * read during composition so that showing or hiding recomposes.
 * [c] currentValue, [b] targetValue, [e] isVisible, [d] hide, [f] show.
 */
open class h2_2(
    initialValue: i2 = i2.Hidden,
    @JvmField val skipPartiallyExpanded: Boolean = true,
    @JvmField val confirmValueChange: (i2) -> Boolean = { true },
) : app.ui.state.ContextRef {
    private val state = mutableStateOf(initialValue)

    override val currentValue: i2 get() = state.value
    val targetValue: i2 get() = state.value
    val isVisible: Boolean get() = state.value != i2.Hidden
    val hasExpandedState: Boolean get() = state.value == i2.Expanded

    /** Moves to [value] if confirmValueChange allows it. */
    fun settle(value: i2) {
        if (state.value != value && confirmValueChange(value)) state.value = value
    }

    override suspend fun show() = settle(if (skipPartiallyExpanded) i2.Expanded else i2.PartiallyExpanded)
    suspend fun expand() = settle(i2.Expanded)
    suspend fun partialExpand() = settle(i2.PartiallyExpanded)
    override suspend fun hide() = settle(i2.Hidden)

    fun b(): i2 = targetValue
    fun c(): i2 = currentValue
    fun e(): Boolean = isVisible
    suspend fun d() = hide()
    suspend fun f() = show()
}

/** BottomSheetValue (material). */
enum class k0_2 { Collapsed, Expanded }

/** The swipeable state under a material bottom sheet: [g] holds its value. */
class SwipeableValue(initialValue: k0_2) {
    @JvmField val g = mutableStateOf(initialValue)
}

/** BottomSheetState (material): collapsed or expanded; [a] collapse, [b] expand, [c] isCollapsed. */
class BottomSheetStateImpl(initialValue: k0_2) {
    @JvmField val a = SwipeableValue(initialValue)
    val currentValue: k0_2 get() = a.g.value
    val isExpanded: Boolean get() = a.g.value == k0_2.Expanded
    val isCollapsed: Boolean get() = !isExpanded
    suspend fun collapse() { a.g.value = k0_2.Collapsed }
    suspend fun expand() { a.g.value = k0_2.Expanded }
    suspend fun a() = collapse()
    suspend fun b() = expand()
    fun c(): Boolean = isCollapsed
    fun d(): Boolean = isExpanded
}

/**
 * BottomSheetScaffoldState (material): [a] the sheet's state, plus the snackbar host. The renamed
 * name app.ui.state.BookDataStore is this class too (the one the remember calls create).
 */
open class f0_2(
    @JvmField val a: BottomSheetStateImpl,
    val snackbarHostState: androidx.compose.material3.SnackbarHostState = androidx.compose.material3.SnackbarHostState(),
) {
    val bottomSheetState: BottomSheetStateImpl get() = a
    /** Whether the sheet is expanded. */
    fun e(): Boolean = a.isExpanded

    /** The sheet as BookDataStore's callers name it: [state] shows it, getDataSource() is [a]. */
    @JvmField val state = SheetVisibility(a)

    fun getDataSource(): BottomSheetStateImpl = a

    /** Whether the sheet shows (it is expanded); show() expands it. */
    class SheetVisibility(private val sheet: BottomSheetStateImpl) {
        fun isVisible(): Boolean = sheet.isExpanded

        suspend fun show() = sheet.expand()
    }
}

/** ScaffoldState (material): [a] the drawer's state, [b] the snackbar host. */
class P2_2(@JvmField val a: h2_2 = h2_2(), @JvmField val b: androidx.compose.material3.SnackbarHostState = androidx.compose.material3.SnackbarHostState()) {
    val drawerState: h2_2 get() = a
    val snackbarHostState: androidx.compose.material3.SnackbarHostState get() = b
}
