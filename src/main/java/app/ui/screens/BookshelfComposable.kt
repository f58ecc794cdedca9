/*
 * Implements four Compose content bodies in one Function3 class. The constructor used fixes mode
 * (0 book menu, 1 picker dialog, 2 group item, 3 books row) and stores its arguments in ten
 * shared, loosely typed fields that each body casts back to its types. invoke casts the composer
 * and the changed flags, then dispatches on mode. Each body first tests the changed bits to see
 * whether it may skip. Otherwise it fetches its lambdas through composer.K(), rebuilds them and
 * stores them with composer.e0 when a checked input changed or the slot holds D0.k_2.a, and then
 * emits widgets.
 */
package app.ui.screens

import bookshelf.ui.ShelfListContent
import app.ui.buttons.AppButtons
import callbacks.CallbackAction
import app.ui.common.ConfirmSelectionAction
import app.ui.common.MenuItemAction
import common.StateUpdateLambda as StateUpdateAction
import app.ui.components.Dividers
import app.ui.groups.GroupItemKt
import app.ui.groups.GroupSheetAction
import app.ui.layout.ShelfLayout
import app.ui.state.StateAction
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.CoroutineScope

/**
 * Several composable lambda bodies sharing one class; [mode] selects which one runs.
 */
class BookshelfComposable : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the body in invoke: 0, 1 and 2 pick the menu, dialog and group item; 3 and any other
     * value fall through to the books row.
     */
    val mode: Int
    /**
     * Mode 0 holds onSelect, mode 1 the base modifier, mode 2 the Lc.e_2 scope and mode 3 the B4.c
     * item list.
     */
    val primary: Any
    /**
     * Mode 0 holds onLaunch, mode 1 the nullable selectedIndex (read as 0 when null), mode 2 the
     * sheet state and mode 3 the list state handed to fb.c.m.
     */
    val secondary: Any?
    val stateA: D0.a0_2
    /**
     * Mode 0 passes it to LaunchMenuAction and uses it for the second item's text. Mode 1 gives it
     * to StateUpdateAction and ConfirmSelectionAction. Modes 2 and 3 forward it to GroupItem or
     * ShelfListContent.
     */
    val stateB: D0.a0_2
    /**
     * Mode 0 holds bookId, mode 1 onDismiss, mode 2 onGroupSelected and mode 3 the bookStates map.
     */
    val state: Any
    /**
     * Mode 0 holds title, mode 1 onConfirm, mode 2 the Group and mode 3 the first Function1 given
     * to ShelfListContent.
     */
    val callback: Any
    /**
     * Mode 0 holds the BookType that gates the second menu entry, mode 1 onCancel, mode 2 the
     * UserRole and mode 3 the second Function1 given to ShelfListContent.
     */
    val onAction: Any
    /**
     * In mode 0 it must be true for the second menu entry to appear. In mode 1 it goes to the
     * cancel button. In mode 2 it is forwarded to GroupItem. In mode 3 it is forwarded and is also
     * part of the rebuild check.
     */
    val flag: Boolean
    /**
     * Mode 0 holds the CoroutineScope for the launch action, mode 1 the D0.X0_2 state that the
     * confirm button also depends on, mode 2 the state behind the toggle action and mode 3 the
     * state that receives the visible item count.
     */
    val type: Any

    /**
     * Mode 0, the book menu. The parameters land in fields with unrelated names: bookId goes to
     * state, title to callback, bookType to onAction and scope to type.
     */
    constructor(
        stateA: D0.a0_2,
        stateB: D0.a0_2,
        scope: CoroutineScope,
        bookType: BookType,
        bookId: String,
        title: String,
        onSelect: Function2<*, *, *>,
        onLaunch: Function2<*, *, *>,
        flag: Boolean,
    ) {
        this.mode = 0
        this.primary = onSelect
        this.state = bookId
        this.callback = title
        this.flag = flag
        this.onAction = bookType
        this.type = scope
        this.secondary = onLaunch
        this.stateA = stateA
        this.stateB = stateB
    }

    /** Mode 0 as OrganizationContent (Java) builds it, with its two states typed as MutableState. */
    constructor(
        stateA: androidx.compose.runtime.MutableState<*>,
        stateB: androidx.compose.runtime.MutableState<*>,
        scope: CoroutineScope,
        bookType: BookType,
        bookId: String,
        title: String,
        onSelect: Function2<*, *, *>,
        onLaunch: Function2<*, *, *>,
        flag: Boolean,
    ) : this(stateA as D0.a0_2, stateB as D0.a0_2, scope, bookType, bookId, title, onSelect, onLaunch, flag)

    /**
     * Mode 1, the picker dialog. Here selectedIndex may be null, and enabledState is a D0.X0_2
     * rather than a D0.a0_2.
     */
    constructor(
        modifier: Q0.p_2,
        selectedIndex: Int?,
        onDismiss: Function0<*>,
        stateA: D0.a0_2,
        stateB: D0.a0_2,
        onConfirm: Function1<*, *>,
        onCancel: Function0<*>,
        flag: Boolean,
        enabledState: D0.X0_2,
    ) {
        this.mode = 1
        this.primary = modifier
        this.secondary = selectedIndex
        this.state = onDismiss
        this.stateA = stateA
        this.stateB = stateB
        this.callback = onConfirm
        this.onAction = onCancel
        this.flag = flag
        this.type = enabledState
    }

    /**
     * Mode 2, the group item. The third D0.a0_2, toggleState, is kept in type and is used only to
     * build the toggle action.
     */
    constructor(
        scope: Lc.e_2,
        sheetState: B0.f0_2,
        onGroupSelected: Function1<*, *>,
        stateA: D0.a0_2,
        group: Group,
        stateB: D0.a0_2,
        role: UserRole,
        flag: Boolean,
        toggleState: D0.a0_2,
    ) {
        this.mode = 2
        this.primary = scope
        this.secondary = sheetState
        this.state = onGroupSelected
        this.stateA = stateA
        this.callback = group
        this.stateB = stateB
        this.onAction = role
        this.flag = flag
        this.type = toggleState
    }

    /**
     * Mode 3, the books row. itemCountState is overwritten with the visible item count on every
     * composition that is not skipped.
     */
    constructor(
        items: B4.c,
        listState: p0.v_2,
        stateA: D0.a0_2,
        stateB: D0.a0_2,
        bookStates: Map<*, *>,
        flag: Boolean,
        callback: Function1<*, *>,
        onAction: Function1<*, *>,
        itemCountState: D0.a0_2,
    ) {
        this.mode = 3
        this.primary = items
        this.secondary = listState
        this.stateA = stateA
        this.stateB = stateB
        this.state = bookStates
        this.flag = flag
        this.callback = callback
        this.onAction = onAction
        this.type = itemCountState
    }

    /**
     * The casts are checked only at runtime: a scope or composer of the wrong type, or a changed
     * value that is not a Number, throws ClassCastException. Modes 1 and 3 both expect an o0.t_2
     * scope.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (mode) {
            0 -> menuContent(
                scope as o0.x_2,
                composer as D0.o,
                (changed as Number).toInt(),
            )

            1 -> dialogContent(
                scope as o0.t_2,
                composer as D0.o,
                (changed as Number).toInt(),
            )

            2 -> groupItemContent(
                scope as p0.b_2,
                composer as D0.o,
                (changed as Number).toInt(),
            )

            else -> booksRowContent(
                scope as o0.t_2,
                composer as D0.o,
                (changed as Number).toInt(),
            )
        }
    }

    /**
     * Builds the book menu: a first item every time, then a divider and a second item when flag is
     * set and the book type permits it. Each item's click lambda is cached in the composer and
     * replaced only when the checks below report a change or the slot is empty.
     */
    private fun menuContent(
        menuScope: o0.x_2,
        composer: D0.o,
        changed: Int,
    ) {
        // The mask 0x11 keeps bits 1 and 16, so this body can skip only when bit 16 is set and bit
        // 1 is clear. A changed value of 16 gives 16 and skips if composer.B() is true; a changed
        // value of 17 gives 17 and always composes.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            composer.U(-1157983364)
            val onSelect = primary as Function2<*, *, *>
            val selectChanged = composer.f(onSelect)
            val bookId = state as String
            // The infix or on Booleans does not short-circuit, so composer.f runs for onSelect,
            // bookId and title on every pass.
            val idChanged = selectChanged or composer.f(bookId)
            val title = callback as String
            val invalid = idChanged or composer.f(title)
            var selectAction = composer.K()
            val empty = D0.k_2.a
            // A new MenuItemAction is built and stored when any of the three checks reported a
            // change or when the fetched slot is the D0.k_2.a object.
            if (invalid || selectAction === empty) {
                selectAction = MenuItemAction(4, onSelect, stateA, bookId, title, false)
                composer.e0(selectAction)
            }
            val onSelectClick = selectAction as Function0<*>
            composer.p(false)
            B0.M0_2.h(onSelectClick, null, false, null, null, BookMenuLambdas.firstItemText, composer, 196608, 30)
            // The second entry is only offered for books that are not paper books.
            if (flag && onAction as BookType != BookType.EvmeRia) {
                // The divider is emitted only inside this branch, so a menu with a single entry
                // has no divider.
                B0.M0_2.e(0.0f, 0.0f, 48, 13, Dividers.style.color, composer, null)
                composer.U(-1157939575)
                // The scope and onLaunch are checked with composer.h and the title with
                // composer.f. A change in any of them rebuilds the launch action.
                val launchInvalid = composer.h(type as CoroutineScope) or
                    composer.h(secondary as Function2<*, *, *>) or
                    composer.f(title)
                var launchAction = composer.K()
                if (launchInvalid || launchAction === empty) {
                    // LaunchMenuAction receives both states, the scope, onLaunch and the title. It
                    // reads title again from callback, the same field that was checked above.
                    launchAction = LaunchMenuAction(
                        stateA,
                        stateB,
                        type as CoroutineScope,
                        secondary as Function2<*, *, *>,
                        callback as String,
                    )
                    composer.e0(launchAction)
                }
                val onLaunchClick = launchAction as Function0<*>
                composer.p(false)
                // Unlike the first item, the second item's text is built from stateB through
                // MenuItemText mode 0, and is wrapped by L0.f_2.c under its own key.
                B0.M0_2.h(
                    onLaunchClick, null, false, null, null,
                    L0.f_2.c(-2062736189, MenuItemText(stateB, 0), composer), composer,
                    196608, 30,
                )
            }
        }
    }

    /**
     * Builds the dialog body as an outer column holding a header row with a close button and a
     * title, the picker, and a buttons column with confirm, cancel and a trailing element. The
     * three layout nodes open in that order. The header closes right after the title; the buttons
     * column and the outer column close with the two final composer.p(true) calls.
     */
    private fun dialogContent(
        scope: o0.t_2,
        composer: D0.o,
        changed: Int,
    ) {
        // If neither bit of 6 is set, dirty gains 4 when composer.f(scope) is true and 2
        // otherwise. The mask 0x13 keeps bits 1, 2 and 16, so only a dirty value of 18 can skip.
        // For example, a changed value of 16 with an unchanged scope becomes 18 and may skip,
        // while a changed scope makes it 20, which masks to 16 and composes.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val maxWidth = scope.b()
            val widthLimit = 340f
            // Caps the picker width at 340: a maxWidth of 300 gives 300, and a maxWidth of 400
            // gives 340. When the cap does not apply, scope.b() is read a second time for the
            // result.
            val offsetX = if (maxWidth.compareTo(widthLimit) <= 0) scope.b() else widthLimit
            val modifier = primary as Q0.p_2
            val fillWidth = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
            val centerHorizontally = Q0.b_2.g0
            val columnPolicy = o0.u_2.a(o0.k_2.g, centerHorizontally, composer, 54)
            val hash = composer.P
            val locals = composer.m()
            val materialized = Q0.a_2.d(composer, fillWidth)
            val constructor = p1.j_2.b
            // Emits the outer column node. It calls composer.l(constructor) when composer.O is
            // true and composer.h0() otherwise, then applies the measure policy, the locals and
            // the modifier. The hash is written only when composer.O is true or the stored value
            // differs from it.
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, locals, setLocals)
            val setHash = p1.j_2.i
            if (composer.O || composer.K() != hash) {
                g3.u_2.v(hash, composer, hash, setHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, materialized, setModifier)

            // The header row repeats the node steps of the outer column and reuses the same
            // constructor and setter objects. Only the policy, locals, hash and modifier are its
            // own.
            val fillHeight = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val top = o0.k_2.c
            val headerPolicy = o0.u_2.a(top, Q0.b_2.f0, composer, 0)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerModifier = Q0.a_2.d(composer, fillHeight)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, headerPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, headerLocals, setLocals)
            if (composer.O || composer.K() != headerHash) {
                g3.u_2.v(headerHash, composer, headerHash, setHash)
            }
            D0.d_2.Y(composer, headerModifier, setModifier)
            // The same drawable id is used for the close icon and for the cancel button's icon.
            val closeIcon = 2131231088
            composer.U(1971198510)
            val onDismiss = state as Function0<*>
            val dismissChanged = composer.f(onDismiss)
            var dismissAction = composer.K()
            val empty = D0.k_2.a
            // Rebuilt only when onDismiss is reported changed. The same onDismiss is also captured
            // by the confirm and cancel actions below.
            if (dismissChanged || dismissAction === empty) {
                dismissAction = CallbackAction(onDismiss, 22)
                composer.e0(dismissAction)
            }
            val onClose = dismissAction as Function0<*>
            composer.p(false)
            AppIconButton.IconButton(null, "", null, false, false, null, closeIcon, null, null, onClose, composer, 48, 445)
            val companion = Q0.m_2.a
            val titleModifier = androidx.compose.foundation.layout.c.g(companion, 1.0f)
            val titleText = com.bumptech.glide.d_2.w0(2131953276, composer)
            val titleStyle = AppTypography.styles.title
            B0.F4_2.b(
                titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null,
                titleStyle, composer, 48, 0, 65020,
            )
            composer.p(true)

            // A null selectedIndex is shown as index 0.
            val selectedIndex = (secondary as Int?) ?: 0
            val pickerModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c.r(companion, offsetX), 40f,
            )
            composer.U(-299923524)
            var toggleAction = composer.K()
            val selectedState = stateA
            // Created only when the slot is empty, because no argument is checked here. Later
            // compositions keep the first StateToggleAction built from stateA.
            if (toggleAction === empty) {
                toggleAction = StateToggleAction(selectedState, 9)
                composer.e0(toggleAction)
            }
            val onToggle = toggleAction as Function0<*>
            var updateAction = A0.m_2.b(-299920491, composer, false)
            val confirmState = stateB
            // Follows the same rule as the toggle action: built once from stateB when the slot is
            // empty, then reused.
            if (updateAction === empty) {
                updateAction = StateUpdateAction(confirmState, 6)
                composer.e0(updateAction)
            }
            val onUpdate = updateAction as Function1<Any?, Any?>
            composer.p(false)
            com.bumptech.glide.c.m(selectedIndex, pickerModifier, onToggle, onUpdate, composer, 3456)

            // The buttons column goes through the same node steps, again with the shared
            // constructor and setters.
            val buttonsFill = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val buttonsPolicy = o0.u_2.a(top, centerHorizontally, composer, 48)
            val buttonsHash = composer.P
            val buttonsLocals = composer.m()
            val buttonsModifier = Q0.a_2.d(composer, buttonsFill)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, buttonsPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, buttonsLocals, setLocals)
            if (composer.O || composer.K() != buttonsHash) {
                g3.u_2.v(buttonsHash, composer, buttonsHash, setHash)
            }
            D0.d_2.Y(composer, buttonsModifier, setModifier)
            val confirmText = com.bumptech.glide.d_2.w0(2131953081, composer)
            val buttonWidth = 200f
            val confirmModifier = androidx.compose.foundation.layout.c.b(companion, buttonWidth, 0.0f, 2)
            // Both casts must succeed and both values must be true. If stateA is true but the
            // D0.X0_2 value is false, confirmEnabled is false; a non-Boolean value throws.
            val confirmEnabled = (selectedState.value as Boolean) && ((type as D0.X0_2).value as Boolean)
            val confirmIcon = 2131231084
            composer.U(1971233923)
            val onConfirm = callback as Function1<*, *>
            // Rebuilt when onConfirm or onDismiss is reported changed. ConfirmSelectionAction also
            // receives stateB.
            val confirmChanged = composer.f(onConfirm) or composer.f(onDismiss)
            var confirmAction = composer.K()
            if (confirmChanged || confirmAction === empty) {
                confirmAction = ConfirmSelectionAction(onConfirm, onDismiss, confirmState)
                composer.e0(confirmAction)
            }
            val onConfirmClick = confirmAction as Function0<*>
            composer.p(false)
            AppButtons.FilledButton(
                confirmText, confirmModifier, null, 0L, null, false, null, confirmIcon, onConfirmClick, confirmEnabled,
                false, null, null, null, false, false, false, null, composer, 48, 0, 261244,
            )
            val cancelText = H.z_2.C(companion, 20f, composer, 2131952354, composer)
            val cancelModifier = androidx.compose.foundation.layout.c.b(companion, buttonWidth, 0.0f, 2)
            val cancelColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
            val cancelIcon = 2131231088
            composer.U(1971252382)
            val onCancel = onAction as Function0<*>
            // Rebuilt when onCancel or onDismiss is reported changed. PairCallbackAction gets both
            // of them, with mode 0.
            val cancelChanged = composer.f(onCancel) or composer.f(onDismiss)
            var cancelAction = composer.K()
            if (cancelChanged || cancelAction === empty) {
                cancelAction = PairCallbackAction(onCancel, onDismiss, 0)
                composer.e0(cancelAction)
            }
            val onCancelClick = cancelAction as Function0<*>
            composer.p(false)
            // flag sits right after the click lambda, the position where the confirm button
            // receives confirmEnabled.
            AppButtons.OutlinedButton(
                cancelText, cancelModifier, cancelColor, null, false, null, cancelIcon, onCancelClick, flag, false,
                null, null, false, false, false, composer, 48, 0, 32312,
            )
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, 30f))
            composer.p(true)
            composer.p(true)
        }
    }

    /**
     * Builds one group item. It caches an open action and a toggle action, then passes them to
     * GroupItem together with both states, the group, the role and flag.
     */
    private fun groupItemContent(
        itemScope: p0.b_2,
        composer: D0.o,
        changed: Int,
    ) {
        // Uses the same skip rule as the menu: bit 16 set, bit 1 clear and composer.B() true.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            composer.U(-1765723582)
            val scope = primary as Lc.e_2
            // The scope is checked with composer.h, and the sheet state and onGroupSelected with
            // composer.f. All three checks always run, and a change in any of them rebuilds
            // GroupSheetAction.
            val scopeChanged = composer.h(scope)
            val sheetState = secondary as B0.f0_2
            val sheetChanged = scopeChanged or composer.f(sheetState)
            val onGroupSelected = state as Function1<*, *>
            val invalid = sheetChanged or composer.f(onGroupSelected)
            var openAction = composer.K()
            val empty = D0.k_2.a
            if (invalid || openAction === empty) {
                openAction = GroupSheetAction(scope, onGroupSelected, sheetState, 0)
                composer.e0(openAction)
            }
            val onOpen = openAction as Function0<*>
            // Built only when the slot is empty, from the state held in type, with no argument
            // check.
            var toggleAction = A0.m_2.b(-1765707352, composer, false)
            if (toggleAction === empty) {
                val toggleState = type as D0.a0_2
                toggleAction = StateAction(toggleState, 13)
                composer.e0(toggleAction)
            }
            val onToggle = toggleAction as Function0<*>
            composer.p(false)
            GroupItemKt.GroupItem(onOpen, stateA, callback as Group, stateB, onToggle, onAction as UserRole, flag, composer, 24576)
        }
    }

    /**
     * Builds the books row. It first records how many items fit. It then shows a progress row when
     * the list is empty and loading, only an empty group when the list is empty otherwise, and the
     * full list row when there are items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun booksRowContent(
        scope: o0.t_2,
        composer: D0.o,
        changed: Int,
    ) {
        var dirty = changed
        // Uses the same dirty rule as the dialog. The resulting scope bits feed both the skip test
        // and the content rebuild check.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.f(scope)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            // The mask 0xe keeps bits 2, 4 and 8, and a result of 4 counts as a scope change. A
            // dirty value of 20 gives 4 and forces a rebuild; a dirty value of 18 gives 2.
            val scopeBits = dirty and 0xe
            // Computed with the arguments 170 and 0. The count is written into the state in type
            // before the emptiness check, so it is updated even when no items are shown.
            val itemCount = ShelfLayout.visibleItemCount(scope, 170f, 0.0f, composer, 2)
            (type as D0.a0_2).value = itemCount
            val items = primary as B4.c
            val count = items.d()
            val companion = Q0.m_2.a
            if (count == 0) {
                composer.U(-2064775780)
                // The progress row appears if either the a field or the c field of items.e()
                // equals A4.N_2.b. If neither matches, this branch emits nothing inside its group.
                val refresh = items.e().a
                val loading = A4.N_2.b
                // While the list is still loading, show a progress row instead of the books.
                if (refresh == loading || items.e().c == loading) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.e(companion, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13,
                    )
                    val rowPolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.c0, composer, 6)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = Q0.a_2.d(composer, rowModifier)
                    val constructor = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, rowPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setHash = p1.j_2.i
                    if (composer.O || composer.K() != hash) {
                        g3.u_2.v(hash, composer, hash, setHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // The element emitted in the row uses AppColors.accent.
                    kc.F_2.o(0.0f, 0.0f, 384, 11, AppColors.accent, composer, null)
                    composer.p(true)
                }
                composer.p(false)
            } else {
                composer.U(-2064213781)
                // The modifier of the full row carries the string bookshelfFullBooksRow.
                val rowModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c.e(companion, 1.0f), "bookshelfFullBooksRow",
                )
                composer.U(349061819)
                // The content lambda is rebuilt when the items or bookStates differ by composer.h,
                // when the scope bits equal 4, when stateA, stateB or either Function1 differ by
                // composer.f, or when flag differs by composer.g. Every term is evaluated, because
                // or does not short-circuit.
                val invalid = composer.h(items) or (scopeBits == 4) or composer.f(stateA) or composer.f(stateB) or
                    composer.h(state as Map<*, *>) or composer.g(flag) or composer.f(callback as Function1<*, *>) or
                    composer.f(onAction as Function1<*, *>)
                var content = composer.K()
                if (invalid || content === D0.k_2.a) {
                    // ShelfListContent captures these values along with the count state from type
                    // and the current scope.
                    val rowContent = ShelfListContent(
                        primary as B4.c,
                        type as D0.a0_2,
                        scope,
                        stateA,
                        stateB,
                        state as Map<*, *>,
                        flag,
                        callback as Function1<*, *>,
                        onAction as Function1<*, *>,
                    )
                    composer.e0(rowContent)
                    content = rowContent
                }
                val listContent = content as Function1<*, *>
                composer.p(false)
                // fb.c.m receives the row modifier, the list state from secondary and the cached
                // content lambda.
                fb.c.m(rowModifier, secondary as p0.v_2, null, false, null, null, null, false, listContent, composer, 6, 252)
                composer.p(false)
            }
        }
    }
}
