/*
 * Draws a language selection screen through direct composer calls. showLanguageScreen remembers
 * the download-all flag, the selected and failed language sets and the search query. It turns a
 * produced language list into a filtered view and a selected view, starts a loader effect, and
 * passes all of this to two remembered lambdas inside a sheet scaffold. The render functions draw
 * the selection chips, the clickable sections header and the search bar with its result list. Each
 * render function follows one sequence: open a restart group, fold change bits per parameter, skip
 * or emit nodes, then register a restart block that calls it again with the same arguments.
 */
@file:JvmName("LanguageDialogs")

package app.profile

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui2.UiHelpers
import app.ui.screens.MultiModeLambda
import app.ui.screens.ScreenContentLambda2
import app.ui.screens.ScreenContentLambda5
import app.ui.screens.ScreenRestartLambda
import app.ui.screens.SectionContentLambda
import app.ui.screens.TextCallbackRunner
import compose.GroupHelpers
import app.reader.ui.ScreenContentLambda
import filters.LanguageFilters
import flow.FlowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicy
import layout.ColumnPolicy
import layout.RowPolicy
import layout.RowScopeImpl
import lazy.LazyList
import app.ui.screens.ScreenContentLambda9
import material.ColorSchemeLocal
import material.IconButtonComponent
import material.IconComponent
import material.TextComponent
import app.ui.state.TypographyLocal
import node.NodeSetters
import panels.LanguageScreenBody
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState
import runtime.Policies
import runtime.ScopeCanceller
import runtime.State
import scaffold.SheetScaffold
import support.ComposeSupport
import theme.AppTheme
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/** Spacing between the items of the flow rows. */
val chipSpacing: Float = AppTheme.spacing.itemSpacing

/** The dialogs' padding, as the Wi-Fi switch's handler (ToggleHandlerLambda) reads it. */
@JvmField
val dialogPadding: Float = AppTheme.spacing.screenPadding

/** Selected languages: title, subtitle and a flow row of the current selection. */
fun renderSelection(selectedSize: Set<String>, toggle: (String) -> Unit, composer: Composer, rpIn: Int) {
    // The integer key identifies this restart group. It must differ from the keys of the other
    // groups in the file, or the composer could match stored slots to the wrong call.
    composer.startRestartGroup(100427880)
    var rp = rpIn
    // Each parameter owns a small field of change bits in rp. When the caller left that field
    // zero, the composer is asked whether the instance changed: selectedSize stores 4 (changed) or
    // 2 (same) in 0x6, and toggle stores 32 or 16 in 0x30.
    if ((rpIn and 6) == 0) rp = rp or (if (composer.changedInstance(selectedSize)) 4 else 2)
    if ((rpIn and 0x30) == 0) rp = rp or (if (composer.changedInstance(toggle)) 32 else 16)
    // 0x13 keeps bit 0 plus the "same" bit of each parameter. The masked value equals 18 (2 + 16)
    // only when neither parameter changed. For example, rp = 0x12 can skip, but rp = 0x14, with a
    // new selection, gives 16 and redraws.
    if ((rp and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = EmptyModifier.INSTANCE
        val dimens = AppTheme.spacing
        val padding = dimens.screenPadding
        val mod = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c.g(base, 1f), padding, 0f, padding, padding, 2)

        // Column node
        val pol = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        // The key hash, the local map and the materialized modifier are read before the node is
        // opened, because they describe this position in the composition.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, mod)
        val factory = NodeSetters.factory
        // Every startReusableNode here is closed by a matching composer.end(true). A missing or
        // extra end shifts every later node in the slot table.
        composer.startReusableNode()
        // A node is created from the factory only while inserting. On recomposition the existing
        // node is reused and only updated below.
        if (composer.inserting) composer.createNode(factory)
        else composer.useNode()

        ComposeRuntime.updateNode(composer, pol, NodeSetters.setMeasurePolicy)
        ComposeRuntime.updateNode(composer, localMap, NodeSetters.setLocalMap)

        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on first insertion or when the remembered hash differs.
        // This avoids a redundant set on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }

        ComposeRuntime.updateNode(composer, materialized, NodeSetters.setModifier)

        val title1 = com.bumptech.glide.d_2.w0(2131952736, composer)
        val typography = TypographyLocal.local
        val value = composer.consume(typography).titleStyle
        val colors = ColorSchemeLocal.local
        TextComponent.text(title1, null, composer.consume(colors).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, value, composer, 0, 0, 65530)

        val title2 = com.bumptech.glide.d_2.w0(2131952918, composer)
        val value2 = composer.consume(typography).subtitleStyle
        TextComponent.text(title2, null, composer.consume(colors).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, value2, composer, 0, 0, 65530)

        val mod2 = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c.g(base, 1f), 0f, dimens.itemSpacing, 0f, 0f, 13)

        // The flow row content is built from the current selection and the toggle callback, so
        // tapping a chip reports that language back through toggle.
        val content = ComposableLambdas.remember(275742840, ScreenContentLambda2(selectedSize, toggle, 20), composer)

        // chipSpacing is passed for both spacing arguments, so chips are spaced equally along and
        // across rows.
        FlowLayout.flowRow(mod2, null, null, chipSpacing, null, chipSpacing, null, content, composer, 12782598, 86)
        composer.end(true)
    }
    // endRestartGroup returns null when nothing read in this scope can trigger recomposition. In
    // that case no restart block is stored.
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        // The block keeps the original rpIn rather than the folded rp, so a restarted call asks
        // the composer again about parameter changes.
        scopeUpdateScope.block = ScreenContentLambda5(selectedSize, toggle, rpIn, 20)
    }
}

