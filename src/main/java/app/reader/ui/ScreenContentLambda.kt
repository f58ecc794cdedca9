/*
 * Emits the composable content for seven different screen parts from one Function2 object, and
 * caseIndex picks which branch invoke runs. The constructors store captured values in eight
 * untyped fields. Each branch casts those fields back to what it needs, so one field means
 * different things in different branches. invoke takes the composer as its first argument and a
 * change bitmask as its second. Every branch first decides whether it may skip, and otherwise
 * builds layout nodes and remembers event lambdas in the composer. Each startNode must be closed
 * by end(true) and each startGroup by end(false), in strict nesting order.
 */
package app.reader.ui

import actions.StateAction
import actions.ViewModelAction
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import avatar.AvatarEditor
import bridges.MethodReference
import callbacks.CallbackAction
import codes.JoinCodes
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.ReaderSettingsV2
import controls.Controls
import filter.FilterApply
import filter.SearchBars
import filters.FilterAction
import font.Weight
import geometry.Offsets
import input.TextState
import joincode.JoinCodeViewModel
import joinflow.CloseAction
import joinflow.DismissAction
import keys.KeyHashUpdater
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.PaddingInsets
import layout.RowPolicies
import layout.Spacers
import library.LibraryState
import loans.SuspendReference
import material.ButtonStyles
import material.Buttons
import material.ColorPalette
import material.IconButtons
import material.PaletteLocals
import material.SheetController
import material.Texts
import navigation.Navigator
import node.NodeOps
import reader.ReaderController
import runtime.Markers
import runtime.MutableHolder
import runtime.NodeUpdater
import runtime.SnapshotHolder
import runtime.TreeComposer
import runtime.ValueHolder
import screens.ButtonContent
import screens.ButtonSize
import screens.ButtonStyle
import screens.IconContent
import app.ui.screens.PopoverKt
import app.ui.screens.profileScreen
import screens.SaveAction
import screens.SelectionAction
import screens.SheetAction
import app.search2.SearchViewModel
import searchactions.SearchAction
import app.filters.SearchScreens
import settings.SettingsScreens
import shape.Shapes
import stats.StatCards
import style.TextAlignment
import theme.AppColors
import theme.Fonts
import toggles.ToggleAction
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import units.TextUnits
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Composable content of several screens in one function object; [caseIndex] selects which content is emitted.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. The values 0 to 5 pick their own branch, and any other value runs the
     * settings-form branch. The typed constructors set 0, 1, 4 and 5. Branches 2, 3 and the last
     * one can only be built through the general constructor, which takes the index as an argument.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The type depends on the branch: ReaderController for 0, Ref.FloatRef for 1, Navigator for 2
     * and 4, CoroutineScope for 3 and the last branch, SearchViewModel for 5. Each branch casts it
     * back, so a non-null object of another type fails with a ClassCastException on the first
     * call.
     */
    @JvmField
    val viewModel: Any?

    @JvmField
    val state: Any?

    @JvmField
    val dialogState: Any?

    @JvmField
    val profileState: Any?

    @JvmField
    val scrollState: Any?

    @JvmField
    val onClick: Any?

    @JvmField
    val onAction: androidx.compose.runtime.State<*>?

    constructor(
        viewModel: ReaderController?,
        state: Function1<*, *>?,
        dialogState: Function0<*>?,
        profileState: SnapshotHolder?,
        scrollState: ReaderSettingsV2?,
        onClick: Function1<*, *>?,
        onAction: SnapshotHolder?
    ) {
        // The branch-0 layout of the fields is as follows. viewModel is the reader controller.
        // state is the Function1 given to ViewModelAction. dialogState is the fourth button's
        // callback. profileState holds the popover visibility and scrollState the reader settings.
        // onClick is the settings-change callback, and onAction is the holder passed to the middle
        // button's content.
        caseIndex = 0
        this.viewModel = viewModel
        this.state = state
        this.dialogState = dialogState
        this.profileState = profileState
        this.scrollState = scrollState
        this.onClick = onClick
        this.onAction = onAction
    }

    /**
     * Remembered values come back as Any?, so each is cast to a function type without a generic
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(P1: Any?, P2: Any?): Any? {
        // This is the sentinel that rememberedValue returns when nothing is stored yet. Every
        // remember block compares against it by identity, so the first composition always builds
        // its lambda.
        val empty = Markers.empty
        when (caseIndex) {
            0 -> {
                val composer = P1 as TreeComposer
                // A branch is skipped only when the low two bits of P2 equal 2 and the composer
                // allows skipping. For example, P2 = 6 gives 6 and 3 = 2, so the branch may skip.
                // P2 = 0, 1 or 3 always composes. After skipGroup, the content emitted earlier is
                // kept unchanged.
                if (((P2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = BaseModifier.instance
                    // The value 8f feeds both this row modifier and the middle button's modifier
                    // below, so changing it affects both places.
                    val horizontalPadding = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 4f)
                    val centerVertically = Alignments.centerVertically
                    // Row node holding the toolbar actions
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                    // The key hash, local map and materialized modifier are read before startNode.
                    // They therefore belong to the row's own position and are not taken from any
                    // of its children.
                    val rowKeyHash = composer.keyHash
                    val rowLocals = composer.localMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeOps.factory
                    // The row opened here stays open until end(true) at the end of this branch, so
                    // every control emitted before that becomes a child of the row. A new node
                    // comes from the factory only while inserting; otherwise the existing node is
                    // reused.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    // The policy, local map and modifier are applied to the current node on every
                    // pass; whether a value is actually rewritten is left to NodeUpdater.
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is pushed only while inserting, or when the remembered hash
                    // differs from the current one. On the first composition it is therefore
                    // always set, and on later passes only when the hash moved.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // Box node holding the first icon and its popover
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.keyHash
                    val boxLocals = composer.localMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    // The box is nested inside the row. It holds the first icon button and its
                    // popover together, so the popover stays anchored to that icon.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // Each remembered lambda sits in its own group with a fixed key, and that
                    // group is closed by end(false) right after the remember.
                    composer.startGroup(405757600)
                    val popoverState = profileState as SnapshotHolder
                    // The open lambda is keyed on the popover holder itself. If a different holder
                    // is passed in, a new StateAction is built, so the button never keeps writing
                    // to a stale holder.
                    val popoverStateChanged = composer.changed(popoverState)
                    var openPopover = composer.rememberedValue()
                    if (popoverStateChanged || openPopover === empty) {
                        // This uses the same holder as the dismiss lambda below, but a different
                        // integer argument (5 here, 6 there).
                        openPopover = StateAction(popoverState, 5)
                        composer.updateRememberedValue(openPopover)
                    }
                    val onOpenPopover = openPopover as Function0<Any?>
                    composer.end(false)
                    Controls.IconActionButton(null, onOpenPopover, 0L, false, 2131231103, false, null, composer, 0, 109)
                    // The visibility is read on every composition and cast to a non-null Boolean,
                    // so a null value in the holder throws here.
                    val popoverShown = popoverState.value as Boolean
                    composer.startGroup(405765160)
                    // The holder is checked again for the dismiss group. Each remember group
                    // compares its own key, independently of the first group.
                    val popoverStateChangedAgain = composer.changed(popoverState)
                    var dismissPopover = composer.rememberedValue()
                    if (popoverStateChangedAgain || dismissPopover === empty) {
                        dismissPopover = StateAction(popoverState, 6)
                        composer.updateRememberedValue(dismissPopover)
                    }
                    val onDismissPopover = dismissPopover as Function0<Any?>
                    composer.end(false)
                    // The popover is placed with the offset (-4, 20).
                    val popoverOffset = Offsets.offsetOf(-4f, 20f)
                    // The three fields are cast once and shared by the popover content and the
                    // buttons that follow.
                    val settings = scrollState as ReaderSettingsV2?
                    val reader = viewModel as ReaderController?
                    val onSettingsChange = onClick as Function1<Any?, Any?>?
                    PopoverKt.PopoverDialog(
                        popoverShown, onDismissPopover, null, popoverOffset, null,
                        ComposableLambdas.rememberLambda(
                            100189320, SettingsPanelContent(settings, reader, onSettingsChange), composer
                        ),
                        composer, 199680, 20
                    )
                    // This end(true) closes the box, so the icon and its popover are one child of
                    // the row. The controls that follow are the row's other children.
                    composer.end(true)
                    composer.startGroup(-1838531392)
                    // This lambda and the next one are keyed on the reader instance. A new
                    // controller gives new ReaderAction objects, while the same controller reuses
                    // them.
                    val readerChanged = composer.changedInstance(reader)
                    var firstAction = composer.rememberedValue()
                    if (readerChanged || firstAction === empty) {
                        // The first icon and the middle button both use ReaderAction on the same
                        // reader and differ only in the integer argument, 0 here and 1 for the
                        // button.
                        firstAction = ReaderAction(reader, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<Any?>
                    composer.end(false)
                    Controls.IconActionButton(null, onFirstAction, 0L, false, 2131231062, false, null, composer, 0, 109)
                    composer.startGroup(-1838525871)
                    val readerChangedAgain = composer.changedInstance(reader)
                    var secondAction = composer.rememberedValue()
                    if (readerChangedAgain || secondAction === empty) {
                        secondAction = ReaderAction(reader, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as Function0<Any?>
                    composer.end(false)
                    // The button modifier starts from the base modifier, is given the shared 8f
                    // value, and then 64f.
                    val buttonModifier = androidx.compose.foundation.layout.c.r(
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2), 64f
                    )
                    val buttonShape = Shapes.rounded(100)
                    val baseSize = ButtonStyles.baseSize
                    // The button colors take the surface color of the palette read from
                    // PaletteLocals.localPalette, so a different palette provided higher up
                    // changes this button.
                    val buttonColors = ButtonStyles.colors(
                        0, 14, (composer.consume(PaletteLocals.localPalette) as ColorPalette).surfaceColor(), composer
                    )
                    val zero = 0f
                    // All four insets are zero, so only the content lambda decides the button's
                    // inner spacing.
                    val noPadding = PaddingInsets(zero, zero, zero, zero)
                    val buttonState = onAction as SnapshotHolder?
                    Buttons.button(
                        onSecondAction, buttonModifier, false, null, null, buttonShape, null, buttonColors, noPadding,
                        ComposableLambdas.rememberLambda(381014227, ButtonContent(reader, buttonState, 3), composer),
                        composer, 905969712, 92
                    )
                    composer.startGroup(-1838488540)
                    val readerInstanceChanged = composer.changedInstance(reader)
                    val onStateChange = state as Function1<Any?, Any?>?
                    val thirdInputsChanged = readerInstanceChanged or composer.changed(onStateChange)
                    var thirdAction = composer.rememberedValue()
                    if (thirdInputsChanged || thirdAction === empty) {
                        // The third action combines the reader with the Function1 from state and
                        // is rebuilt when either of them changes.
                        thirdAction = ViewModelAction(reader, onStateChange, 24)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThirdAction = thirdAction as Function0<Any?>
                    composer.end(false)
                    Controls.IconActionButton(null, onThirdAction, 0L, false, 2131231118, false, null, composer, 0, 109)
                    composer.startGroup(-1838478560)
                    // The fourth icon wraps the dialogState callback in a CallbackAction, keyed
                    // only on that callback.
                    val onDialogAction = dialogState as Function0<Any?>?
                    val dialogActionChanged = composer.changed(onDialogAction)
                    var fourthAction = composer.rememberedValue()
                    if (dialogActionChanged || fourthAction === empty) {
                        fourthAction = CallbackAction(onDialogAction, 15)
                        composer.updateRememberedValue(fourthAction)
                    }
                    val onFourthAction = fourthAction as Function0<Any?>
                    composer.end(false)
                    Controls.IconActionButton(null, onFourthAction, 0L, false, 2131231088, false, null, composer, 0, 109)
                    // This closes the row opened at the start of the branch.
                    composer.end(true)
                }
            }
            1 -> {
                val composer = P1 as TreeComposer
                // The skip rule is the same as in branch 0: only the low bits equal to 2, together
                // with canSkip, bypass the content.
                if ((3 and (P2 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = BaseModifier.instance
                    // Outer box node
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.keyHash
                    val boxLocals = composer.localMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = NodeOps.factory
                    // The outer box opened here is the parent of everything in this branch. It is
                    // closed by the last end(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // The first stat card shows the state holder's value converted to Int. A null
                    // value or a value that is not a Number throws a cast exception.
                    StatCards.StatCard(
                        ((state as ValueHolder).value as Number).toInt(),
                        com.bumptech.glide.d_2.w0(2131952693, composer), true, false, 0, 10, composer, 224640, 0
                    )
                    // The row's modifier uses viewModel as a Ref.FloatRef. Its element is read
                    // only while composing, so changing the ref takes effect only when this lambda
                    // composes again.
                    val rowModifier = androidx.compose.foundation.layout.c.y(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 10f, 1),
                            0.0f, (viewModel as Ref.FloatRef).element, 1
                        )
                    )
                    val centerVertically = Alignments.centerVertically
                    // Row node with the title column and the count column
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.keyHash
                    val rowLocals = composer.localMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    val centered = Arrangements.center
                    // Title column node
                    val titleColumnPolicy = ColumnPolicies.columnPolicy(centered, Alignments.start, composer, 6)
                    val titleKeyHash = composer.keyHash
                    val titleLocals = composer.localMap()
                    val titleMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, titleColumnPolicy, setPolicy)
                    NodeUpdater.set(composer, titleLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        KeyHashUpdater.update(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, titleMaterialized, setModifier)
                    val title = com.bumptech.glide.d_2.w0(2131953298, composer)
                    val sidePadding = 30f
                    val titleModifier =
                        androidx.compose.foundation.layout.a_2.o(modifier, sidePadding, 0.0f, 0.0f, 0.0f, 14)
                    val titleSize = TextUnits.sp(16)
                    val fontFamily = Fonts.primary
                    // onClick is a Ref.LongRef whose element is used as the color of both the
                    // title and the count, and which is also handed to IconContent.
                    val textColor = onClick as Ref.LongRef
                    Texts.text(
                        title, titleModifier, textColor.element, titleSize, null, null, fontFamily, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1575984, 0, 130992
                    )
                    composer.end(true)
                    // Count column node
                    val countColumnPolicy = ColumnPolicies.columnPolicy(centered, Alignments.end, composer, 54)
                    val countKeyHash = composer.keyHash
                    val countLocals = composer.localMap()
                    val countMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, countColumnPolicy, setPolicy)
                    NodeUpdater.set(composer, countLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != countKeyHash) {
                        KeyHashUpdater.update(countKeyHash, composer, countKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, countMaterialized, setModifier)
                    val count = profileState as ValueHolder
                    // A count above 999 adds a row with an info button in front of the number. For
                    // example, 1000 takes this path, while 999 or less shows the number followed
                    // by a full-width spacer. The two paths open groups with different keys.
                    if ((count.value as Number).toInt() > 999) {
                        composer.startGroup(1762350207)
                        val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                        // Row node with the info button next to the count
                        val infoRowPolicy = RowPolicies.rowPolicy(Arrangements.end, centerVertically, composer, 54)
                        val infoKeyHash = composer.keyHash
                        val infoLocals = composer.localMap()
                        val infoMaterialized = ModifierMaterializer.materialize(composer, fullWidth)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, infoRowPolicy, setPolicy)
                        NodeUpdater.set(composer, infoLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                            KeyHashUpdater.update(infoKeyHash, composer, infoKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, infoMaterialized, setModifier)
                        composer.startGroup(1515114024)
                        // This lambda is keyed on nothing, so the ToggleAction built on the first
                        // composition of this group is reused for as long as the group exists.
                        var toggle = composer.rememberedValue()
                        val infoState = onAction as MutableHolder?
                        if (toggle === empty) {
                            toggle = ToggleAction(infoState, 9)
                            composer.updateRememberedValue(toggle)
                        }
                        val onToggle = toggle as Function0<Any?>
                        composer.end(false)
                        IconButtons.iconButton(
                            onToggle, null, false, null,
                            ComposableLambdas.rememberLambda(-1521018074, IconContent(textColor, infoState, 14), composer),
                            composer, 24582, 14
                        )
                        // The count is converted to text again from the holder at each
                        // composition, with no grouping separators, so 1234 shows as "1234".
                        val countText = (count.value as Number).toInt().toString()
                        val countModifier =
                            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, sidePadding, 0.0f, 11)
                        val countSize = TextUnits.sp(16)
                        val weight = Weight.strong
                        Texts.text(
                            countText, countModifier, textColor.element, countSize, null, weight, fontFamily, 0L, null,
                            TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 1772592, 0, 130448
                        )
                        // end(true) closes the info row and end(false) closes the group opened for
                        // the above-999 path.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startGroup(1763796419)
                        val countText = (count.value as Number).toInt().toString()
                        val countModifier =
                            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, sidePadding, 0.0f, 11)
                        val countSize = TextUnits.sp(16)
                        val weight = Weight.strong
                        Texts.text(
                            countText, countModifier, textColor.element, countSize, null, weight, fontFamily, 0L, null,
                            TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 1772592, 0, 130448
                        )
                        // In the shorter path, the spacer comes after the count text inside the
                        // count column.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 1.0f))
                        composer.end(false)
                    }
                    // The first call closes the count column and the second closes the row holding
                    // the title and the count.
                    composer.end(true)
                    composer.end(true)
                    // The second stat card takes its number from the scrollState holder, with the
                    // same Int conversion as the first card.
                    StatCards.StatCard(
                        ((scrollState as ValueHolder).value as Number).toInt(),
                        com.bumptech.glide.d_2.w0(2131952892, composer), true, false, 0, 80, composer, 200064, 16
                    )
                    // The bottom area spans the full width with a 120f value applied. Its column
                    // stacks the button at the top, centered horizontally.
                    val actionModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c.g(modifier, 1.0f), 0.0f, 120f, 1
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    // Column node holding the bottom button
                    val actionColumnPolicy =
                        ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val actionKeyHash = composer.keyHash
                    val actionLocals = composer.localMap()
                    val actionMaterialized = ModifierMaterializer.materialize(composer, actionModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, actionColumnPolicy, setPolicy)
                    NodeUpdater.set(composer, actionLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != actionKeyHash) {
                        KeyHashUpdater.update(actionKeyHash, composer, actionKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, actionMaterialized, setModifier)
                    val label = com.bumptech.glide.d_2.w0(2131952765, composer)
                    // The label color is the palette's accent color, read the same way as the
                    // surface color in branch 0.
                    val labelColor = (composer.consume(PaletteLocals.localPalette) as ColorPalette).accentColor()
                    val buttonStyle = ButtonStyle.Outlined
                    val buttonSize = ButtonSize.Medium
                    // The border value is built from 2f and AppColors.outline and is passed to the
                    // outlined button below.
                    val border = com.google.gson.internal.sql.a_2.h(2f, AppColors.outline)
                    // The dialogState callback is passed directly as this button's action, without
                    // a remember wrapper, so every composition passes the current field value.
                    Controls.TextActionButton(
                        label, null, buttonStyle, labelColor, buttonSize, false, null, null,
                        dialogState as Function0<Any?>?, false, false, null, null, border, false, false, false, null,
                        composer, 24960, 3072, 253666
                    )
                    // These calls close the action column and then the outer box, which ends the
                    // nesting started at the top of the branch.
                    composer.end(true)
                    composer.end(true)
                }
            }
            2 -> {
                val composer = P1 as TreeComposer
                if ((3 and (P2 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The join code is read from the state holder. A null value emits nothing
                    // except the navigate-up call below.
                    val joinCode = (state as MutableHolder).value as JoinCode?
                    val navigator = viewModel as Navigator?
                    val shown: Unit?
                    if (joinCode == null) {
                        shown = null
                    } else {
                        composer.startGroup(-1537478467)
                        // onClick is the JoinCodeViewModel instance. The function reference is
                        // rebuilt only when that instance changes.
                        val garraRio = onClick as JoinCodeViewModel?
                        val garraRioChanged = composer.changedInstance(garraRio)
                        var applyReference = composer.rememberedValue()
                        if (garraRioChanged || applyReference === empty) {
                            // The reference points to applyCode. Its descriptor shows that the
                            // method takes a String and returns an RxJava Single.
                            applyReference = FunctionRef(
                                1, garraRio, JoinCodeViewModel::class.java, "applyCode",
                                "applyCode(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 28
                            )
                            composer.updateRememberedValue(applyReference)
                        }
                        val applyFunction = applyReference as KFunction<*>
                        composer.end(false)
                        // The same reference object is used as a KFunction and as a one-argument
                        // function, so JoinCodeDetails can call it directly.
                        val onApply = applyFunction as Function1<Any?, Any?>
                        composer.startGroup(-1537476445)
                        val navigatorChanged = composer.changedInstance(navigator)
                        var dismiss = composer.rememberedValue()
                        if (navigatorChanged || dismiss === empty) {
                            // The onAction holder is captured here, but only the navigator is a
                            // key. A new holder with the same navigator keeps the earlier
                            // DismissAction.
                            val dialogShown = onAction as MutableHolder?
                            dismiss = DismissAction(navigator, dialogShown, 0)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Function0<Any?>
                        composer.end(false)
                        composer.startGroup(-1537470167)
                        // The close lambda wraps the dialogState callback and is rebuilt when that
                        // callback changes.
                        val onClose = dialogState as Function0<Any?>?
                        val closeChanged = composer.changed(onClose)
                        var close = composer.rememberedValue()
                        if (closeChanged || close === empty) {
                            close = CloseAction(onClose, 2)
                            composer.updateRememberedValue(close)
                        }
                        val onCloseAction = close as Function0<Any?>
                        composer.end(false)
                        // The profile comes from the scrollState holder and may be null.
                        // profileState is passed on as the CoroutineScope.
                        val profile = (scrollState as MutableHolder).value as BaseProfile?
                        JoinCodes.JoinCodeDetails(
                            joinCode, onApply, onDismiss, onCloseAction, profileState as CoroutineScope?, profile, composer, 0
                        )
                        // Setting shown to Unit marks that content was emitted, so the navigate-up
                        // check below is skipped.
                        shown = Unit
                    }
                    // Without a join code there is nothing to show, so leave the screen
                    if (shown == null) {
                        // This runs during composition on every pass in which the join code is
                        // null. If the navigator is also null, the !! operator throws a
                        // NullPointerException.
                        navigator!!.navigateUp()
                    }
                }
            }
            3 -> {
                val composer = P1 as TreeComposer
                if ((3 and (P2 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The search query lives in the profileState holder and may be null.
                    val queryState = profileState as MutableHolder
                    val query = queryState.value as String?
                    composer.startGroup(-272240843)
                    var queryUpdate = composer.rememberedValue()
                    if (queryUpdate === empty) {
                        // The query-update lambda has no keys and wraps the holder from the first
                        // composition.
                        queryUpdate = FilterAction(queryState, 13)
                        composer.updateRememberedValue(queryUpdate)
                    }
                    val onQueryChange = queryUpdate as Function1<Any?, Any?>
                    composer.end(false)
                    // onAction must not be null here, or the !! operator throws. Its value is cast
                    // to a nullable map of filters.
                    val filters = onAction!!.value as Map<*, *>?
                    val selectionState = scrollState as MutableHolder
                    val selection = selectionState.value as Set<*>?
                    composer.startGroup(-272234478)
                    // The apply lambda depends on three inputs: the scope from viewModel, the
                    // Context from state, and the String key from onClick. A change to any of them
                    // rebuilds it.
                    val scope = viewModel as CoroutineScope?
                    val scopeChanged = composer.changedInstance(scope)
                    val context = state as Context?
                    val contextChanged = scopeChanged or composer.changedInstance(context)
                    val key = onClick as String?
                    val applyInputsChanged = contextChanged or composer.changed(key)
                    var applyReference = composer.rememberedValue()
                    if (applyInputsChanged || applyReference === empty) {
                        // FilterApply receives the selection holder itself, not its current value,
                        // so it can read or write the selection when it is invoked.
                        applyReference = FilterApply(scope, selectionState, context, key, 0)
                        composer.updateRememberedValue(applyReference)
                    }
                    val applyFunction = applyReference as KFunction<*>
                    composer.end(false)
                    val onApply = applyFunction as Function1<Any?, Any?>
                    composer.startGroup(-272232523)
                    val scopeChangedAgain = composer.changedInstance(scope)
                    val sheet = dialogState as SheetController?
                    val sheetInputsChanged = scopeChangedAgain or composer.changedInstance(sheet)
                    var closeSheet = composer.rememberedValue()
                    if (sheetInputsChanged || closeSheet === empty) {
                        // The close-sheet action combines the sheet controller with the scope and
                        // is keyed on both.
                        closeSheet = SheetAction(10, sheet, scope)
                        composer.updateRememberedValue(closeSheet)
                    }
                    val onCloseSheet = closeSheet as Function0<Any?>
                    composer.end(false)
                    // The search bar receives the current query, filters and selection as values,
                    // and the three lambdas for updates.
                    SearchBars.renderSearchBar(query, onQueryChange, filters, selection, onApply, onCloseSheet, composer, 48)
                }
            }
            4 -> {
                val composer = P1 as TreeComposer
                if ((3 and (P2 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The title text comes from w0 with the composer, as in branch 1.
                    val title = com.bumptech.glide.d_2.w0(2131953090, composer)
                    // The avatar, profile and saving flag are read from three separate holders.
                    // saving is cast to a non-null Boolean, so a null value throws.
                    val avatar = (profileState as MutableHolder).value as Avatar?
                    val profile = (onAction as MutableHolder).value as BaseProfile?
                    val saving = (scrollState as MutableHolder).value as Boolean
                    // All inputs go straight into profileScreen without remember wrappers. The two
                    // callbacks are the raw dialogState and onClick fields.
                    val avatarEditor = state as AvatarEditor?
                    profileScreen(
                        null, viewModel as Navigator?, title, avatarEditor, dialogState as Function0<Any?>?,
                        onClick as Function0<Any?>?, false, avatar, profile, saving, null, composer, 0, 0, 1089
                    )
                }
            }
            5 -> {
                val composer = P1 as TreeComposer
                if ((3 and (P2 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The cover-URL reference is keyed on the SearchViewModel instance and is
                    // rebuilt only when the model changes.
                    composer.startGroup(1565812181)
                    val search = viewModel as SearchViewModel?
                    val searchChanged = composer.changedInstance(search)
                    var coverReference = composer.rememberedValue()
                    if (searchChanged || coverReference === empty) {
                        // This is a one-argument reference to getCoverUrl, which maps a String to
                        // a String.
                        coverReference = MethodReference(
                            1, search, SearchViewModel::class.java, "getCoverUrl",
                            "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 7
                        )
                        composer.updateRememberedValue(coverReference)
                    }
                    val coverFunction = coverReference as KFunction<*>
                    composer.end(false)
                    composer.startGroup(1565814693)
                    // viewModel is cast again for the second group, which makes its own
                    // changedInstance check for the loan-state reference.
                    val searchForLoans = viewModel as SearchViewModel?
                    val searchForLoansChanged = composer.changedInstance(searchForLoans)
                    var loansReference = composer.rememberedValue()
                    if (searchForLoansChanged || loansReference === empty) {
                        // The arity is 2 because the suspending method takes a List plus the
                        // continuation. It is therefore later used as a two-argument function.
                        loansReference = SuspendReference(
                            2, searchForLoans, SearchViewModel::class.java, "fetchMaterialsLoanableState",
                            "fetchMaterialsLoanableState(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 19
                        )
                        composer.updateRememberedValue(loansReference)
                    }
                    val loansFunction = loansReference as KFunction<*>
                    composer.end(false)
                    // The book map is cast to a non-null type, so a null value in the holder
                    // throws. The loading and filtered flags are non-null Booleans for the same
                    // reason.
                    val books = (profileState as MutableHolder).value as Map<*, *>
                    val loading = (onAction as MutableHolder).value as Boolean
                    val filtered = (scrollState as ValueHolder).value as Boolean
                    val coverUrl = coverFunction as Function1<Any?, Any?>
                    composer.startGroup(1565832096)
                    val onSelect = state as Function1<Any?, Any?>?
                    val onSelectChanged = composer.changed(onSelect)
                    val searchModel = viewModel as SearchViewModel?
                    val selectInputsChanged = onSelectChanged or composer.changedInstance(searchModel)
                    var select = composer.rememberedValue()
                    if (selectInputsChanged || select === empty) {
                        // The selection lambda combines the state callback with the search model
                        // and is rebuilt when either of them changes.
                        select = SelectionAction(onSelect, searchModel, 27)
                        composer.updateRememberedValue(select)
                    }
                    val onSelectBook = select as Function1<Any?, Any?>
                    composer.end(false)
                    val fetchLoanable = loansFunction as Function2<Any?, Any?, Any?>
                    composer.startGroup(1565825048)
                    val searchModelChanged = composer.changedInstance(searchModel)
                    var searchAction = composer.rememberedValue()
                    if (searchModelChanged || searchAction === empty) {
                        // The onClick holder is captured in SearchAction, but only the search
                        // model is a key, so a new holder alone does not rebuild the lambda.
                        val queryState = onClick as MutableHolder?
                        searchAction = SearchAction(searchModel, queryState, 5)
                        composer.updateRememberedValue(searchAction)
                    }
                    val onSearch = searchAction as Function0<Any?>
                    composer.end(false)
                    // The LibraryState from dialogState and the onClick holder itself are passed
                    // directly to the list.
                    val library = dialogState as LibraryState?
                    SearchScreens.FilteredBookList(
                        onClick as MutableHolder?, coverUrl, onSelectBook, fetchLoanable, books, null, loading, library,
                        filtered, onSearch, composer, 6
                    )
                }
            }
            else -> {
                val composer = P1 as TreeComposer
                if ((3 and (P2 as Number).toInt()) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // This branch handles every caseIndex outside 0 to 5. It builds a single save
                    // lambda for the settings form.
                    composer.startGroup(-1963375712)
                    val scope = viewModel as CoroutineScope?
                    val scopeChanged = composer.changedInstance(scope)
                    // The save lambda is keyed on the scope, both TextState fields and the sheet.
                    // All checks run because of `or`.
                    val firstField = state as TextState?
                    val saveInputsChanged = scopeChanged or composer.changed(firstField) or
                        composer.changed(onClick as TextState?) or composer.changedInstance(dialogState as SheetController?)
                    var save = composer.rememberedValue()
                    if (saveInputsChanged || save === empty) {
                        // The three holders are captured in SaveAction but are not keys. Replacing
                        // one of them without changing a key keeps the old lambda.
                        val firstState = profileState as MutableHolder?
                        val secondState = onAction as MutableHolder?
                        val secondField = onClick as TextState?
                        val sheet = dialogState as SheetController?
                        val thirdState = scrollState as MutableHolder?
                        save = SaveAction(firstState, scope, firstField, secondField, secondState, sheet, thirdState)
                        composer.updateRememberedValue(save)
                    }
                    val onSave = save as Function0<Any?>
                    composer.end(false)
                    // The form receives only the save lambda. Everything else it shows comes from
                    // SaveAction's captured values or from its own code.
                    SettingsScreens.SettingsForm(onSave, composer, 0)
                }
            }
        }
        // Every branch, including a skipped one, returns Unit.
        return Unit
    }

    /**
     * This is the general constructor. Its parameter order (viewModel, state, onClick,
     * dialogState, profileState, onAction, scrollState, caseIndex) differs from the field order,
     * so arguments must be matched by name or position with care. It is the only way to build
     * branches 2, 3 and the last one.
     */
    constructor(
        viewModel: Any?,
        state: Any?,
        onClick: Any?,
        dialogState: Any?,
        profileState: Any?,
        onAction: androidx.compose.runtime.State<*>?,
        scrollState: Any?,
        caseIndex: Int
    ) {
        // The fields are stored without any check. Wrong types only surface as cast exceptions
        // when invoke runs the chosen branch.
        this.caseIndex = caseIndex
        this.viewModel = viewModel
        this.state = state
        this.onClick = onClick
        this.dialogState = dialogState
        this.profileState = profileState
        this.onAction = onAction
        this.scrollState = scrollState
    }

    /**
     * The branch-1 layout is as follows. The float ref shapes the row, the three value holders
     * give both card numbers and the count, and the long ref gives the text color. The mutable
     * holder drives the info toggle, and dialogState is the bottom button's action.
     */
    constructor(
        viewModel: Ref.FloatRef?,
        state: ValueHolder?,
        onClick: Ref.LongRef?,
        profileState: ValueHolder?,
        onAction: MutableHolder?,
        scrollState: ValueHolder?,
        dialogState: Function0<*>?
    ) {
        caseIndex = 1
        this.viewModel = viewModel
        this.state = state
        this.onClick = onClick
        this.profileState = profileState
        this.onAction = onAction
        this.scrollState = scrollState
        this.dialogState = dialogState
    }

    /**
     * The branch-5 layout is as follows. viewModel is the search model, onClick is the query
     * holder, and state is the selection callback. dialogState is the library state. The two
     * mutable holders give the book map and the loading flag, and scrollState gives the filtered
     * flag.
     */
    constructor(
        viewModel: SearchViewModel?,
        onClick: androidx.compose.runtime.MutableState<*>?,
        state: Function1<*, *>?,
        dialogState: LibraryState?,
        profileState: androidx.compose.runtime.MutableState<*>?,
        onAction: androidx.compose.runtime.MutableState<*>?,
        scrollState: androidx.compose.runtime.State<*>?
    ) {
        caseIndex = 5
        this.viewModel = viewModel
        this.onClick = onClick
        this.state = state
        this.dialogState = dialogState
        this.profileState = profileState
        this.onAction = onAction
        this.scrollState = scrollState
    }

    /**
     * The branch-4 layout is as follows. state is the avatar editor, and dialogState and onClick
     * are the two callbacks. profileState, onAction and scrollState hold the avatar, the profile
     * and the saving flag.
     */
    constructor(
        viewModel: androidx.navigation.NavController?,
        state: AvatarEditor?,
        dialogState: Function0<*>?,
        onClick: Function0<*>?,
        profileState: androidx.compose.runtime.MutableState<*>?,
        onAction: androidx.compose.runtime.MutableState<*>?,
        scrollState: androidx.compose.runtime.MutableState<*>?
    ) {
        caseIndex = 4
        this.viewModel = viewModel
        this.state = state
        this.dialogState = dialogState
        this.onClick = onClick
        this.profileState = profileState
        this.onAction = onAction
        this.scrollState = scrollState
    }
}
