/*
 * Draws a search results panel: a full-height padded column with a header row, a content box
 * holding the result list and a search button, and either a loading indicator or an empty-state
 * message on top of the list. Every layout node is emitted with the same steps in the same order:
 * create or reuse the node, then set its measure policy, locals, key hash and modifier. Callbacks
 * are remembered in composer slots and rebuilt only when their inputs change. The ValueState
 * fields selection and searchActive are read on each run and decide the list selection and the
 * search button's state. Every startReusableNode must be closed by end(true) and every
 * startReplaceGroup by end(false), nested in matching order.
 */
package app.selmeren

import app.ui.screens.FlowCollectLambda
import buttons.PrimaryButton
import callbacks.IndexedCallback
import design.Dimens
import graphics.Shapes
import groups.GroupEnds
import helpers.SpacedText
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.LayoutHelpers
import layouts.RowPolicies
import app.ui.state.ActionButton
import app.ui.state.TextComposable
import material.TypeScale
import app.ui.state.TypographyLocal
import modifiers.ModifierExt
import node.NodeOps
import progress.ProgressIndicators
import results.ResultList
import runtime.ComposerDefaults
import runtime.RuntimeComposer
import runtime.Updaters
import runtime.ValueState
import scope.TaskScope
import sizing.FractionModifiers
import support.KeyHashes
import text.TextAlignment
import theme.ColorTokens
import theme.Spacing
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

/**
 * The constructor fields are the panel's inputs. Function fields are captured into remembered
 * callbacks, and ValueState fields are read through value each time invoke runs.
 */
