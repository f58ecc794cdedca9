/*
 * Composes a full-width column for a sheet and fills it with one of seven pages chosen by
 * section.ordinal. The pages are an intro page, a country form, a library form, a country list
 * inside a nested column, a confirm dialog with its own loading flag, a confirm dialog that shows
 * count, and a tag page with a back handler. The column node is created on the first composition
 * and reused afterwards. Its measure policy, locals, key hash and modifier are pushed through
 * Updater before the branch adds children, and the node is closed by endNode after the branch.
 * Each callback a page receives is remembered in its own replace group and rebuilt only when the
 * inputs it captures change, so recompositions hand the pages the same objects.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import actions.IndexedAction
import com.dorbelia.core.models.Country
import errors.ComposeErrors
import insets.SystemInsets
import kotlin.reflect.KFunction
import launchers.ResultLauncher
import navigation.BackHandling
import nodes.NodeUpdates
import pages.SheetPages
import scopes.ScreenScope
import sheets.ModalSheetState
import theme.Dimens

/**
 * Holds every input any page might need; one invoke uses only the fields read by the branch that
 * section selects, plus the shared layout values.
 */
class FilterSectionContent(
    val section: SheetPage,
    val onTap: () -> Unit,
    val state: ScreenScope,
    val host: ModalSheetState,
    val forceExpanded: Boolean,
    val onSelect: (String) -> Unit,
    val navigator: ResultLauncher,
    val onOpen: () -> Unit,
    val onAction: (Any?, Any?) -> Any?,
    val context: Context,
    val onSearch: (String) -> Unit,
    val country: Country,
    val items: List<*>,
    val options: List<*>,
    val onClear: () -> Unit,
    val onChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val count: Int,
    val onRetry: () -> Unit,
    val tags: List<*>,
    val query: String,
    val onItem: (Any?, Any?) -> Any?,
    val onDone: () -> Unit,
    val expanded: MutableState<Boolean>,
    val pending: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    /**
     * Emits the column and the selected page for one composition pass; changed carries the
     * caller's change bits for this group.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped when the low two bits equal 2 and the composer is skipping. For
        // example, changed = 2 gives 2 and 3 = 2, so a skipping composer keeps the last output,
        // while changed = 3 gives 3 and recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val filledModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val bottomInset = SystemInsets.bottomInset(6, 2, composer, true)
            val spacing = Dimens.spacing
            // The fourth float argument is the sum of the system bottom inset and
            // spacing.sheetBottom, and the other three are 0; with an inset of 24 and sheetBottom
            // of 16 it would be 40.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                filledModifier, 0.0f, 0.0f, 0.0f, bottomInset + spacing.sheetBottom, 7
            )
            val horizontalAlignment = Alignment.CenterHorizontally
            val verticalArrangement = Arrangement.Top
            // The outer column and the nested column in branch 3 both use this same Top
            // arrangement and center-horizontal alignment, each building its own policy.
            val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they belong to this column's position in the composition.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // On the first composition the node is created; later passes reuse the existing node.
            // Either way it stays open until the final endNode, and the branch's children go
            // inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one, so an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)
            // Values 0 to 6 have branches; any other ordinal reaches the else branch and throws
            // the error built by ComposeErrors.noBranch.
            val ordinal = section.ordinal
            val empty = Composer.Empty
            when (ordinal) {
                0 -> {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // section discards the old branch's remembered slots instead of reading them
                    // as the new branch's.
                    composer.startReplaceGroup(-1650329721)
                    composer.startReplaceGroup(1747883756)
                    // `or` is used rather than `||` so every changed check runs on every pass;
                    // each check stores its own comparison value, and skipping one would shift the
                    // slots read after it.
                    val changedScope = composer.changedInstance(state) or composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    // The SheetAction is rebuilt when state or host is a different instance, or on
                    // the first pass when the slot is empty; otherwise the earlier instance is
                    // reused and IntroPage receives the same object.
                    if (changedScope || remembered === empty) {
                        remembered = SheetAction(0, host, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<*>
                    composer.endReplaceGroup()
                    SheetPages.IntroPage(onTap, action, composer, 0)
                    composer.endReplaceGroup()
                }

                1 -> {
                    composer.startReplaceGroup(-1650043095)
                    // The form is enabled when either flag is true; for example, expanded false
                    // with forceExpanded true still gives true.
                    val enabled = expanded.value || forceExpanded
                    composer.startReplaceGroup(1747903604)
                    // changedInstance compares by identity and changed compares by equality.
                    // pending is captured but is not among the keys, so a different pending object
                    // alone does not rebuild the LaunchFunctionRef.
                    val changedLaunch = composer.changedInstance(navigator) or composer.changedInstance(state) or
                        composer.changed(onOpen) or composer.changedInstance(host) or
                        composer.changedInstance(onAction) or composer.changedInstance(context) or
                        composer.changed(onSelect)
                    var rememberedLaunch = composer.rememberedValue()
                    if (changedLaunch || rememberedLaunch === empty) {
                        // The trailing 0 is the only argument that differs from the copy built in
                        // the library branch, which passes 1.
                        rememberedLaunch = LaunchFunctionRef(
                            navigator, state, onOpen, host, onAction, context, onSelect, pending, 0
                        )
                        composer.updateRememberedValue(rememberedLaunch)
                    }
                    // The remembered object must be usable both as a KFunction and as a
                    // one-argument function, or these casts throw ClassCastException.
                    val function = rememberedLaunch as KFunction<*>
                    composer.endReplaceGroup()
                    val onLaunch = function as Function1<*, *>
                    composer.startReplaceGroup(1747892813)
                    // This is keyed on the search inputs only, so a change to navigator or context
                    // rebuilds the launch reference but leaves this one in place.
                    val changedSearch = composer.changedInstance(state) or composer.changedInstance(host) or
                        composer.changed(onSearch)
                    var rememberedSearch = composer.rememberedValue()
                    if (changedSearch || rememberedSearch === empty) {
                        // ScopedFunctionRef is built with 0 here, 1 in the library branch and 2 in
                        // the country list branch.
                        rememberedSearch = ScopedFunctionRef(state, host, onSearch, 0)
                        composer.updateRememberedValue(rememberedSearch)
                    }
                    val searchFunction = rememberedSearch as KFunction<*>
                    composer.endReplaceGroup()
                    SheetPages.CountryForm(
                        onSelect,
                        onLaunch,
                        searchFunction as Function1<*, *>,
                        country,
                        items,
                        options,
                        enabled,
                        null,
                        composer,
                        0,
                        128
                    )
                    composer.endReplaceGroup()
                }

                2 -> {
                    composer.startReplaceGroup(-1649405704)
                    // This uses the same enabled rule as the country form: expanded.value or
                    // forceExpanded.
                    val enabled = expanded.value || forceExpanded
                    composer.startReplaceGroup(1747913261)
                    // The search reference is remembered before the launch reference here, the
                    // reverse of branch 1. Within a branch the order must not change between
                    // passes, because remembered slots are matched by position.
                    val changedSearch = composer.changedInstance(state) or composer.changedInstance(host) or
                        composer.changed(onSearch)
                    var rememberedSearch = composer.rememberedValue()
                    if (changedSearch || rememberedSearch === empty) {
                        rememberedSearch = ScopedFunctionRef(state, host, onSearch, 1)
                        composer.updateRememberedValue(rememberedSearch)
                    }
                    val function = rememberedSearch as KFunction<*>
                    composer.endReplaceGroup()
                    val onSearchAction = function as Function1<*, *>
                    composer.startReplaceGroup(1747921524)
                    val changedLaunch = composer.changedInstance(navigator) or composer.changedInstance(state) or
                        composer.changed(onOpen) or composer.changedInstance(host) or
                        composer.changedInstance(onAction) or composer.changedInstance(context) or
                        composer.changed(onSelect)
                    var rememberedLaunch = composer.rememberedValue()
                    if (changedLaunch || rememberedLaunch === empty) {
                        rememberedLaunch = LaunchFunctionRef(
                            navigator, state, onOpen, host, onAction, context, onSelect, pending, 1
                        )
                        composer.updateRememberedValue(rememberedLaunch)
                    }
                    val launchFunction = rememberedLaunch as KFunction<*>
                    composer.endReplaceGroup()
                    val onLaunch = launchFunction as Function1<*, *>
                    composer.startReplaceGroup(1747926335)
                    val changedScope = composer.changedInstance(state) or composer.changedInstance(host)
                    // The clear check folds in the shared state and host checks, so all three
                    // inputs are compared on every pass.
                    val changedClear = changedScope or composer.changed(onClear)
                    var rememberedClear = composer.rememberedValue()
                    if (changedClear || rememberedClear === empty) {
                        rememberedClear = SheetCallbackAction(onClear, state, host)
                        composer.updateRememberedValue(rememberedClear)
                    }
                    val clearAction = rememberedClear as Function0<*>
                    composer.endReplaceGroup()
                    SheetPages.LibraryForm(
                        onSelect,
                        onSearchAction,
                        items,
                        country,
                        options,
                        enabled,
                        onLaunch,
                        clearAction,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                3 -> {
                    composer.startReplaceGroup(-1648599084)
                    // Built from the plain Modifier rather than paddedModifier, so the outer
                    // bottom padding is not applied a second time; spacing.sectionTop is the only
                    // non-zero float.
                    val narrowModifier = androidx.compose.foundation.layout.c.x(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing.sectionTop, 0.0f, 0.0f, 13),
                        0.0f,
                        360,
                        1
                    )
                    val innerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = composer.materializeModifier(narrowModifier)
                    // The inner column repeats the outer node setup. It is closed by the endNode
                    // right after CountryList and before this branch's replace group ends.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeUpdates.setKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)
                    composer.startReplaceGroup(-1464523060)
                    val changedSearch = composer.changedInstance(state) or composer.changedInstance(host) or
                        composer.changed(onSearch)
                    var rememberedSearch = composer.rememberedValue()
                    if (changedSearch || rememberedSearch === empty) {
                        rememberedSearch = ScopedFunctionRef(state, host, onSearch, 2)
                        composer.updateRememberedValue(rememberedSearch)
                    }
                    val function = rememberedSearch as KFunction<*>
                    composer.endReplaceGroup()
                    val onSearchAction = function as Function1<*, *>
                    composer.startReplaceGroup(-1464521141)
                    val changedScope = composer.changedInstance(state) or composer.changedInstance(host)
                    var rememberedAction = composer.rememberedValue()
                    if (changedScope || rememberedAction === empty) {
                        // This SheetAction passes 2 as its first argument, against 0 on the intro
                        // page, 3 on the first dialog and 1 on the second.
                        rememberedAction = SheetAction(2, host, state)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val action = rememberedAction as Function0<*>
                    composer.endReplaceGroup()
                    SheetPages.CountryList(0, composer, country, items, action, onSearchAction)
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                4 -> {
                    composer.startReplaceGroup(-1647829013)
                    composer.startReplaceGroup(1747959799)
                    // The loading flag is remembered with no keys. It starts false on the first
                    // pass through this branch and persists while the branch stays selected;
                    // leaving branch 4 discards the group, so coming back starts at false again.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        rememberedState = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(rememberedState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val loadingState = rememberedState as MutableState<Boolean>
                    composer.endReplaceGroup()
                    val title = com.bumptech.glide.d_2.w0(2131952335, composer)
                    val message = com.bumptech.glide.d_2.w0(2131952349, composer)
                    composer.startReplaceGroup(1747989996)
                    val changedScope = composer.changedInstance(state) or composer.changedInstance(host)
                    var rememberedDismiss = composer.rememberedValue()
                    if (changedScope || rememberedDismiss === empty) {
                        rememberedDismiss = SheetAction(3, host, state)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<*>
                    composer.endReplaceGroup()
                    // Reading the value during composition subscribes this group, so when
                    // ConfirmAction changes loadingState the dialog recomposes with the new
                    // loading flag.
                    val loading = loadingState.value
                    val confirmText = com.bumptech.glide.d_2.w0(2131952337, composer)
                    composer.startReplaceGroup(1747973014)
                    val changedStateScope = composer.changedInstance(state)
                    val changedChange = changedStateScope or composer.changedInstance(onChange)
                    // loadingState is not among the keys because the same remembered instance
                    // comes back on every pass.
                    val changedConfirm = changedChange or composer.changed(onSubmit) or composer.changedInstance(host)
                    var rememberedConfirm = composer.rememberedValue()
                    if (changedConfirm || rememberedConfirm === empty) {
                        rememberedConfirm = ConfirmAction(state, onChange, onSubmit, loadingState, host, 0)
                        composer.updateRememberedValue(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as Function0<*>
                    composer.endReplaceGroup()
                    SheetPages.ConfirmDialog(title, message, confirmText, onConfirm, onDismiss, loading, composer, 0)
                    composer.endReplaceGroup()
                }

                5 -> {
                    composer.startReplaceGroup(-1646570940)
                    val title = com.bumptech.glide.d_2.w0(2131952343, composer)
                    // count is passed as a string format argument; for example, a count of 5 is
                    // supplied as "5".
                    val message = com.bumptech.glide.d_2.x0(2131953445, arrayOf<Any>(count.toString()), composer)
                    composer.startReplaceGroup(1748021292)
                    val changedScope = composer.changedInstance(state) or composer.changedInstance(host)
                    var rememberedDismiss = composer.rememberedValue()
                    if (changedScope || rememberedDismiss === empty) {
                        rememberedDismiss = SheetAction(1, host, state)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<*>
                    composer.endReplaceGroup()
                    val confirmText = com.bumptech.glide.d_2.w0(2131952342, composer)
                    composer.startReplaceGroup(1748013052)
                    val changedStateScope = composer.changedInstance(state)
                    // The retry action is rebuilt when state, onRetry or host changes; onDismiss
                    // in this branch depends only on state and host.
                    val changedRetry = changedStateScope or composer.changed(onRetry) or composer.changedInstance(host)
                    var rememberedRetry = composer.rememberedValue()
                    if (changedRetry || rememberedRetry === empty) {
                        rememberedRetry = SheetCallbackAction(state, onRetry, host)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    val onConfirm = rememberedRetry as Function0<*>
                    composer.endReplaceGroup()
                    // The loading argument is fixed at false here, unlike the first dialog, which
                    // reads its remembered flag.
                    SheetPages.ConfirmDialog(title, message, confirmText, onConfirm, onDismiss, false, composer, 196608)
                    composer.endReplaceGroup()
                }

                6 -> {
                    composer.startReplaceGroup(-1645614993)
                    composer.startReplaceGroup(1748031654)
                    var rememberedBack = composer.rememberedValue()
                    if (rememberedBack === empty) {
                        // Remembered with no keys, so one IndexedAction(10) serves the whole time
                        // this branch stays selected.
                        rememberedBack = IndexedAction(10)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val onBack = rememberedBack as Function0<*>
                    composer.endReplaceGroup()
                    BackHandling.Handler(48, composer, onBack, false)
                    composer.startReplaceGroup(1748041079)
                    val changedItem = composer.changedInstance(onItem)
                    var rememberedItem = composer.rememberedValue()
                    // The DelegatingSuspendLambda is rebuilt only when onItem is a different
                    // instance, so TagPage keeps the same handler across unrelated recompositions.
                    if (changedItem || rememberedItem === empty) {
                        rememberedItem = DelegatingSuspendLambda(onItem, null)
                        composer.updateRememberedValue(rememberedItem)
                    }
                    val itemHandler = rememberedItem as Function2<*, *, *>
                    composer.endReplaceGroup()
                    SheetPages.TagPage(state, tags, query, itemHandler, onDone, composer, 0)
                    composer.endReplaceGroup()
                }

                else -> throw ComposeErrors.noBranch(1747881344, composer, false)
            }
            // Closes the outer column node once the selected branch has emitted its page; an
            // unknown ordinal throws before reaching this point.
            composer.endNode()
        }
    }
}
