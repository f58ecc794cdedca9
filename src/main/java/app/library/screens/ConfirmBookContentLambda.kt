/*
 * Packs seven captured values and a kind number into one three-argument composable function that
 * several screens share. Each constructor fills the same seven untyped fields in its own order and
 * fixes kind. invoke switches on kind, casts the fields back to the types that constructor took,
 * and composes one of seven bodies: a confirm-book item, a reader settings sheet, an organization
 * picker, a width-dependent confirm screen, a book detail item, a language selection item, or a
 * profile history item. Callbacks built inside invoke are cached in the composer's remembered
 * slots and rebuilt only when their key values change. The caller must pass the receiver scope,
 * composer and change flags that the chosen kind expects.
 */
package app.library.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.books.BooksViewModel
import app.compose.rememberLambda
import app.covers.CoverUrlReference
import app.dialogs.CloseDialogAction
import app.history.ProfileScreens
import app.history.actions.NavigatorAction
import app.history.actions.StateUpdateAction
import app.history.data.CoverRepository
import app.history.data.HistoryViewModel
import app.layout.Space
import app.library.confirm.ConfirmBookContentHelper
import app.ui.state.DividerLine
import app.library.viewmodel.ReferenceInvoker
import app.main.DispatchLambda
import app.material.BottomSheetController
import app.material.LocalPalette
import app.material.LocalShapeScheme
import app.material.Palette
import app.material.SectionDivider
import app.material.ShapeScheme
import app.material.SheetSurface
import app.navigation.AppNavigator
import app.profile.LanguageDialogs
import app.profile.SelectionToggleHandler
import app.reader.ReaderController
import app.res.formattedString
import app.res.localizedString
import app.runtime.SettingState
import app.text.titleFontWeight
import app.theme.AppColors
import app.theme.Dimensions
import app.ui.buttons.AppButton
import app.ui.buttons.AppOutlinedButton
import app.ui.dialogs.LoadingDialog
import app.ui.screens.AppFilledButton
import app.ui.screens.ConfirmAction
import app.ui.screens.LaunchTaskAction
import app.ui.screens.ListSelectionAction
import app.ui.support.BookDetailScreenContent
import app.ui.support.OrganizationSelectionContent
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.ReaderSettingsV2
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda shared by several screens; [kind] selects which body [invoke] runs
 * and what the captured values hold.
 */
class ConfirmBookContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by whichever constructor ran, to a value from 0 to 6; invoke has explicit branches for
     * 0 to 5 and sends 6 to its else branch.
     */
    val kind: Int
    /**
     * These seven slots are untyped, and each constructor stores its parameters in them in a
     * different order, so what primary or state holds depends on kind. Every read in invoke casts
     * back to the type that kind's constructor took, and a mismatched value throws
     * ClassCastException.
     */
    val primary: Any?
    val callback: Any?
    val handler: Any?
    val secondary: Any?
    val extra: Any?
    val state: Any?
    val stateHolder: Any?

    constructor(
        reader: ReaderController?,
        onChange: Function1<*, *>?,
        onClose: Function0<*>?,
        firstSetting: SettingState?,
        settings: ReaderSettingsV2?,
        onSelect: Function1<*, *>?,
        secondSetting: SettingState?,
    ) {
        // Kind 1, the reader settings sheet: the reader goes into primary, the two callbacks into
        // callback and handler, the two setting states into secondary and stateHolder, the
        // settings object into extra and onSelect into state.
        kind = 1
        primary = reader
        callback = onChange
        handler = onClose
        secondary = firstSetting
        extra = settings
        state = onSelect
        stateHolder = secondSetting
    }

    /**
     * Composes the body for kind and returns Unit. receiver must be the scope that kind expects:
     * LazyItemScope for 0, 4, 5 and 6, AnimatedVisibilityScope for 1, ColumnScope for 2 and
     * BoxWithConstraintsScope for 3. composerArg must be the active Composer and changedArg a
     * Number holding the caller's change flags.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips the whole group when the masked flags equal 16 and the composer allows
                // skipping. Example: changed = 16 gives 16 and 0x11 = 16, so the group is skipped;
                // changed = 17 gives 17, so the body runs. Kinds 0, 2, 4, 5 and 6 all use this
                // same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Composes Space with an 80 dp height modifier ahead of the confirm content.
                    Space(composer, Modifier.height(80.dp))
                    // Forwards the seven kind 0 values to ConfirmBookContent in that constructor's
                    // order, with null for the eighth argument and the flag values 0 and 128 as
                    // given.
                    val code = secondary as String?
                    val checkout = stateHolder as EvmeRiaCheckout?
                    ConfirmBookContentHelper.ConfirmBookContent(
                        primary as String?, code, extra as EvmeRiaSearchResult?, callback as Function1<*, *>?,
                        state as MutableState<*>?, handler as Function0<*>?, checkout, null, composer, 0, 128,
                    )
                }
            }
            // Kind 1 has no skip test, so it composes the sheet on every call.
            1 -> {
                receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Reads the sheet shape through consume on LocalShapeScheme, which only works
                // during composition; a value that is not a ShapeScheme fails the cast.
                val shape = (composer.consume(LocalShapeScheme) as ShapeScheme).sheet
                val modifier = Modifier.padding(bottom = 16.dp)
                // The seven slots are cast back to the kind 1 constructor types and passed, in
                // constructor order, to DividerLine. rememberLambda wraps DividerLine under a
                // fixed key, and the result becomes the sheet's content.
                val settings = extra as ReaderSettingsV2?
                val onSelect = state as Function1<*, *>?
                val secondSetting = stateHolder as SettingState?
                val reader = primary as ReaderController?
                val onChange = callback as Function1<*, *>?
                val onClose = handler as Function0<*>?
                val firstSetting = secondary as SettingState?
                SheetSurface(
                    modifier, shape, 0L, 0L, null, 1,
                    rememberLambda(
                        -1682739801,
                        DividerLine(reader, onChange, onClose, firstSetting, settings, onSelect, secondSetting),
                        composer,
                    ),
                    composer, 1769478, 28,
                )
            }
            // Kind 2, the organization picker inside a column. The state, handler and stateHolder
            // slots must be non-null, or the !! reads throw.
            2 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val organizationState = state as MutableState<*>?
                    val organization = organizationState!!.value as Organization?
                    val listLoading = (handler as State<*>?)!!.value as Boolean
                    val checkoutLoading = (stateHolder as MutableState<*>?)!!.value as Boolean
                    // Each remembered callback sits in its own replaceable group with a fixed key.
                    // The groups and their rememberedValue reads must keep the same order on every
                    // pass, because the composer matches remembered slots by position.
                    composer.startReplaceableGroup(151709619)
                    val organizationChanged = composer.changed(organizationState)
                    val otherState = secondary as MutableState<*>?
                    val selectInvalid = organizationChanged or composer.changed(otherState)
                    val scope = extra as CoroutineScope?
                    val scopeInvalid = selectInvalid or composer.changedInstance(scope)
                    val sheet = callback as BottomSheetController?
                    val sheetInvalid = scopeInvalid or composer.changedInstance(sheet)
                    var onSelect = composer.rememberedValue()
                    // Builds a new DispatchLambda when the organization state, the other state,
                    // the scope or the sheet controller changed, or when the slot still holds
                    // Composer.Empty on first composition. Otherwise it reuses the cached
                    // instance, so the child sees a stable callback. The loading state is
                    // captured, but it is not a key.
                    if (sheetInvalid || onSelect === Composer.Empty) {
                        val loadingState = stateHolder as MutableState<*>?
                        onSelect = DispatchLambda(sheet, organizationState, otherState, loadingState, scope)
                        composer.updateRememberedValue(onSelect)
                    }
                    val select = onSelect as Function1<*, *>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(151722027)
                    // The dismiss action captures only the sheet and the scope, so only those two
                    // values invalidate it.
                    val dismissInvalid = composer.changedInstance(scope) or composer.changedInstance(sheet)
                    var onDismiss = composer.rememberedValue()
                    if (dismissInvalid || onDismiss === Composer.Empty) {
                        onDismiss = LaunchTaskAction(4, sheet, scope)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(151727748)
                    // The list action is keyed on the scope, the sheet, the organization state and
                    // the other state; the checkout-loading state it captures is not a key.
                    val listInvalid = composer.changedInstance(scope) or composer.changedInstance(sheet) or
                        composer.changed(organizationState) or composer.changed(otherState)
                    var onList = composer.rememberedValue()
                    if (listInvalid || onList === Composer.Empty) {
                        val loadingState = stateHolder as MutableState<*>?
                        onList = ListSelectionAction(sheet, loadingState, organizationState, otherState, scope)
                        composer.updateRememberedValue(onList)
                    }
                    val list = onList as Function0<*>
                    composer.endReplaceableGroup()
                    // Passes checkoutLoading ahead of listLoading, the reverse of the order in
                    // which the constructor stores them.
                    OrganizationSelectionContent(
                        primary as List<*>?, organization, select, dismiss, list, checkoutLoading, listLoading,
                        composer, 0,
                    )
                }
            }
            // Kind 3, a full confirm screen laid out from the width that BoxWithConstraints
            // reports.
            3 -> {
                val scope = receiver as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the caller's flags leave the bits of mask 6 clear, adds 4 when the scope
                // changed and 2 when it did not. Example: changed = 16 with an unchanged scope
                // gives dirty = 18, and 18 and 0x13 = 18, so the screen is skipped if skipping is
                // allowed. With a changed scope dirty = 20, which masks to 16, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Widths up to and including 700 dp count as compact: 700 dp gives true and
                    // 701 dp gives false. In compact mode the inner column's 30 dp padding on
                    // every side is dropped and the gap between the buttons shrinks from 20 to 10
                    // dp.
                    val compact = scope.maxWidth <= 700.dp
                    val maxWidth = scope.maxWidth
                    // Outer column (top arrangement, start alignment), laid out inline.
                    val verticalArrangement = Arrangement.Top
                    // Builds the column measure policy directly, so the node setup below must
                    // follow a fixed order: start a reusable node, create or reuse it, then set
                    // the policy, the composition locals, the key hash and the modifier.
                    val outerPolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 0)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // Creates the layout node on first insertion and reuses the existing node on
                    // recomposition.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Applies the key hash only on insertion or when it differs from the
                    // remembered value, which keeps the remembered slot and the node in step.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        composer.updateRememberedValue(outerHash)
                        composer.apply(outerHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(outerModifier, setModifier)
                    // Wraps the optional dialog in a group so the group structure stays the same
                    // whether or not the dialog shows.
                    composer.startReplaceableGroup(-1099535420)
                    val dialogState = state as MutableState<*>?
                    if (dialogState!!.value as Boolean) {
                        composer.startReplaceableGroup(-1099533172)
                        var onDismiss = composer.rememberedValue()
                        // Has no keys, so the CloseDialogAction is built once on first composition
                        // and kept afterwards, holding the dialogState captured on that pass.
                        if (onDismiss === Composer.Empty) {
                            onDismiss = CloseDialogAction(dialogState, 1)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val dismiss = onDismiss as Function0<*>
                        composer.endReplaceableGroup()
                        LoadingDialog(dismiss, 0, 0, null, null, false, 0, composer, 6, 126)
                    }
                    composer.endReplaceableGroup()
                    // The filled button gets an empty string, this icon resource and back as its
                    // click handler. The same back is also used by the outlined button and
                    // captured by the confirm action.
                    val navigationIcon: Int? = 2131230923
                    val back = handler as Function0<*>?
                    AppFilledButton(null, "", null, false, false, null, navigationIcon, null, null, back, composer, 48, 445)
                    // Inner column holding the centered content; no horizontal padding on narrow screens.
                    val innerModifier = Modifier.fillMaxWidth(1.0f).padding((if (compact) 0 else 30).dp)
                    // The inner column centers its children horizontally, uses the outer column's
                    // top arrangement, and reuses the outer node's constructor and setter
                    // functions.
                    val innerPolicy = columnMeasurePolicy(verticalArrangement, Alignment.CenterHorizontally, composer, 48)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materializeModifier(innerModifier)
                    // Starts the inner node while the outer node is still open, so the inner
                    // column becomes a child of the outer column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        composer.updateRememberedValue(innerHash)
                        composer.apply(innerHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    val painter = painterResource(2131231046, composer, 0)
                    // The image height is a quarter of the available width, and its width is that
                    // height divided by 1.92. At 800 dp the image is 200 dp tall and about 104 dp
                    // wide.
                    val imageHeight = maxWidth / 4
                    Image(
                        painter, null, Modifier.size(imageHeight / 1.92f, imageHeight), null, null, 0.0f,
                        null, composer, 48, 120,
                    )
                    Space(composer, Modifier.height(30.dp))
                    // Formats the title string resource with the title from primary as its only
                    // argument, then renders it centered at 24 sp.
                    val title = formattedString(2131952375, arrayOf<Any?>(primary as String?), composer)
                    val titleSize = 24.sp
                    Text(
                        title, null, AppColors.title, titleSize, null, titleFontWeight, null, 0L, null, TextAlign.Center,
                        0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514,
                    )
                    Space(composer, Modifier.height(50.dp))
                    // Both buttons share a 200 dp minimum width.
                    val buttonWidth = 200f
                    val continueModifier = Modifier.defaultMinSize(minWidth = buttonWidth.dp)
                    val continueText = localizedString(2131953032, composer)
                    val loadingState = stateHolder as MutableState<*>?
                    val loading = loadingState!!.value as Boolean
                    val continueIcon: Int? = 2131231472
                    composer.startReplaceableGroup(-1692609666)
                    val coroutineScope = extra as CoroutineScope?
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    val onResult = callback as Function2<*, *, *>?
                    val resultInvalid = scopeChanged or composer.changedInstance(onResult)
                    val code = secondary as String?
                    val confirmInvalid = resultInvalid or composer.changed(code) or composer.changed(back)
                    var onConfirm = composer.rememberedValue()
                    if (confirmInvalid || onConfirm === Composer.Empty) {
                        onConfirm = ConfirmAction(coroutineScope, loadingState, onResult, code, back, dialogState, 4)
                        composer.updateRememberedValue(onConfirm)
                    }
                    val confirm = onConfirm as Function0<*>
                    composer.endReplaceableGroup()
                    // The continue button shows the loading flag and runs the remembered confirm
                    // callback.
                    AppButton(
                        continueText, continueModifier, null, 0L, null, loading, null, continueIcon, confirm, false,
                        false, null, null, null, false, false, false, null, composer, 48, 0, 261724,
                    )
                    // Sets the gap between the two buttons: 10 dp when compact, 20 dp otherwise.
                    Space(composer, Modifier.height((if (compact) 10 else 20).dp))
                    val backModifier = Modifier.defaultMinSize(minWidth = buttonWidth.dp)
                    // The outlined back button takes its color from the palette's accent, read
                    // through LocalPalette, and calls back directly.
                    AppOutlinedButton(
                        localizedString(2131952191, composer), backModifier,
                        (composer.consume(LocalPalette) as Palette).accent(), null, false, null, null, back, false,
                        false, null, null, false, false, false, composer, 48, 0, 32632,
                    )
                    // Closes the inner column node first and then the outer one; each endNode
                    // pairs with one startReusableNode above.
                    composer.endNode()
                    composer.endNode()
                }
            }
            // Kind 4, a book detail item in a lazy list. All four list state slots must be
            // non-null.
            4 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-2022256025)
                    val viewModel = primary as BooksViewModel?
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var coverUrl = composer.rememberedValue()
                    if (viewModelChanged || coverUrl === Composer.Empty) {
                        // Wraps the view model's getCoverUrl as a one-argument function reference.
                        // The wrapper is rebuilt only when the view model instance changes, so the
                        // child receives the same reference across recompositions.
                        coverUrl = ReferenceInvoker(
                            1, viewModel, BooksViewModel::class.java, "getCoverUrl",
                            "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 15,
                        )
                        composer.updateRememberedValue(coverUrl)
                    }
                    val function = coverUrl as KFunction<*>
                    composer.endReplaceableGroup()
                    // Reads the list each of the four states holds on this pass. The detail
                    // content receives the stateHolder list before the handler list, the reverse
                    // of their order in the constructor.
                    val value = (state as MutableState<*>?)!!.value as List<*>?
                    val value1 = (extra as MutableState<*>?)!!.value as List<*>?
                    val value2 = (handler as MutableState<*>?)!!.value as List<*>?
                    val value3 = (stateHolder as MutableState<*>?)!!.value as List<*>?
                    BookDetailScreenContent(
                        function as Function1<*, *>, callback as Function1<*, *>?, secondary as Function1<*, *>?,
                        value, value1, value3, value2, composer, 0,
                    )
                }
            }
            // Kind 5, a language selection item. stateHolder must be a non-null State that holds
            // the language list.
            5 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LanguageDialogs.itemSpacing
                    val languages = (stateHolder as State<*>?)!!.value as List<*>?
                    composer.startReplaceableGroup(540047409)
                    val coroutineScope = extra as CoroutineScope?
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    val sheet = callback as BottomSheetController?
                    val selectAllInvalid = scopeChanged or composer.changedInstance(sheet)
                    var onSelectAll = composer.rememberedValue()
                    // The select-all action depends only on the scope and the sheet controller.
                    if (selectAllInvalid || onSelectAll === Composer.Empty) {
                        onSelectAll = LaunchTaskAction(11, sheet, coroutineScope)
                        composer.updateRememberedValue(onSelectAll)
                    }
                    val selectAll = onSelectAll as Function0<*>
                    composer.endReplaceableGroup()
                    // The scope is checked again in this second group, because each change check
                    // reads its own slot at its own position.
                    composer.startReplaceableGroup(540053710)
                    val scopeChangedAgain = composer.changedInstance(coroutineScope)
                    val context = handler as Context?
                    val contextInvalid = scopeChangedAgain or composer.changedInstance(context)
                    val code = primary as String?
                    val toggleInvalid = contextInvalid or composer.changed(code)
                    var onToggle = composer.rememberedValue()
                    // Builds a new toggle handler when the scope, the context or the code changed;
                    // the selection state is captured, but it is not a key. The handler is cast to
                    // KFunction and then to Function1, so it must be both.
                    if (toggleInvalid || onToggle === Composer.Empty) {
                        val selection = state as MutableState<*>?
                        onToggle = SelectionToggleHandler(coroutineScope, selection, context, code, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    val function = onToggle as KFunction<*>
                    composer.endReplaceableGroup()
                    val toggle = function as Function1<*, *>
                    // SelectionContent receives the languages, the selection map from secondary,
                    // the select-all action and the toggle. A SectionDivider padded with the
                    // theme's content padding follows it.
                    LanguageDialogs.SelectionContent(languages, secondary as Map<*, *>?, selectAll, toggle, composer, 0)
                    SectionDivider(0.0f, 0.0f, 6, 14, 0L, composer, Modifier.padding(Dimensions.instance.contentPadding))
                }
            }
            else -> {
                // Only the kind 6 constructor sets a value that reaches this branch.
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProfileScreens.items
                    val entries = (extra as MutableState<*>?)!!.value as List<*>?
                    val coverRepository = (primary as HistoryViewModel?)!!.coverRepository
                    composer.startReplaceableGroup(-1217940270)
                    val repositoryChanged = composer.changedInstance(coverRepository)
                    var coverUrl = composer.rememberedValue()
                    if (repositoryChanged || coverUrl === Composer.Empty) {
                        // Follows the same pattern as kind 4, but the reference is bound to the
                        // repository instead of a view model.
                        coverUrl = CoverUrlReference(
                            1, coverRepository, CoverRepository::class.java, "getCoverUrl",
                            "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 25,
                        )
                        composer.updateRememberedValue(coverUrl)
                    }
                    val function = coverUrl as KFunction<*>
                    composer.endReplaceableGroup()
                    // handler must be a non-null state that holds a Boolean.
                    val enabled = (handler as MutableState<*>?)!!.value as Boolean
                    val getCoverUrl = function as Function1<*, *>
                    composer.startReplaceableGroup(-1217930098)
                    val navigator = secondary as AppNavigator?
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onBack = composer.rememberedValue()
                    // The NavigatorAction is rebuilt only when the navigator instance changes.
                    if (navigatorChanged || onBack === Composer.Empty) {
                        onBack = NavigatorAction(navigator, 16)
                        composer.updateRememberedValue(onBack)
                    }
                    val back = onBack as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1217932970)
                    var onUpdate = composer.rememberedValue()
                    // Has no keys, so the StateUpdateAction is built once and keeps the
                    // stateHolder captured on first composition.
                    if (onUpdate === Composer.Empty) {
                        val target = stateHolder as MutableState<*>?
                        onUpdate = StateUpdateAction(target, 15)
                        composer.updateRememberedValue(onUpdate)
                    }
                    val update = onUpdate as Function1<*, *>
                    composer.endReplaceableGroup()
                    // Passes the list state, the entries, the cover-url function, the enabled
                    // flag, onOpen, back and update, in that order.
                    ProfileScreens.Content(
                        state as MutableState<*>?, entries, getCoverUrl, enabled, callback as Function1<*, *>?, back,
                        update, composer, 1572864,
                    )
                }
            }
        }
        // Every branch returns Unit; composing the UI is the only effect.
        return Unit
    }

    /**
     * Kind 4 constructor: the view model goes into primary, the two callbacks into callback and
     * secondary, and the four list states into state, extra, handler and stateHolder.
     */
    constructor(
        viewModel: BooksViewModel?,
        onOpen: Function1<*, *>?,
        onSelect: Function1<*, *>?,
        firstList: MutableState<*>?,
        secondList: MutableState<*>?,
        thirdList: MutableState<*>?,
        fourthList: MutableState<*>?,
    ) {
        kind = 4
        primary = viewModel
        callback = onOpen
        secondary = onSelect
        state = firstList
        extra = secondList
        handler = thirdList
        stateHolder = fourthList
    }

    /**
     * Kind 0 constructor: the title, code, search result, result callback, result state, back
     * callback and checkout fill the slots that the ConfirmBookContent branch reads.
     */
    constructor(
        title: String?,
        code: String?,
        result: EvmeRiaSearchResult?,
        onResult: Function1<*, *>?,
        resultState: MutableState<*>?,
        onBack: Function0<*>?,
        checkout: EvmeRiaCheckout?,
    ) {
        kind = 0
        primary = title
        secondary = code
        extra = result
        callback = onResult
        state = resultState
        handler = onBack
        stateHolder = checkout
    }

    /**
     * Kind 2 constructor: the organization list goes into primary, the two mutable states into
     * state and secondary, the scope into extra, the sheet controller into callback, and the two
     * loading states into handler and stateHolder.
     */
    constructor(
        organizations: List<*>?,
        organizationState: MutableState<*>?,
        otherState: MutableState<*>?,
        scope: CoroutineScope?,
        sheet: BottomSheetController?,
        listLoading: State<*>?,
        checkoutLoading: MutableState<*>?,
    ) {
        kind = 2
        primary = organizations
        state = organizationState
        secondary = otherState
        extra = scope
        callback = sheet
        handler = listLoading
        stateHolder = checkoutLoading
    }

    /**
     * Kind 5 constructor: the selection map goes into secondary, the scope into extra, the sheet
     * into callback, the context into handler, the code into primary, the languages into
     * stateHolder and the selection into state.
     */
    constructor(
        selectionMap: Map<*, *>?,
        scope: CoroutineScope?,
        sheet: BottomSheetController?,
        context: Context?,
        code: String?,
        languages: State<*>?,
        selection: MutableState<*>?,
    ) {
        kind = 5
        secondary = selectionMap
        extra = scope
        callback = sheet
        handler = context
        primary = code
        stateHolder = languages
        state = selection
    }

    /**
     * Kind 6 constructor. Kind 6 has no explicit branch, so invoke runs its else branch for these
     * values.
     */
    constructor(
        viewModel: HistoryViewModel?,
        listState: MutableState<*>?,
        onOpen: Function1<*, *>?,
        navigator: AppNavigator?,
        entries: MutableState<*>?,
        enabled: MutableState<*>?,
        target: MutableState<*>?,
    ) {
        kind = 6
        primary = viewModel
        state = listState
        callback = onOpen
        secondary = navigator
        extra = entries
        handler = enabled
        stateHolder = target
    }

    /**
     * Kind 3 constructor: onBack is stored in handler and becomes the back action for both buttons
     * and for the confirm action.
     */
    constructor(
        onBack: Function0<*>?,
        dialogState: MutableState<*>?,
        title: String?,
        scope: CoroutineScope?,
        onResult: Function2<*, *, *>?,
        code: String?,
        loadingState: MutableState<*>?,
    ) {
        kind = 3
        handler = onBack
        state = dialogState
        primary = title
        extra = scope
        callback = onResult
        secondary = code
        stateHolder = loadingState
    }
}
