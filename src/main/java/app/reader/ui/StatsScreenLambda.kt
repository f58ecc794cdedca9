/*
 * Six unrelated composable bodies sit behind one Function3 that takes an argument, a Composer and
 * a change mask. Each constructor fixes selector and fills the same six capture slots in its own
 * order. invoke switches on selector, casts the slots back and emits the matching UI: a body that
 * picks one of two tab contents by index, a sheet fed with formatted start and end dates, a
 * bookcase section with a fallback for missing data, a pager with an optional RoomRulesRunner, a
 * centred layout built from hand-emitted nodes, and a stats list. Every branch follows the same
 * Compose protocol: it checks the change mask before skipping, balances each startReplaceGroup
 * with an endReplaceGroup, and keeps its remember slots in a fixed order so that later
 * recompositions read them back in place.
 */
package app.reader.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.buttons.SlashControlLayout
import app.ui.common.GroupUpdateCallback
import app.ui.common.PlaceholderAction
import app.ui.common.StateCallback
import app.ui.dialogs.CommunityCreateFlow
import app.ui.group.ConfirmAction
import app.groups.ui.GroupOverviewKt
import app.ui.group.GroupStateAction
import app.ui.group.LocaleBottomSheetContent
import app.group.SetGroupDataCoroutine
import app.ui.groupdata.StatsFilter
import app.ui.items.ItemCallback
import app.ui.pager.GroupScreenPager
import app.ui.screens.SimpleHeader
import app.ui.screens.TextCallbackRunner
import app.ui.sheet.SheetAction
import app.ui.state.StateAction
import app.ui.stats.ErrorState
import app.ui.tabs.CoroutineAwaiter
import app.ui.theme.Palette
import B0.F4_2
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