/** Clickable header row that calls [retry], followed by the language sections when there are any. */
fun renderSections(languages: List<String>, selected: Map<String, String>, retry: () -> Unit, toggle: (String) -> Unit, composer: Composer, s: Int) {
    // Four parameters occupy the change fields 0x6, 0x30, 0x180 and 0xc00, in argument order.
    composer.startRestartGroup(1796721876)
    var k = s
    if ((s and 6) == 0) k = k or (if (composer.changedInstance(languages)) 4 else 2)
    if ((s and 0x30) == 0) k = k or (if (composer.changedInstance(selected)) 32 else 16)
    if ((s and 0x180) == 0) k = k or (if (composer.changedInstance(retry)) 256 else 128)
    if ((s and 0xc00) == 0) k = k or (if (composer.changedInstance(toggle)) 2048 else 1024)
    // 0x493 is 1171 and 1170 is 2 + 16 + 128 + 1024, so skipping needs all four parameters
    // unchanged. If only retry changed, its field holds 256 instead of 128, the masked value
    // becomes 1042 and the body runs.
    if ((k and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = EmptyModifier.INSTANCE
        val dimens = AppTheme.spacing
        val mod = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c.g(base, 1f), dimens.screenPadding, 0f, 2)

        // Outer column
        val col = Arrangements.top
        val start = Alignments.start
        val pol = ColumnPolicy.measurePolicy(col, start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, mod)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory)
        else composer.useNode()
        // The node setters are held in locals because the three nested nodes below reuse them.
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeRuntime.updateNode(composer, pol, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        ComposeRuntime.updateNode(composer, localMap, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeRuntime.updateNode(composer, materialized, setModifier)

        // Clickable header row
        val mod2 = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.c.g(base, 1f), false, null, null, retry, 7)
        // The header row's modifier carries retry, so a tap anywhere on the row calls it.
        val pol2 = RowPolicy.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
        val keyHash2 = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalMap()
        val materialized2 = ModifierMaterializer.materialize(composer, mod2)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory)
        else composer.useNode()
        ComposeRuntime.updateNode(composer, pol2, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, localMap2, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != keyHash2) {
            ComposeSupport.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash)
        }
        ComposeRuntime.updateNode(composer, materialized2, setModifier)

        // Texts column taking the remaining width
        val mod3 = RowScopeImpl.INSTANCE.a(base, 1f, true)
        val pol3 = ColumnPolicy.measurePolicy(col, start, composer, 0)
        val keyHash3 = composer.compoundKeyHash
        val localMap3 = composer.currentCompositionLocalMap()
        val materialized3 = ModifierMaterializer.materialize(composer, mod3)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory)
        else composer.useNode()
        ComposeRuntime.updateNode(composer, pol3, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, localMap3, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != keyHash3) {
            ComposeSupport.setCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash)
        }
        ComposeRuntime.updateNode(composer, materialized3, setModifier)

        val title1 = com.bumptech.glide.d_2.w0(2131952217, composer)
        val typography = TypographyLocal.local
        val value = composer.consume(typography).titleStyle
        val colors = ColorSchemeLocal.local
        TextComponent.text(title1, null, composer.consume(colors).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, value, composer, 0, 0, 65530)

        val title2 = com.bumptech.glide.d_2.w0(2131952917, composer)
        val value2 = composer.consume(typography).subtitleStyle
        TextComponent.text(title2, null, composer.consume(colors).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, value2, composer, 0, 0, 65530)

        // This end closes the texts column opened at 193. The icon that follows is placed in the
        // row, not in the column.
        composer.end(true)

        val mod4 = androidx.compose.foundation.layout.c.r(base, 44f)
        IconComponent.icon(com.bumptech.glide.c.L(2131231210, composer, 0), null, mod4, composer.consume(colors).contentColor(), composer, 432, 0)

        // This end closes the header row, so the sections below become children of the outer
        // column.
        composer.end(true)
        // The replace group brackets the conditional flow row, so the sections can appear or
        // disappear between compositions without misaligning later slots.
        composer.startReplaceGroup(970274887)
        // With an empty language list the header is still shown, but no section flow row is
        // emitted.
        if (!languages.isEmpty()) {
            val mod5 = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.g(base, 1f), 0f, dimens.itemSpacing, 0f, 0f, 13)
            val sections = ComposableLambdas.remember(1378317471, SectionContentLambda(languages, selected, toggle, 12), composer)
            FlowLayout.flowRow(mod5, null, null, chipSpacing, null, chipSpacing, null, sections, composer, 12782598, 86)
        }
        // end(false) closes the replace group, and the final end(true) closes the outer column
        // opened at 156.
        composer.end(false)
        composer.end(true)
    }
    val su = composer.endRestartGroup()
    if (su != null) {
        su.block = app.ui.screens.ComposableScreenWrapper(languages, selected, retry, toggle, s, 22)
    }
}