class SearchResultsPanel(
    @JvmField val onRetry: Function0<Any?>,
    @JvmField val items: List<*>,
    @JvmField val showLoading: Boolean,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val selection: ValueState,
    @JvmField val bottomInset: Float,
    @JvmField val query: TaskScope,
    @JvmField val onChange: Function1<Any?, Any?>,
    @JvmField val onSearch: Function0<Any?>,
    @JvmField val onFilterChange: Function1<Any?, Any?>,
    @JvmField val searchActive: ValueState,
    @JvmField val expandedState: ValueState
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the composer and the change flags as untyped arguments and casts them. It returns Unit
     * whether it skips or emits the whole tree.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as RuntimeComposer
        // Skips only when the flags' low two bits equal 2 and the composer allows skipping. For
        // example, flags 6 (binary 110) give 6 and 3 = 2, so the body is skipped if isSkipping is
        // true. Flags 3 give 3, so the body always runs.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierRoot.INSTANCE
            val fullHeight = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
            // The background and shape are reused for the search button area, so that area matches
            // the panel.
            val background = ColorTokens.panelBackground
            val shape = Shapes.RECTANGLE
            // The layered modifier is used only by the outer column. Nested nodes build their
            // modifiers again from the bare modifier root.
            val panelModifier = LayoutHelpers.applyInsets(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.c(fullHeight, background, shape),
                    0.0f, 15f, 0.0f, 0.0f, 13
                )
            )

            // Outer column
            val columnArrangement = Arrangements.TOP
            // columnArrangement is reused by the list column and the empty-state column, so all
            // three stack from the top.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Alignments.start, composer, 0)
            // The key hash, locals and materialized modifier are read before the node starts and
            // are written into it right after. The same sequence repeats for every node below.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer, panelModifier)
            val nodeFactory = NodeOps.nodeFactory
            composer.startReusableNode()
            // A new node is created only while inserting. Otherwise the node already at this
            // position is reused, so nodes must be emitted in the same order on every run.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            Updaters.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            Updaters.set(composer, columnLocals, setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash. If the two are equal on a later run, the update is skipped.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            Updaters.set(composer, columnModifier, setModifier)

            // Header row
            val headerRowModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(composer, headerRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, rowPolicy, setMeasurePolicy)
            Updaters.set(composer, rowLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updaters.set(composer, rowModifier, setModifier)
            // The 44f square, together with its gap-padded spacer, reserves space at the start of
            // the row. gap (8f) is reused as the header text's padding and the close button's
            // padding.
            val iconSize = 44f
            val iconSpace = androidx.compose.foundation.layout.c.v(
                androidx.compose.foundation.layout.c.i(modifier, iconSize),
                iconSize
            )
            val gap = 8f
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.a_2.o(iconSpace, gap, 0.0f, 0.0f, 0.0f, 14))
            // The header string is looked up with the composer. Its style is headerStyle from the
            // TypeScale provided through TypographyLocal.
            val header = com.bumptech.glide.d_2.w0(2131952915, composer)
            val typographyLocal = TypographyLocal.LOCAL
            val headerStyle = (composer.consume(typographyLocal) as TypeScale).headerStyle
            TextComposable.text(
                header, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, gap, 0.0f, 0.0f, 13), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65532
            )
            val closeModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, gap, 0.0f, 11)
            // The replace group gives the remembered close callback a fixed slot. end(false) at
            // 136 closes it before the button is shown.
            composer.startReplaceGroup(-483299927)
            val onRetry = this.onRetry
            val retryChanged = composer.changed(onRetry)
            var closeAction = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // Builds a new IndexedCallback only when onRetry changed or the slot still holds the
            // EMPTY sentinel, as on the first run. Otherwise the same instance is reused, so
            // ActionButton receives a stable lambda.
            if (retryChanged || closeAction === empty) {
                closeAction = IndexedCallback(onRetry, 6)
                composer.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<Any?>
            composer.end(false)
            // PanelSingletons.buttonContent supplies the button's content. The end(true) that
            // follows closes the header row node.
            ActionButton.show(onClose, closeModifier, false, null, PanelSingletons.buttonContent, composer, 24624, 12)
            composer.end(true)

            // Content box
            val topStart = Alignments.topStart
            // The content box holds the list column and then the optional overlays. All of them
            // are children of this one box, and it stays open until the final group-end call.
            val contentBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val contentBoxKeyHash = composer.compoundKeyHash
            val contentBoxLocals = composer.currentLocalMap()
            val contentBoxModifier = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, contentBoxPolicy, setMeasurePolicy)
            Updaters.set(composer, contentBoxLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != contentBoxKeyHash) {
                KeyHashes.update(contentBoxKeyHash, composer, contentBoxKeyHash, setKeyHash)
            }
            Updaters.set(composer, contentBoxModifier, setModifier)
            // boxScope is kept so that the loader and empty-state children can later be placed
            // with the center alignment.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val centerHorizontally = Alignments.centerHorizontally

            // List column
            val listColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48)
            val listColumnKeyHash = composer.compoundKeyHash
            val listColumnLocals = composer.currentLocalMap()
            val listColumnModifier = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, listColumnPolicy, setMeasurePolicy)
            Updaters.set(composer, listColumnLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != listColumnKeyHash) {
                KeyHashes.update(listColumnKeyHash, composer, listColumnKeyHash, setKeyHash)
            }
            Updaters.set(composer, listColumnModifier, setModifier)
            // Full width with weight 1f lets the list take the column's remaining height above the
            // search button area.
            val listModifier = ModifierExt.weight(androidx.compose.foundation.layout.c.g(modifier, 1.0f), 1.0f)
            val spacing: Dimens = Spacing.DIMENS
            val horizontalPadding = spacing.screenPadding
            val paddedListModifier = androidx.compose.foundation.layout.a_2.m(listModifier, horizontalPadding, 0.0f, 2)
            val selection = this.selection
            // The selection's value is cast to List, so a value of any other type throws
            // ClassCastException here. The same cast is made again when enabled is computed.
            val selected = selection.value as List<*>
            val items = this.items
            // ResultList gets the padded modifier, the items, the click callback and the current
            // selection list.
            ResultList.show(paddedListModifier, items, onItemClick, selected, composer, 0)

            // Search button box
            val buttonAreaModifier = androidx.compose.foundation.a_2.c(
                FractionModifiers.fraction(modifier, 0.85f),
                background,
                shape
            )
            val buttonBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val buttonBoxKeyHash = composer.compoundKeyHash
            val buttonBoxLocals = composer.currentLocalMap()
            val buttonBoxModifier = ModifierMaterializer.materialize(composer, buttonAreaModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, buttonBoxPolicy, setMeasurePolicy)
            Updaters.set(composer, buttonBoxLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != buttonBoxKeyHash) {
                KeyHashes.update(buttonBoxKeyHash, composer, buttonBoxKeyHash, setKeyHash)
            }
            Updaters.set(composer, buttonBoxModifier, setModifier)
            val searchLabel = com.bumptech.glide.d_2.w0(2131952042, composer)
            // bottomInset from the constructor is used only in this modifier, together with
            // spacing.itemSpacing.
            val searchButtonModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.b(modifier, 200f, 0.0f, 2),
                0.0f, spacing.itemSpacing, 0.0f, bottomInset, 5
            )
            val searchActive = this.searchActive
            val loading = searchActive.value as Boolean
            // Enabled only when something is selected and no search is running
            val enabled = !(selection.value as List<*>).isEmpty() && !(searchActive.value as Boolean)
            composer.startReplaceGroup(42055703)
            val query = this.query
            val queryChanged = composer.changedInstance(query)
            val onChange = this.onChange
            // The search callback is keyed on query by instance and on onChange, selection,
            // onRetry, onSearch and onFilterChange by changed. Any one of them changing forces a
            // rebuild.
            val inputsChanged = queryChanged or composer.changed(onChange) or composer.changed(selection) or
                composer.changed(onRetry)
            val onSearch = this.onSearch
            val searchChanged = inputsChanged or composer.changed(onSearch)
            val onFilterChange = this.onFilterChange
            val anyChanged = searchChanged or composer.changed(onFilterChange)
            var searchAction = composer.rememberedValue()
            if (anyChanged || searchAction === empty) {
                // The rebuilt callback captures the scope, both state holders, all four callbacks
                // and expandedState. It becomes the search button's click action.
                searchAction = FlowCollectLambda(
                    query, searchActive, onChange, onRetry, onSearch, onFilterChange, selection, expandedState
                )
                composer.updateRememberedValue(searchAction)
            }
            val onSearchClick = searchAction as Function0<Any?>
            composer.end(false)
            // loading (searchActive's value) and enabled are both passed to the button together
            // with the remembered click action.
            PrimaryButton.render(
                searchLabel, searchButtonModifier, null, 0L, null, loading, null, null, onSearchClick, enabled, false,
                null, null, null, false, false, false, null, composer, 0, 0, 261340
            )
            // Closes the button box. The next end(true) closes the list column, leaving the
            // content box open for the overlays.
            composer.end(true)
            composer.end(true)

            // Loading indicator while there are no items yet
            composer.startReplaceGroup(-483221753)
            val noItems = items.isEmpty()
            val center = Alignments.center
            val showLoading = this.showLoading
            // With no items and showLoading true, the spinner is shown. With no items and
            // showLoading false, the empty state below is shown instead. With any items, neither
            // is shown and only the list remains.
            if (noItems && showLoading) {
                val loaderSize = 50f
                // The loader is a 50f square centered within the content box. Its own box also
                // centers its child.
                val loaderModifier = boxScope.a(
                    androidx.compose.foundation.layout.c.v(
                        androidx.compose.foundation.layout.c.i(modifier, loaderSize),
                        loaderSize
                    ),
                    center
                )
                val loaderPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                val loaderKeyHash = composer.compoundKeyHash
                val loaderLocals = composer.currentLocalMap()
                val loaderNodeModifier = ModifierMaterializer.materialize(composer, loaderModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, loaderPolicy, setMeasurePolicy)
                Updaters.set(composer, loaderLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != loaderKeyHash) {
                    KeyHashes.update(loaderKeyHash, composer, loaderKeyHash, setKeyHash)
                }
                Updaters.set(composer, loaderNodeModifier, setModifier)
                // The circular indicator is tinted with ColorTokens.indicatorColor and nested in
                // its own box node, which end(true) closes right after.
                ProgressIndicators.circular(0.0f, 0.0f, 384, 11, ColorTokens.indicatorColor, composer, null)
                composer.end(true)
            }
            composer.end(false)

            // Empty state when loading finished without items
            composer.startReplaceGroup(-483206676)
            if (items.isEmpty() && !showLoading) {
                val emptyModifier = androidx.compose.foundation.layout.a_2.m(
                    boxScope.a(androidx.compose.foundation.layout.c.g(modifier, 1.0f), center),
                    horizontalPadding, 0.0f, 2
                )
                // The empty-state column is centered inside the box, and its children are centered
                // horizontally, like the list column.
                val emptyPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48)
                val emptyKeyHash = composer.compoundKeyHash
                val emptyLocals = composer.currentLocalMap()
                val emptyNodeModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, emptyPolicy, setMeasurePolicy)
                Updaters.set(composer, emptyLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                    KeyHashes.update(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
                }
                Updaters.set(composer, emptyNodeModifier, setModifier)
                val emptyTitle = com.bumptech.glide.d_2.w0(2131951847, composer)
                val titleStyle = (composer.consume(typographyLocal) as TypeScale).titleStyle
                TextComposable.text(
                    emptyTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534
                )
                // The message text is built by SpacedText with a spacing of 10 and is aligned with
                // TextAlignment(3). Its style argument is null, unlike the title's.
                TextComposable.text(
                    SpacedText.spaceAndString(modifier, 10, composer, 2131951940, composer), null, 0L, 0L, null, null,
                    null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558
                )
                val tryAgainLabel = SpacedText.spaceAndString(modifier, 20, composer, 2131953269, composer)
                // The retry callback has its own replace group key, distinct from the header's
                // group. So the IndexedCallback with index 7 is remembered in a slot separate from
                // the one with index 6.
                composer.startReplaceGroup(1886564580)
                val retryChangedAgain = composer.changed(onRetry)
                var retryAction = composer.rememberedValue()
                // As in the header, the callback is rebuilt only when onRetry changed or the slot
                // still holds EMPTY.
                if (retryChangedAgain || retryAction === empty) {
                    retryAction = IndexedCallback(onRetry, 7)
                    composer.updateRememberedValue(retryAction)
                }
                val onRetryClick = retryAction as Function0<Any?>
                composer.end(false)
                PrimaryButton.render(
                    tryAgainLabel, null, null, 0L, null, false, null, null, onRetryClick, false, false, null, null,
                    null, false, false, false, null, composer, 0, 0, 261886
                )
                composer.end(true)
            }
            // Its three flags (false, true, true) match, in order, the replace group opened at
            // 280, the content box node and the outer column node that are still open.
            GroupEnds.end(composer, false, true, true)
        }
        return Unit
    }
}