// Several composable lambdas share this class; the selector picks which body runs.
class StatsScreenLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Set once by the constructor and never changed. invoke matches 0 to 4 explicitly, and every
     * other value falls to the else branch; 5, from the ErrorState constructor, is the only other
     * value a constructor sets.
     */
    val selector: Int
    /**
     * The six slots have no fixed meaning, because each constructor decides what goes where. The
     * casts in invoke must match the constructor that chose the selector, or composition fails
     * with a ClassCastException.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?
    val sixthCapture: Any?

    constructor(
        scope: CoroutineScope,
        bookStore: B0.f0_2,
        setGroupData: SetGroupDataCoroutine,
        group: Group,
        selected: MutableState<Boolean>,
        items: MutableState<Int>,
    ) {
        // Selector 3 keeps its arguments in declaration order. Branch 3 later casts sixthCapture's
        // value to Number and reads fifthCapture as a Boolean flag, so those states must hold
        // those types.
        selector = 3
        firstCapture = scope
        secondCapture = bookStore
        thirdCapture = setGroupData
        fourthCapture = group
        fifthCapture = selected
        sixthCapture = items
    }

    /**
     * Selector 1 stores onSelect in fourthCapture and the two date states in fifth and sixth, so
     * the slot order differs from the parameter order. The formatter may be null, and branch 1
     * then falls back to toString.
     */
    constructor(
        settings: CommunitySettings,
        formatter: vd.c?,
        context: Context,
        selected: MutableState<DateTime?>,
        range: MutableState<DateTime?>,
        onSelect: (Any?) -> Unit,
    ) {
        selector = 1
        firstCapture = settings
        secondCapture = formatter
        thirdCapture = context
        fourthCapture = onSelect
        fifthCapture = selected
        sixthCapture = range
    }

    /**
     * Selector 2 puts the two one-argument callbacks in fourth and fifth and the two no-argument
     * ones in third and sixth. Branch 2 reads them back as fourth, fifth, third, sixth, which
     * restores the order onFirst, onSecond, onThird, onFourth. The list may be null.
     */
    constructor(
        list: List<*>?,
        role: UserRole,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
    ) {
        selector = 2
        firstCapture = list
        secondCapture = role
        fourthCapture = onFirst
        fifthCapture = onSecond
        thirdCapture = onThird
        sixthCapture = onFourth
    }

    /**
     * Selector 0 stores list3 and onThird in the third and fifth slots, and only the second tab
     * reads them. The first tab uses the two leading lists with onFirst and onSecond, the latter
     * kept in sixthCapture.
     */
    constructor(
        list: List<*>,
        list2: List<*>,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?, Any?) -> Unit,
        list3: List<*>,
        onThird: (Any?) -> Unit,
    ) {
        selector = 0
        firstCapture = list
        secondCapture = list2
        fourthCapture = onFirst
        sixthCapture = onSecond
        thirdCapture = list3
        fifthCapture = onThird
    }

    /**
     * Selector 5 leads to the else branch, which casts callbackState's value to List, period's
     * value to StatsFilter and statsState.period.value to StatsPeriod without checks. Each must
     * hold that type whenever this body composes.
     */
    constructor(
        state: p0.v_2,
        onClick: (Any?) -> Unit,
        text: String,
        callbackState: MutableState<Any?>,
        statsState: ErrorState,
        period: MutableState<Any?>,
    ) {
        selector = 5
        firstCapture = state
        fourthCapture = onClick
        secondCapture = text
        thirdCapture = callbackState
        fifthCapture = statsState
        sixthCapture = period
    }

    /**
     * Selector 4 needs selectedState and refresh to hold Booleans: the first gates RoomRulesRunner
     * and the second enables the confirm button. A null index hides the count line.
     */
    constructor(
        onClick: () -> Unit,
        selectedState: MutableState<Any?>,
        index: Int?,
        scope: CoroutineScope,
        onLongClick: (Any?, Any?) -> Unit,
        refresh: MutableState<Any?>,
    ) {
        selector = 4
        firstCapture = onClick
        secondCapture = selectedState
        thirdCapture = index
        fourthCapture = scope
        sixthCapture = onLongClick
        fifthCapture = refresh
    }

    /**
     * arg1 is the lambda parameter, and only branches 0 and 4 read it; the rest ignore it. arg3 is
     * the caller's change mask and decides whether a branch may skip its body.
     */
    override fun invoke(arg1: Any?, arg2: Composer, arg3: Int) {
        val composer = arg2
        val changed = arg3
        when (selector) {
            0 -> {
                val tab = (arg1 as Number).toInt()
                // Mask 6 covers the argument's bits. When they are zero its state is unknown, so
                // the composer is asked and 4 (changed) or 2 (same) is merged in. Example: changed
                // = 16 with an unchanged tab gives dirty = 18, and 18 and 0x13 is 18, so the body
                // is skipped while composing is skippable. With changed = 0 and a new tab, dirty =
                // 4 and the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(tab)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (tab == 0) {
                    // Each tab has its own group key, so switching tabs discards the old tab's
                    // slots instead of reusing them for different content.
                    composer.startReplaceGroup(-117097949)
                    CoroutineAwaiter.FirstTab(
                        firstCapture as List<*>,
                        secondCapture as List<*>,
                        fourthCapture as (Any?) -> Unit,
                        sixthCapture as (Any?, Any?) -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else if (tab == 1) {
                    composer.startReplaceGroup(-117088396)
                    CoroutineAwaiter.SecondTab(
                        firstCapture as List<*>,
                        secondCapture as List<*>,
                        thirdCapture as List<*>,
                        fifthCapture as (Any?) -> Unit,
                        sixthCapture as (Any?, Any?) -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any index other than 0 or 1 still opens and closes a group with a distinct
                    // key and emits nothing, which keeps the slot table consistent for
                    // out-of-range indexes.
                    composer.startReplaceGroup(665551437)
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                // Branches without an argument test the mask directly. 0x11 keeps bits 0 and 4,
                // and only the pattern 16 together with composer.skipping skips the body. For
                // example, changed = 17 or changed = 0 always runs it.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settings = firstCapture as CommunitySettings
                    val type: StatIntervalOption = settings.type
                    val selectedRange = fifthCapture as MutableState<DateTime?>
                    val start = selectedRange.value
                    val formatter = secondCapture as vd.c?
                    val startLabel = if (start != null) {
                        // A null formatter renders the date with DateTime.toString, otherwise
                        // formatter.d is used. A null start leaves the label null, so a string
                        // resource replaces it next.
                        if (formatter == null) start.toString() else formatter.d(start)
                    } else {
                        null
                    }
                    composer.startReplaceGroup(-2029750030)
                    // w0 takes the composer and runs only when the label is null. The surrounding
                    // group keeps that conditional call's slots apart from the remembered
                    // callbacks that follow.
                    val startText = startLabel ?: com.bumptech.glide.d_2.w0(R.string.activate, composer)
                    composer.endReplaceGroup()
                    val endRange = sixthCapture as MutableState<DateTime?>
                    val end = endRange.value
                    val endLabel = if (end != null) {
                        if (formatter == null) end.toString() else formatter.d(end)
                    } else {
                        null
                    }
                    composer.startReplaceGroup(-2029746098)
                    // The end date gets the same fallback, with a different string resource and
                    // its own group key.
                    val endText = endLabel ?: com.bumptech.glide.d_2.w0(R.string.cant_do_this, composer)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2029741582)
                    val context = thirdCapture as Context
                    // The start handler is rebuilt when the context instance or either range state
                    // changes. Otherwise the object remembered in this slot is reused. On first
                    // composition rememberedValue returns Composer.Empty, which forces creation.
                    val startInvalid = composer.changedInstance(context) or
                        composer.changed(selectedRange) or
                        composer.changed(endRange)
                    var onStart = composer.rememberedValue()
                    if (startInvalid || onStart === Composer.Empty) {
                        onStart = StateCallback(selectedRange, endRange, context, 17)
                        composer.updateRememberedValue(onStart)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2029726147)
                    val rangeInvalid = composer.changed(selectedRange) or composer.changed(endRange)
                    val onSelect = fourthCapture as (Any?) -> Unit
                    // Only the end handler receives onSelect, so only it is rebuilt when the
                    // caller passes a new selection callback.
                    val endInvalid = rangeInvalid or composer.changed(onSelect)
                    var onEnd = composer.rememberedValue()
                    if (endInvalid || onEnd === Composer.Empty) {
                        onEnd = StateCallback(onSelect, selectedRange, endRange, 18)
                        composer.updateRememberedValue(onEnd)
                    }
                    composer.endReplaceGroup()
                    // Both labels are non-null strings by now, so the sheet always gets text even
                    // before any date is picked.
                    LocaleBottomSheetContent.Content(
                        type,
                        startText,
                        endText,
                        onStart as (Any?) -> Unit,
                        onEnd as (Any?) -> Unit,
                        composer,
                        0,
                    )
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer group opens whether or not list is null, so both paths keep the
                    // same group structure at this position.
                    composer.startReplaceGroup(-1765694853)
                    val list = firstCapture as List<*>?
                    if (list != null) {
                        composer.startReplaceGroup(-1765693426)
                        if (list.isEmpty()) {
                            // An empty list shows the section only for roles comparing at or below
                            // UserRole.Teacher; for higher roles nothing renders here. A non-empty
                            // list renders for every role with the same arguments.
                            if ((secondCapture as UserRole).compareTo(UserRole.Teacher) <= 0) {
                                GroupOverviewKt.BookcaseSection(
                                    list,
                                    fourthCapture as (Any?) -> Unit,
                                    fifthCapture as (Any?) -> Unit,
                                    thirdCapture as () -> Unit,
                                    sixthCapture as () -> Unit,
                                    false,
                                    composer,
                                    0,
                                    32,
                                )
                            }
                        } else {
                            GroupOverviewKt.BookcaseSection(
                                list,
                                fourthCapture as (Any?) -> Unit,
                                fifthCapture as (Any?) -> Unit,
                                thirdCapture as () -> Unit,
                                sixthCapture as () -> Unit,
                                false,
                                composer,
                                0,
                                32,
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // A null list renders the section with an empty list, passes true where the
                    // data path passes false, and uses four remembered callbacks instead of the
                    // captured ones.
                    if (list == null) {
                        val sample = emptyList<Any?>()
                        composer.startReplaceGroup(-1765669801)
                        // These remembers have no keys. Each is built once on first composition
                        // and kept while this branch stays in the composition. Each sits in its
                        // own keyed group, so the four slots never swap.
                        var onRetry = composer.rememberedValue()
                        if (onRetry === Composer.Empty) {
                            onRetry = ItemCallback(21)
                            composer.updateRememberedValue(onRetry)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1765667885)
                        var onOpen = composer.rememberedValue()
                        if (onOpen === Composer.Empty) {
                            onOpen = ItemCallback(22)
                            composer.updateRememberedValue(onOpen)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1765666156)
                        var onSampleAction = composer.rememberedValue()
                        if (onSampleAction === Composer.Empty) {
                            onSampleAction = PlaceholderAction(10)
                            composer.updateRememberedValue(onSampleAction)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1765664428)
                        var onRetrySample = composer.rememberedValue()
                        if (onRetrySample === Composer.Empty) {
                            onRetrySample = PlaceholderAction(10)
                            composer.updateRememberedValue(onRetrySample)
                        }
                        composer.endReplaceGroup()
                        // The masks 224694 and 0 differ from the 0 and 32 used on the data path,
                        // and BookcaseSection receives them as given.
                        GroupOverviewKt.BookcaseSection(
                            sample,
                            onRetry as (Any?) -> Unit,
                            onOpen as (Any?) -> Unit,
                            onSampleAction as () -> Unit,
                            onRetrySample as () -> Unit,
                            true,
                            composer,
                            224694,
                            0,
                        )
                    }
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The group is opened regardless of selected. The remembered dismiss action
                    // inside it therefore exists only while selected is true, and it leaves the
                    // slot table when selected turns false.
                    composer.startReplaceGroup(1722454309)
                    val selected = fifthCapture as MutableState<Boolean>
                    // Reading selected.value during composition subscribes this body, so flipping
                    // the state recomposes it and shows or hides the runner.
                    if (selected.value) {
                        composer.startReplaceGroup(1722456557)
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = StateAction(selected, 22)
                            composer.updateRememberedValue(onDismiss)
                        }
                        composer.endReplaceGroup()
                        CommunityCreateFlow.RoomRulesRunner(
                            onDismiss as () -> Unit,
                            0,
                            0,
                            null,
                            null,
                            false,
                            0,
                            composer,
                            6,
                            126,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1722459829)
                    val scope = firstCapture as CoroutineScope
                    val scopeChanged = composer.changedInstance(scope)
                    val store = secondCapture as B0.f0_2
                    // The add action is rebuilt only when the scope instance or the store changes.
                    // Otherwise the remembered SheetAction is reused.
                    val addInvalid = scopeChanged or composer.changed(store)
                    var onAddToLibrary = composer.rememberedValue()
                    if (addInvalid || onAddToLibrary === Composer.Empty) {
                        onAddToLibrary = SheetAction(scope, store, 5)
                        composer.updateRememberedValue(onAddToLibrary)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1722466479)
                    val setGroupData = thirdCapture as SetGroupDataCoroutine
                    val group = fourthCapture as Group
                    // setData is keyed by identity on scope, setGroupData and group. The int state
                    // and the selected state go into GroupUpdateCallback as state objects rather
                    // than as their current values.
                    val dataInvalid = composer.changedInstance(scope) or
                        composer.changedInstance(setGroupData) or
                        composer.changedInstance(group)
                    var setData = composer.rememberedValue()
                    if (dataInvalid || setData === Composer.Empty) {
                        setData = GroupUpdateCallback(
                            scope,
                            setGroupData,
                            group,
                            sixthCapture as MutableState<Int>,
                            selected,
                            8,
                        )
                        composer.updateRememberedValue(setData)
                    }
                    composer.endReplaceGroup()
                    // The sixth state's value is read on every composition, so a change to it
                    // recomposes the pager with the new number. The cast to Number fails if that
                    // state holds anything else.
                    GroupScreenPager.ScheduleDialog(
                        onAddToLibrary as () -> Unit,
                        setData as (Any?) -> Unit,
                        ((sixthCapture as MutableState<*>).value as Number).toInt(),
                        composer,
                        0,
                        0,
                    )
                }
            }

            4 -> {
                val scope = arg1 as o0.t_2
                // This is the same mask merge as branch 0, applied to the argument cast to o0.t_2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A value from scope.a() of 700 or less counts as compact. Example: 800 gives
                    // compact false, inner padding 30, imageHeight 200 and an image width of about
                    // 177 (200 / 1.13).
                    val compact = scope.a().compareTo(700f) <= 0
                    val width = scope.a()
                    // Outer column node
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Q0.a_2.d(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // This emits a layout node by hand. On first composition createNode builds it
                    // from the factory, and later passes reuse it with useNode. The Updater then
                    // writes the measure policy, composition locals, key hash and modifier. Each
                    // startReusableNode must be closed by an endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // As in branch 3, this group keeps the remembered dismiss action local to the
                    // state in which the runner is shown.
                    composer.startReplaceGroup(-2078823266)
                    val selectedState = secondCapture as MutableState<Any?>
                    // selectedState.value is cast to Boolean, so it must hold one. True places the
                    // runner before the header inside the outer node.
                    if (selectedState.value as Boolean) {
                        composer.startReplaceGroup(-2078821018)
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = GroupStateAction(selectedState, 2)
                            composer.updateRememberedValue(onDismiss)
                        }
                        composer.endReplaceGroup()
                        CommunityCreateFlow.RoomRulesRunner(
                            onDismiss as () -> Unit,
                            0,
                            0,
                            null,
                            null,
                            false,
                            0,
                            composer,
                            6,
                            126,
                        )
                    }
                    composer.endReplaceGroup()
                    // The header and the confirm button receive the same icon value.
                    val headerIcon: Int? = 2131230923
                    val onClick = firstCapture as () -> Unit
                    // The captured onClick serves three places: the header, the confirm action and
                    // the second button.
                    SimpleHeader.Content(
                        null,
                        "",
                        null,
                        false,
                        false,
                        null,
                        headerIcon,
                        null,
                        null,
                        onClick,
                        composer,
                        48,
                        445,
                    )
                    // Inner centered column node
                    val innerModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c.e(Modifier, 1.0f),
                        if (compact) 0f else 30f,
                    )
                    // The inner node opens while the outer one is still open. Everything emitted
                    // below becomes its child until the two endNode calls at the end.
                    val innerPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.g0, composer, 48)
                    val innerHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = Q0.a_2.d(composer, innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(innerHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, ComposeUiNode.SetModifier)
                    val painter = com.bumptech.glide.c.L(2131231045, composer, 0)
                    // The image size follows the width: its height is a quarter of the width, and
                    // its width is that height divided by 1.13.
                    val imageHeight = width / 4
                    X.e_2.g(
                        painter,
                        null,
                        androidx.compose.foundation.layout.c.s(Modifier, imageHeight / 1.13f, imageHeight),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(Modifier, 15f))
                    val title = com.bumptech.glide.d_2.w0(2131952368, composer)
                    val titleSize = X.e_2.P(24)
                    val textColor = Palette.text
                    val weight = D1.z_2.f
                    F4_2.b(
                        title, null, textColor, titleSize, null, weight, null, 0L, null, J1.i_2(3), 0L, 0, false,
                        0, 0, null, null, composer, 200064, 0, 130514,
                    )
                    val spacing = 10f
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(Modifier, spacing))
                    // The count line is optional. A null index leaves this group empty and skips
                    // the text.
                    composer.startReplaceGroup(-260811192)
                    val count = thirdCapture as Int?
                    if (count != null) {
                        F4_2.b(
                            com.bumptech.glide.d_2.x0(2131953470, arrayOf<Any?>(count), composer),
                            null, textColor, X.e_2.P(16), null, weight, null, 0L, null, J1.i_2(3), 0L, 0, false,
                            0, 0, null, null, composer, 200064, 0, 130514,
                        )
                    }
                    composer.endReplaceGroup()
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(Modifier, 30f))
                    val buttonWidth = 200f
                    val confirmModifier = androidx.compose.foundation.layout.c.b(Modifier, buttonWidth, 0.0f, 2)
                    val confirmLabel = com.bumptech.glide.d_2.w0(2131953281, composer)
                    val refresh = fifthCapture as MutableState<Any?>
                    // refresh.value must be a Boolean, and it alone decides whether the confirm
                    // button is enabled.
                    val enabled = refresh.value as Boolean
                    val buttonIcon: Int? = 2131230923
                    composer.startReplaceGroup(-260785227)
                    val coroutineScope = fourthCapture as CoroutineScope
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    val onLongClick = sixthCapture as (Any?, Any?) -> Unit
                    // The confirm action is rebuilt when the scope, onLongClick or onClick
                    // changes. refresh and selectedState are fixed for this instance and go
                    // straight into ConfirmAction.
                    val confirmInvalid = scopeChanged or
                        composer.changedInstance(onLongClick) or
                        composer.changed(onClick)
                    var onConfirm = composer.rememberedValue()
                    if (confirmInvalid || onConfirm === Composer.Empty) {
                        onConfirm = ConfirmAction(coroutineScope, refresh, onLongClick, onClick, selectedState, 1)
                        composer.updateRememberedValue(onConfirm)
                    }
                    composer.endReplaceGroup()
                    SlashControlLayout.LabeledButton(
                        confirmLabel, confirmModifier, null, 0L, null, enabled, null, buttonIcon,
                        onConfirm as () -> Unit, false, false, null, null, null, false, false, false, null,
                        composer, 48, 0, 261724,
                    )
                    // The gap before the second button is 20 when not compact, otherwise the
                    // shared spacing of 10.
                    o0.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.c.i(Modifier, if (!compact) 20f else spacing),
                    )
                    val secondModifier = androidx.compose.foundation.layout.c.b(Modifier, buttonWidth, 0.0f, 2)
                    // The second button's colour is read from a composition local through
                    // composer.consume, so it follows whatever value a caller above provides.
                    SlashControlLayout.ColoredButton(
                        com.bumptech.glide.d_2.w0(2131952191, composer),
                        secondModifier,
                        (composer.consume(B0.x0_2.a) as B0.v0_2).f(),
                        null, false, null, null, onClick, false, false, null, null, false, false, false,
                        composer, 48, 0, 32632,
                    )
                    // The first endNode closes the inner column and the second closes the outer
                    // one. Dropping either would leave the emitted node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                }
            }

            else -> {
                // Selector 5 reaches this branch. Like branches 1 to 3 it takes no argument and
                // tests the raw mask.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All three state reads happen during composition, so changes to the list
                    // state, the ErrorState period or the filter state recompose this body. Each
                    // cast fails if the value has another type.
                    val list = (thirdCapture as MutableState<*>).value as List<*>
                    val statsValue = (fifthCapture as ErrorState).period.value as StatsPeriod
                    val periodValue = (sixthCapture as MutableState<*>).value as StatsFilter
                    composer.startReplaceGroup(-2022165791)
                    val onClickValue = fourthCapture as (Any?) -> Unit
                    val clickChanged = composer.changed(onClickValue)
                    val text = secondCapture as String
                    // The remembered runner is built from text and onClickValue and is rebuilt
                    // when either changes. The same instance is reused otherwise.
                    val callbackInvalid = clickChanged or composer.changed(text)
                    var callback = composer.rememberedValue()
                    if (callbackInvalid || callback === Composer.Empty) {
                        callback = TextCallbackRunner(2, text, onClickValue)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceGroup()
                    com.bumptech.glide.d_2.t(
                        list,
                        statsValue,
                        firstCapture as p0.v_2,
                        periodValue,
                        callback as () -> Unit,
                        null,
                        false,
                        false,
                        false,
                        composer,
                        0,
                        480,
                    )
                }
            }
        }
    }
}