/** Title row with an action button, the search field and the list of matching languages. */
fun renderSearchBar(searchQuery: String, onSearchChange: (String) -> Unit, searchResults: Map<String, String>,
                    selectedSize: Set<String>, toggle: (String) -> Unit, retry: () -> Unit, composer: Composer, rpIn: Int) {
    // Six parameters use change fields from 0x6 up to 0x30000. searchQuery is compared by value
    // with changed, and the other five by instance.
    composer.startRestartGroup(396481521)
    var rp = rpIn
    if ((rpIn and 6) == 0) rp = rp or (if (composer.changed(searchQuery)) 4 else 2)
    if ((rpIn and 0x30) == 0) rp = rp or (if (composer.changedInstance(onSearchChange)) 32 else 16)
    if ((rpIn and 0x180) == 0) rp = rp or (if (composer.changedInstance(searchResults)) 256 else 128)
    if ((rpIn and 0xc00) == 0) rp = rp or (if (composer.changedInstance(selectedSize)) 2048 else 1024)
    if ((rpIn and 0x6000) == 0) rp = rp or (if (composer.changedInstance(toggle)) 16384 else 8192)
    if ((rpIn and 0x30000) == 0) rp = rp or (if (composer.changedInstance(retry)) 131072 else 65536)

    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, so every parameter must report "same" for the
    // body to be skipped. A single new keystroke in searchQuery sets 4 in its field and forces a
    // redraw.
    if ((rp and 0x12493) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = EmptyModifier.INSTANCE
        val mod = androidx.compose.foundation.layout.c.g(base, 1f)

        // Outer column
        val pol = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, mod)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory)
        else composer.useNode()
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeRuntime.updateNode(composer, pol, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        ComposeRuntime.updateNode(composer, localMap, setLocalMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeRuntime.updateNode(composer, materialized, setModifier)

        // Title box with the action button
        val dimens = AppTheme.spacing
        val padding = dimens.screenPadding
        val mod2 = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.a_2.k(base, padding), 1f)
        val pol2 = BoxPolicy.measurePolicy(Alignments.topStart, false)
        val keyHash2 = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalMap()
        val materialized2 = ModifierMaterializer.materialize(composer, mod2)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory)
        else composer.useNode()
        ComposeRuntime.updateNode(composer, pol2, setMeasurePolicy)
        ComposeRuntime.updateNode(composer, localMap2, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != keyHash2) {
            ComposeSupport.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash)
        }
        ComposeRuntime.updateNode(composer, materialized2, setModifier)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        val mod3 = boxScope.a(base, Alignments.centerStart)
        val title1 = com.bumptech.glide.d_2.w0(2131953925, composer)
        val headerStyle = composer.consume(TypographyLocal.local).headerStyle
        val colors = ColorSchemeLocal.local
        TextComponent.text(title1, mod3, composer.consume(colors).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65528)

        // retry's field 0x30000 is shifted down by 15 into the button's first-parameter field. For
        // example, 131072 (changed) becomes 4 and 65536 (same) becomes 2, so the button learns
        // whether its click handler changed.
        IconButtonComponent.iconButton(retry, boxScope.a(base, Alignments.centerEnd), false, null, LanguageScreenSingletons.buttonContent, composer, ((rp shr 15) and 0xe) or 0x6000, 12)
        composer.end(true)

        val mod4 = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c.g(base, 1f), padding, 0f, 2)
        val title2 = com.bumptech.glide.d_2.w0(2131953090, composer)
        val hint = composer.consume(colors).hintColor()
        // One drawable id is used while the query has text and another while it is empty. The icon
        // therefore changes as soon as the first character is typed or the last one is deleted.
        val icon: Int? = if (searchQuery.length > 0) 2131231088 else 2131231212
        composer.startReplaceGroup(1202127046)
        // The icon callback is rebuilt when searchQuery (field value 4) or onSearchChange (field
        // value 32) changed. The remembered runner therefore never holds an old query or callback.
        val flag = ((rp and 0xe) == 4) or ((rp and 0x70) == 32)
        var obj = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (flag || obj == empty) {
            obj = TextCallbackRunner(searchQuery, onSearchChange)
            composer.updateRememberedValue(obj)
        }
        val onIconClick = obj as () -> Unit
        composer.end(false)
        // Shifting rp left by 3 moves searchQuery's bits from 0x6 to 0x30 and onSearchChange's
        // from 0x30 to 0x180, which match their second and third argument positions. A changed
        // query, 4, becomes 32. The constant 6 fills the slot of the first argument.
        val shifted = rp shl 3
        com.google.gson.internal.sql.a_2.d(mod4, searchQuery, onSearchChange, title2, false, 0, hint, 0L, false, false, null, null, null, icon,
            null, onIconClick, false, composer, (shifted and 0x70) or 6 or (shifted and 0x380), 0, 90032)

        val mod5 = androidx.compose.foundation.layout.c.k(
            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.g(base, 1f), padding, dimens.sectionSpacing),
            0f, 480f, 1)
        composer.startReplaceGroup(1202138607)
        // The list content is rebuilt when the result map or the selection instance changes, or
        // when toggle's field reads 16384 (changed). Otherwise the remembered lambda is reused.
        val flag2 = composer.changedInstance(searchResults) or composer.changedInstance(selectedSize) or ((rp and 0xe000) == 16384)
        var obj2 = composer.rememberedValue()
        if (flag2 || obj2 == empty) {
            obj2 = ScreenContentLambda9(searchResults, selectedSize, toggle, 28)
            composer.updateRememberedValue(obj2)
        }
        val listContent = obj2 as Function1<Any?, Unit>
        composer.end(false)
        LazyList.lazyColumn(mod5, null, null, false, null, null, null, false, listContent, composer, 6, 254)
        // This end closes the outer column opened at 259. The title box was closed at 299.
        composer.end(true)
    }
    val su = composer.endRestartGroup()
    if (su != null) {
        // The restart block again gets rpIn, not the folded rp.
        su.block = MultiModeLambda(searchQuery, onSearchChange, searchResults, selectedSize, toggle, retry, rpIn)
    }
}

/**
 * Language selection screen. Keeps the search query and the selected and failed languages,
 * loads the saved state once and shows the content in a sheet scaffold.
 */
fun showLanguageScreen(onBackClick: () -> Unit, languageFilters: LanguageFilters, uid: String, composer: Composer, rpIn: Int) {
    // Three parameters use the fields 0x6, 0x30 and 0x180. uid is compared by value with changed,
    // and the others by instance.
    composer.startRestartGroup(803360789)
    var rp = rpIn
    if ((rpIn and 6) == 0) rp = rp or (if (composer.changedInstance(onBackClick)) 4 else 2)
    if ((rpIn and 0x30) == 0) rp = rp or (if (composer.changedInstance(languageFilters)) 32 else 16)
    if ((rpIn and 0x180) == 0) rp = rp or (if (composer.changed(uid)) 256 else 128)

    // 146 is 2 + 16 + 128, so the screen is skipped only when the back callback, the filters and
    // the uid are all unchanged.
    if ((rp and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // All four mutable states are created inside this group only when the slot still holds the
        // empty marker. Later compositions therefore keep the same state objects and their values.
        composer.startReplaceGroup(796111004)
        var v = composer.rememberedValue()
        val cc = ComposerDefaults.empty
        val policy = Policies.structural
        if (v == cc) { v = ComposeRuntime.mutableStateOf(false, policy); composer.updateRememberedValue(v) }
        val isDownloadingAll = v as MutableState<Boolean>

        // switchGroup returns a value that is compared with the empty marker, just like
        // rememberedValue above. Each state gets its own group key.
        var v2 = GroupHelpers.switchGroup(796113193, composer, false)
        // The selected and failed states start from the same empty set. toggleLanguage assigns a
        // new set instead of changing the existing one.
        val noLanguages = emptySet<String>()
        if (v2 == cc) { v2 = ComposeRuntime.mutableStateOf(noLanguages, policy); composer.updateRememberedValue(v2) }
        val selectedSize = v2 as MutableState<Set<String>>

        var v3 = GroupHelpers.switchGroup(796115785, composer, false)
        if (v3 == cc) { v3 = ComposeRuntime.mutableStateOf(noLanguages, policy); composer.updateRememberedValue(v3) }
        val failedLanguages = v3 as MutableState<Set<String>>

        var v4 = GroupHelpers.switchGroup(796118297, composer, false)
        if (v4 == cc) { v4 = ComposeRuntime.mutableStateOf("", policy); composer.updateRememberedValue(v4) }
        val searchQuery = v4 as MutableState<String>
        composer.end(false)

        val v5 = composer.rememberedValue()
        // The coroutine scope is created from the composition's context only the first time.
        // Otherwise the stored ScopeCanceller is reused, and its scope is handed to both content
        // lambdas.
        val coroutineScope = ((if (v5 == cc) ComposeSupport.rememberScopeCanceller(ComposeRuntime.coroutineContext(composer), composer) else v5) as ScopeCanceller).scope

        val context: Context = composer.consume(AndroidCompositionLocals_androidKt.b)
        val sheetState = androidx.compose.material.b_2.c(null, true, composer, 3078, 6)
        val initialLanguages = emptyList<String>()
        composer.startReplaceGroup(796129662)
        val filtersChanged = composer.changedInstance(languageFilters)
        var producer = composer.rememberedValue()
        // A new producer is remembered whenever the languageFilters instance changes, so the
        // produced list follows the current filters.
        if (filtersChanged || producer == cc) {
            producer = LanguageListProducer(languageFilters, null)
            composer.updateRememberedValue(producer)
        }
        val producerBlock = producer as Function2<Any?, Any?, Any?>
        composer.end(false)
        // Production starts from an empty list, so the grouped list below is empty until the
        // producer delivers. The flags pass languageFilters' change bits in the second slot and 6
        // for the constant first argument.
        val collected = ComposeRuntime.produceState(initialLanguages, languageFilters, producerBlock, composer, (rp and 0x70) or 6)
        val sortedLanguages = UiHelpers.groupLanguages(collected.value as List<String>, composer)

        // Reading searchQuery.value here makes this function recompose on every query change. That
        // recomposition is what replaces the derived state below.
        val localSelectedValue = searchQuery.value
        composer.startReplaceGroup(796138439)
        val queryChanged = composer.changed(sortedLanguages) or composer.changed(localSelectedValue)
        var v6 = composer.rememberedValue()
        if (queryChanged || v6 == cc) {
            // The filtered view is rebuilt when the grouped list or the query value changes. Its
            // supplier reads the query state in mode 0, while the selected view below uses mode 1.
            v6 = ComposeRuntime.derivedStateOf(FilteredMapSupplier(sortedLanguages, searchQuery, 0))
            composer.updateRememberedValue(v6)
        }
        val localFilteredLanguages = v6 as State<*>
        composer.end(false)

        // Reading the selection value here likewise makes a toggle recompose this screen, which
        // rebuilds the selected view.
        val localFilteredValue = selectedSize.value
        composer.startReplaceGroup(796151114)
        val selectionChanged = composer.changed(sortedLanguages) or composer.changed(localFilteredValue)
        var v7 = composer.rememberedValue()
        if (selectionChanged || v7 == cc) {
            v7 = ComposeRuntime.derivedStateOf(FilteredMapSupplier(sortedLanguages, selectedSize, 1))
            composer.updateRememberedValue(v7)
        }
        val localSelectedLanguages = v7 as State<*>
        composer.end(false)

        composer.startReplaceGroup(796159684)
        // The loader is rebuilt when the context instance changes or uid's field reads 256
        // (changed by value).
        val loaderChanged = composer.changedInstance(context) or ((rp and 0x380) == 256)
        var v8 = composer.rememberedValue()
        if (loaderChanged || v8 == cc) {
            v8 = SettingsStateLoader(context, uid, isDownloadingAll, selectedSize, failedLanguages, null)
            composer.updateRememberedValue(v8)
        }
        val bindingKey2 = v8 as Function2<Any?, Any?, Any?>
        composer.end(false)
        // The effect's only key is Unit, which stays the same across recompositions, so the loader
        // starts when this call enters the composition.
        ComposeRuntime.launchedEffect(composer, Unit, bindingKey2)

        // The first lambda gets the search state, the filtered view and the sheet state together
        // with the scope and context. It can therefore update the query and the selection from
        // inside the sheet.
        val lambda0 = ComposableLambdas.remember(1025718520, ScreenContentLambda(coroutineScope, context, uid, sheetState, searchQuery, localFilteredLanguages, selectedSize, 3), composer)
        // The second lambda gets the back callback, the selected view, the grouped list and all
        // states, including isDownloadingAll and failedLanguages.
        val lambda1 = ComposableLambdas.remember(632719575, LanguageScreenBody(onBackClick, coroutineScope, context, localSelectedLanguages, sortedLanguages, sheetState, uid, isDownloadingAll, selectedSize, failedLanguages), composer)

        SheetScaffold.sheetScaffold(null, sheetState, null, false, lambda0, lambda1, composer, 221248, 13)
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        // On restart the screen is called again with the original rpIn.
        scopeUpdateScope.block = ScreenRestartLambda(onBackClick, languageFilters, uid, rpIn, 16)
    }
}

/**
 * Removes [languages] from the selection when all of them are selected, otherwise adds them,
 * then launches the update for the new selection in [companion].
 */
fun toggleLanguage(companion: CoroutineScope, list: MutableState<Set<String>>, android: Context, uid: String, languages: List<String>) {
    // If every given language is already selected, all of them are removed. Otherwise the missing
    // ones are added. For example, {a, b} with [a, b] becomes {}, and {a, b} with [b, c] becomes
    // {a, b, c}. An empty list counts as fully contained, so the set stays the same but the launch
    // below still runs.
    val newSet = if (list.value.containsAll(languages)) {
        list.value - languages.toSet()
    } else {
        list.value + languages
    }
    // The state is assigned before launching, so the UI shows the new set at once. The coroutine
    // receives that same set, not a value read later.
    list.value = newSet
    // The launch is fire-and-forget in the caller's scope. Calling toggleLanguage twice quickly
    // starts two jobs, each carrying its own resulting set.
    companion.launch(block = SuspendFunction2Impl(android, uid, newSet, null))
}
