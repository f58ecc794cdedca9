/*
 * Draws one of seven Compose dialog or sheet bodies for books and profiles: a confirmation dialog
 * with a book cover, a removal dialog with a reason-specific title, a name-or-country edit sheet,
 * an organization list, a gender picker, a country picker, and a bottom sheet layout. Each
 * constructor fixes an integer variant and stores its six arguments in six untyped fields. invoke
 * later casts those fields back to the types that constructor stored. Click handlers and setters
 * are kept in composer slots and rebuilt only when the inputs they capture change. Layout nodes
 * are emitted directly as matched start and end node calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.reader.ui

import actions.DismissLambda
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import artwork.PainterContent
import buttons.ButtonsKt
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.IBaseBook
import com.bumptech.glide.NameInputKt
import com.google.gson.internal.sql.GenderPickerKt
import common.CallbackLambda
import common.SheetItemSelectLambda
import common.SheetScopeLambda
import common.StateScopeSheetLambda
import components.GenderChangeLambda
import components.TripleCallbackLambda
import countries.CountryPickerState
import country.CountryPickerKt
import covers.BookCoverKt
import dialogs.SheetComponents
import dimens.SpacingValues
import groups.GroupHelpers
import imageloading.Painters
import keyhash.KeyHashUpdates
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ContextScope
import loading.LoadState
import models.SheetModel
import organizations.OrganizationsScreen
import organizations.OrganizationsViewModel
import profile.EditSheetType
import profile.EditSheetTypeMappings
import profile.ProfileStateLambda
import references.SingleFunctionReference
import removal.RemovalReason
import removal.RemovalReasonMappings
import sheets.SheetContentLambda
import spacing.SpacedText
import state.StateSetterLambda
import theme.AppTypography
import theme.Spacings

/**
 * Composable content for several book and profile dialogs and sheets; [variant] selects which one is drawn.
 */
class BookScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Fixed by the constructor used: 0 through 5 come from the later constructors, and 6 only from
     * the first one. invoke branches on it, and any value other than 0 to 5 takes the bottom-sheet
     * branch.
     */
    val variant: Int
    /**
     * The six fields hold different types per variant. For example, scope is a ContextScope in
     * variants 0, 2, 5 and 6, a MutableState in 3 and 4, and a Function0 in 1. The casts in invoke
     * must match what each constructor stored, or composition throws ClassCastException.
     */
    val subject: Any?
    val callback: Any?
    val scope: Any?
    val state: Any?
    val extra: Any?
    val option: Any?

    constructor(
        sheetState: SheetState,
        snackbarHostState: SnackbarHostState,
        scope: ContextScope,
        visibleState: MutableState<*>,
        onDismiss: Function0<*>,
        sheetModel: SheetModel
    ) {
        // Bottom-sheet variant: the sheet state, snackbar host, scope, visibility state, dismiss
        // callback and sheet model feed the final else branch of invoke.
        variant = 6
        subject = sheetState
        callback = snackbarHostState
        this.scope = scope
        state = visibleState
        extra = onDismiss
        option = sheetModel
    }

    /**
     * Called by Compose with the composer and the changed bitmask as untyped arguments. Each
     * branch either skips or emits its UI, then returns Unit.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObject as Composer
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole body is skipped and the previous output is kept. Otherwise the UI is
                // rebuilt from the current field values.
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The outer column fills the screen and starts 40.dp down. The same spacing
                    // value later sets the gap below the header.
                    val columnModifier = modifier.fillMaxSize(1.0f)
                    val spacing = 40.dp
                    val paddedColumn = columnModifier.padding(top = spacing)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(paddedColumn)
                    val constructor = ComposeUiNode.Constructor
                    // Reuses the existing layout node on recomposition and creates one only while
                    // inserting. Everything emitted up to the matching endNode becomes a child of
                    // this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when it differs
                    // from the remembered value. This avoids redundant node updates on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashUpdates.update(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val headerModifier = modifier.fillMaxWidth(1.0f)
                    val spacings: SpacingValues = Spacings.values
                    val paddedHeader = headerModifier.padding(horizontal = spacings.medium)
                    // The header is a box, so the title and the close button can be placed
                    // independently with align inside the same area.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(paddedHeader)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashUpdates.update(boxHash, composer, boxHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    val boxScope = BoxScopeInstance
                    val title = stringResource(2131952102, composer)
                    val typographyLocal = LocalTypography
                    val titleStyle = composer.consume(typographyLocal).displayMedium
                    Text(
                        title,
                        with(boxScope) { modifier.align(Alignment.Center) }.padding(top = 80.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                    )
                    val closeModifier = with(boxScope) { modifier.align(Alignment.TopEnd) }.padding(end = spacings.medium)
                    // The replace group gives this remember block a stable slot, so the cached
                    // close handler is found again on the next recomposition.
                    composer.startReplaceGroup(961657928)
                    val onDismiss = extra as Function1<*, *>
                    val dismissChanged = composer.changed(onDismiss)
                    var closeAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The handler is rebuilt when onDismiss is a different value or on first
                    // composition, when the slot still holds Composer.Empty. Otherwise the same
                    // instance is reused, which keeps IconButton's argument stable.
                    if (dismissChanged || closeAction === empty) {
                        closeAction = CallbackLambda(20, onDismiss)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onCloseClick = closeAction as Function0<*>
                    composer.endReplaceGroup()
                    IconButton(onCloseClick, closeModifier, false, null, BookDialogSingletons.closeButtonContent, composer, 24576, 12)
                    // Closes the header box, so the following spacer, cover and buttons become
                    // children of the column instead.
                    composer.endNode()
                    Spacer(composer, modifier.height(spacing))
                    // The cover uses the book from subject and passes callback through as the
                    // cover's click handler. 210 and 300 are the size values handed to BookCover.
                    BookCoverKt.BookCover(null, subject as IBaseBook, 210, 300, callback as Function1<*, *>, composer, 3456, 1)
                    // SpacedText.spacerThenString receives the modifier, the 40.dp spacing and a
                    // string id, and its result is used as the description text.
                    val description = SpacedText.spacerThenString(modifier, spacing, composer, 2131952139, composer)
                    val bodyStyle = composer.consume(typographyLocal).titleMedium
                    Text(
                        description,
                        modifier.padding(horizontal = spacings.large).widthIn(max = 340.dp),
                        0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020
                    )
                    val confirmLabel = SpacedText.spacerThenString(modifier, 20.dp, composer, 2131953505, composer)
                    val loadingState = state as MutableState<*>
                    // The loading flag is read from the shared MutableState, so the button updates
                    // whenever the confirm handler changes that state. A value that is not a
                    // Boolean makes this cast throw.
                    val loading = loadingState.value as Boolean
                    val buttonWidth = 200.dp
                    // Both buttons share a minimum width of 200.dp, so they line up in the
                    // centered column.
                    val confirmModifier = modifier.widthIn(min = buttonWidth).padding(bottom = spacings.small)
                    val confirmIcon: Int? = 2131231084
                    composer.startReplaceGroup(2133228577)
                    val coroutineScope = scope as ContextScope
                    // Non-short-circuit or is used so that every changed call runs on each pass.
                    // Each call reads its own composer slot, and skipping one would shift the
                    // slots read after it.
                    val scopeChanged = composer.changedInstance(coroutineScope) or composer.changed(onDismiss)
                    val onConfirmed = option as Function1<*, *>
                    val confirmChanged = scopeChanged or composer.changedInstance(onConfirmed)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        // The handler captures the scope, both callbacks and the loading state. It
                        // is rebuilt when the scope, onDismiss or onConfirmed changes, but a new
                        // loadingState instance alone does not trigger a rebuild.
                        val handler = LaunchingClickHandler(coroutineScope, onDismiss, onConfirmed, loadingState, 0)
                        composer.updateRememberedValue(handler)
                        confirmAction = handler
                    }
                    val onConfirmClick = confirmAction as Function0<*>
                    composer.endReplaceGroup()
                    ButtonsKt.PrimaryButton(
                        confirmLabel, confirmModifier, null, 0L, null, loading, null, confirmIcon, onConfirmClick, false, false, null, null,
                        null, false, false, false, null, composer, 48, 0, 261724
                    )
                    val cancelLabel = stringResource(2131952848, composer)
                    // Cancel is disabled while loading is true. For example, if loading is true,
                    // cancelEnabled is false and the confirm button shows its loading state.
                    val cancelEnabled = !(loadingState.value as Boolean)
                    val cancelModifier = modifier.widthIn(min = buttonWidth)
                    composer.startReplaceGroup(2133252489)
                    val cancelChanged = composer.changed(onDismiss)
                    var cancelAction = composer.rememberedValue()
                    if (cancelChanged || cancelAction === empty) {
                        // Shares its input check with the close handler but is a separate cached
                        // instance in its own replace group.
                        cancelAction = CallbackLambda(21, onDismiss)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val onCancelClick = cancelAction as Function0<*>
                    composer.endReplaceGroup()
                    ButtonsKt.SecondaryButton(
                        cancelLabel, cancelModifier, 0L, null, false, null, null, onCancelClick, cancelEnabled, false, null, null, false, false, false,
                        composer, 48, 0, 32380
                    )
                    // Closes the outer column started at the top of this branch.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cover model function is called with the book id held in subject. The
                    // painter is then remembered, so the model is rebuilt on every recomposition
                    // but the painter state is kept.
                    val painter = Painters.rememberPainter((callback as Function1<Any?, Any?>).invoke(subject as String), composer, 0)
                    val modifier = Modifier
                    // A white full-screen column whose children are centered both vertically and
                    // horizontally.
                    val columnModifier = modifier.fillMaxSize(1.0f).background(Color.White, RectangleShape)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashUpdates.update(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val reason = extra as RemovalReason
                    val ordinal = reason.ordinal
                    // Picks the title per reason ordinal. Any ordinal above 5 throws
                    // NoWhenBranchMatchedException, so a reason enum with more than six entries
                    // needs another branch here.
                    val titleId = when (ordinal) {
                        0 -> 2131952377
                        1 -> 2131952376
                        2 -> 2131952261
                        3 -> 2131952382
                        4 -> 2131952381
                        5 -> 2131952378
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val title = stringResource(titleId, composer)
                    val titleStyle = AppTypography.heading.large
                    Text(
                        title, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65022
                    )
                    Spacer(composer, modifier.height(35.dp))
                    val center = Alignment.Center
                    val imageWidth = modifier.width(140.dp)
                    val buttonWidth = 200.dp
                    // The image box is 140.dp wide and 200.dp tall, reusing the button width value
                    // as its height.
                    val imageModifier = imageWidth.height(buttonWidth)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(imageModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashUpdates.update(boxHash, composer, boxHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // Crossfade keys on the painter's current state, so switching between states
                    // animates. PainterContent draws the content for each state.
                    Crossfade(
                        painter.currentState(), null, null, null,
                        rememberComposableLambda(1537368861, PainterContent(painter, 3), composer),
                        composer, 24576, 14
                    )
                    composer.endNode()
                    Spacer(composer, modifier.height(25.dp))
                    val reasonOrdinal = reason.ordinal
                    // Only ordinals 2, 3 and 4 get their own confirm label; 0, 1 and 5 share the
                    // default one.
                    val confirmLabel = stringResource(
                        when (reasonOrdinal) {
                            2 -> 2131952831
                            3 -> 2131953072
                            4 -> 2131953050
                            else -> 2131952321
                        },
                        composer
                    )
                    // The test tags let UI tests find the remove and cancel buttons of this
                    // dialog.
                    val confirmModifier = modifier.width(buttonWidth).testTag("removeBookDialogRemoveBook")
                    val loadingValue = LoadState.Loading
                    val loadState = option as LoadState
                    // Loading is shown only when the state is the exact LoadState.Loading
                    // instance. Every other state shows the button as idle.
                    val isLoading = loadState === loadingValue
                    composer.startReplaceGroup(2025021471)
                    val onConfirm = scope as Function0<*>
                    // loadState is compared too because the handler captures it. A new load state
                    // must produce a handler that sees it.
                    val confirmChanged = composer.changed(onConfirm) or composer.changed(loadState)
                    val onDismiss = state as Function0<*>
                    val anyChanged = confirmChanged or composer.changed(onDismiss)
                    var confirmAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (anyChanged || confirmAction === empty) {
                        confirmAction = TripleCallbackLambda(onConfirm, loadState, onDismiss, 21)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirmClick = confirmAction as Function0<*>
                    composer.endReplaceGroup()
                    ButtonsKt.PrimaryButton(
                        confirmLabel, confirmModifier, null, 0L, null, isLoading, null, null, onConfirmClick, false, false, null, null, null, false,
                        false, false, null, composer, 48, 0, 261852
                    )
                    Spacer(composer, modifier.height(15.dp))
                    // The cancel label is chosen by the value the switch-mapping table holds at
                    // the reason's ordinal, not by the ordinal itself. A table entry of 3 selects
                    // the alternate label, and any other entry selects the default.
                    val cancelId = when (RemovalReasonMappings.`$EnumSwitchMapping$0`[reason.ordinal]) {
                        3 -> 2131952191
                        else -> 2131952809
                    }
                    val cancelLabel = stringResource(cancelId, composer)
                    val cancelModifier = modifier.width(buttonWidth).testTag("removeBookDialogCancel")
                    // The cancel button takes the theme's secondary color, read from the current
                    // color scheme.
                    val cancelColor = composer.consume(LocalColorScheme).secondary
                    composer.startReplaceGroup(2025046775)
                    val dismissChanged = composer.changed(onDismiss)
                    var cancelAction = composer.rememberedValue()
                    if (dismissChanged || cancelAction === empty) {
                        // Rebuilt only when onDismiss changes, independent of the confirm
                        // handler's inputs.
                        cancelAction = DismissLambda(onDismiss, 26)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val onCancelClick = cancelAction as Function0<*>
                    composer.endReplaceGroup()
                    ButtonsKt.SecondaryButton(
                        cancelLabel, cancelModifier, cancelColor, null, false, null, null, onCancelClick, false, false, null, null, false, false,
                        false, composer, 48, 0, 32632
                    )
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet type comes from the shared state and may be null; null maps to -1.
                    // For example, with no sheet type, mapped is -1, neither branch matches, and
                    // only the empty box is drawn.
                    val sheetType = (state as MutableState<*>).value as EditSheetType?
                    val mapped = if (sheetType == null) {
                        -1
                    } else {
                        EditSheetTypeMappings.`$EnumSwitchMapping$0`[sheetType.ordinal]
                    }
                    val empty = Composer.Empty
                    val coroutineScope = scope as ContextScope
                    val sheetState = subject as SheetState
                    // A mapped value of 1 shows the name input, 2 shows the country picker, and
                    // any other value, including -1, emits a full-size empty box.
                    if (mapped != 1) {
                        if (mapped != 2) {
                            composer.startReplaceGroup(2068071937)
                            val boxModifier = Modifier.fillMaxSize(1.0f)
                            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                            val boxHash = composer.compoundKeyHash
                            val boxLocals = composer.currentCompositionLocalMap
                            // The empty box gives the sheet a full-size node even when there is no
                            // editor to show.
                            val boxMaterialized = composer.materialize(boxModifier)
                            val constructor = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != boxHash) {
                                KeyHashUpdates.update(boxHash, composer, boxHash, setKeyHash)
                            }
                            Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2067545216)
                            composer.startReplaceGroup(-903133921)
                            // The setter has no inputs to compare, so it is created once per slot
                            // and keeps the first countryState it saw.
                            var setter = composer.rememberedValue()
                            val countryState = option as MutableState<*>
                            if (setter === empty) {
                                setter = StateSetterLambda(countryState, 24)
                                composer.updateRememberedValue(setter)
                            }
                            val onCountryChange = setter as Function1<*, *>
                            // The dismiss handler is rebuilt when GroupHelpers.restartGroupChanged
                            // reports a change for the scope or the sheet state instance changes.
                            // Otherwise the cached handler is reused.
                            val dismissChanged = GroupHelpers.restartGroupChanged(composer, false, -903130336, coroutineScope) or
                                composer.changedInstance(sheetState)
                            var dismiss = composer.rememberedValue()
                            if (dismissChanged || dismiss === empty) {
                                dismiss = SheetScopeLambda(7, sheetState, coroutineScope)
                                composer.updateRememberedValue(dismiss)
                            }
                            val onDismiss = dismiss as Function0<*>
                            composer.endReplaceGroup()
                            // The country list passed to the picker is the list stored in callback
                            // by the edit-sheet constructor, and the current selection is the
                            // country state's value.
                            CountryPickerKt.countryPicker(6, composer, countryState.value as Country?, callback as List<*>, onDismiss, onCountryChange)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(2067048069)
                        val nameState = extra as MutableState<*>
                        val name = nameState.value as String?
                        composer.startReplaceGroup(-903148354)
                        var setter = composer.rememberedValue()
                        if (setter === empty) {
                            // Same once-only caching as the country setter, but it writes into the
                            // name state.
                            setter = StateSetterLambda(nameState, 23)
                            composer.updateRememberedValue(setter)
                        }
                        val onNameChange = setter as Function1<*, *>
                        val dismissChanged = GroupHelpers.restartGroupChanged(composer, false, -903144800, coroutineScope) or
                            composer.changedInstance(sheetState)
                        var dismiss = composer.rememberedValue()
                        if (dismissChanged || dismiss === empty) {
                            // Same dismiss pattern as the country branch, with its own group key
                            // and its own slot.
                            dismiss = SheetScopeLambda(6, sheetState, coroutineScope)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as Function0<*>
                        composer.endReplaceGroup()
                        NameInputKt.nameInput(name, onNameChange, onDismiss, composer, 48)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            3 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The organization list may be null, and the selected id is read from a
                    // separate state. Both are read here, so changes to either state recompose
                    // this branch.
                    val organizations = (state as MutableState<*>).value as List<*>?
                    val selectedId = (option as MutableState<*>).value as String?
                    val screen = subject as OrganizationsScreen
                    val viewModel = screen.viewModel
                    composer.startReplaceGroup(1316768380)
                    val selectChanged = composer.changedInstance(viewModel)
                    var selectReference = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || selectReference === empty) {
                        // A bound reference to the view model's updateSelectedOrganization. Per
                        // its descriptor it takes a String and a Boolean and suspends, and it is
                        // passed on as a three-argument function. It is rebuilt when the view
                        // model instance changes.
                        selectReference = SuspendFunctionReference(
                            3, viewModel, OrganizationsViewModel::class.java, "updateSelectedOrganization",
                            "updateSelectedOrganization(Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 5
                        )
                        composer.updateRememberedValue(selectReference)
                    }
                    val selectFunction = selectReference as KFunction<*>
                    composer.endReplaceGroup()
                    val onSelect = selectFunction as Function3<*, *, *, *>
                    composer.startReplaceGroup(1316770834)
                    val deleteViewModel = screen.viewModel
                    val deleteChanged = composer.changedInstance(deleteViewModel)
                    var deleteReference = composer.rememberedValue()
                    if (deleteChanged || deleteReference === empty) {
                        // A bound reference to deleteMembership, which per its descriptor takes a
                        // String and returns an RxJava Single. It is cached the same way as the
                        // select reference.
                        deleteReference = SingleFunctionReference(
                            1, deleteViewModel, OrganizationsViewModel::class.java, "deleteMembership",
                            "deleteMembership(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 21
                        )
                        composer.updateRememberedValue(deleteReference)
                    }
                    val deleteFunction = deleteReference as KFunction<*>
                    composer.endReplaceGroup()
                    val onDelete = deleteFunction as Function1<*, *>
                    // In this variant the scope field holds the loading state, not a coroutine
                    // scope.
                    val loading = (scope as MutableState<*>).value as Boolean
                    // callback and extra are handed through as two no-argument callbacks, next to
                    // the list, selection and loading flag.
                    SheetComponents.OrganizationList(
                        organizations, selectedId, onSelect, onDelete, callback as Function0<*>, extra as Function0<*>, loading,
                        composer, 0
                    )
                }
                return Unit
            }
            4 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1345448776)
                    var dismiss = composer.rememberedValue()
                    val empty = Composer.Empty
                    val visibleState = state as MutableState<*>
                    if (dismiss === empty) {
                        // Cached with no inputs compared, so the dismiss handler keeps the
                        // visibility state from its first composition.
                        dismiss = ProfileStateLambda(visibleState, 29)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    val profile = subject as BaseProfile
                    // The profile's current gender type and custom name are passed as the picker's
                    // initial selection.
                    val genderType: Gender? = profile.gender.genderType
                    val genderCustomName: String? = profile.gender.genderCustomName
                    composer.startReplaceGroup(-1345441953)
                    // The handler is rebuilt when the scope, the save function or the update
                    // callback changes. New visibleState or savingState instances alone reuse the
                    // cached handler.
                    val selectChanged = composer.changedInstance(extra as CoroutineScope) or
                        composer.changedInstance(option as Function2<*, *, *>) or
                        composer.changed(callback as Function1<*, *>)
                    var select = composer.rememberedValue()
                    if (selectChanged || select === empty) {
                        val onSave = option as Function2<*, *, *>
                        val onUpdated = callback as Function1<*, *>
                        val coroutineScope = extra as CoroutineScope
                        val savingState = scope as MutableState<*>
                        // The handler captures the scope, both callbacks and both states, so a
                        // selection can save, report the update and change the visibility and
                        // saving states.
                        val handler = GenderChangeLambda(coroutineScope, onSave, onUpdated, visibleState, savingState)
                        composer.updateRememberedValue(handler)
                        select = handler
                    }
                    val onGenderSelected = select as Function1<*, *>
                    composer.endReplaceGroup()
                    GenderPickerKt.genderPicker(onDismiss, genderType, genderCustomName, onGenderSelected, composer, 6)
                }
                return Unit
            }
            5 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val picker = subject as CountryPickerState
                    composer.startReplaceGroup(-1963415481)
                    // Any change in the select callback, the picker, the save function, the scope
                    // or the sheet state rebuilds the handler that captures all of them.
                    val callbacksChanged = composer.changed(callback as Function1<*, *>) or composer.changedInstance(picker) or
                        composer.changed(extra as Function2<*, *, *>)
                    val coroutineScope = scope as ContextScope
                    val scopeChanged = callbacksChanged or composer.changedInstance(coroutineScope)
                    val sheetState = option as SheetState
                    val selectChanged = scopeChanged or composer.changedInstance(sheetState)
                    var select = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || select === empty) {
                        val onSave = extra as Function2<*, *, *>
                        val onSelected = callback as Function1<*, *>
                        val selectSheetState = option as SheetState
                        val visibleState = state as MutableState<*>
                        // The select handler gets the sheet state, the visibility state, the
                        // scope, the picker and both callbacks.
                        select = SheetItemSelectLambda(selectSheetState, visibleState, coroutineScope, picker, onSelected, onSave)
                        composer.updateRememberedValue(select)
                    }
                    val onCountrySelected = select as Function1<*, *>
                    // The dismiss handler uses the same restartGroupChanged-plus-sheet-state check
                    // as the edit-sheet branch, with its own group key.
                    val dismissChanged = GroupHelpers.restartGroupChanged(composer, false, -1963400977, coroutineScope) or
                        composer.changedInstance(sheetState)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = SheetScopeLambda(13, sheetState, coroutineScope)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    val countries = picker.countries
                    // The picker's current selection and country list come straight from the
                    // picker state on each recomposition.
                    CountryPickerKt.countryPicker(0, composer, picker.selectedCountry, countries, onDismiss, onCountrySelected)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached for variant 6, which only the first constructor sets.
                    val coroutineScope = scope as ContextScope
                    val visibleState = state as MutableState<*>
                    val sheetState = subject as SheetState
                    // The top and body lambdas are remembered under fixed keys, so they keep their
                    // identity across recompositions and are not rebuilt each pass.
                    val topContent: ComposableLambda = rememberComposableLambda(
                        190164320, StateScopeSheetLambda(visibleState, coroutineScope, sheetState, 19), composer
                    )
                    val sheetModel = option as SheetModel
                    val snackbarHostState = callback as SnackbarHostState
                    // This is the same state object as visibleState; the top content and the body
                    // content both receive it.
                    val contentVisibleState = state as MutableState<*>
                    val onDismiss = extra as Function0<*>
                    val bodyContent: ComposableLambda = rememberComposableLambda(
                        -513698655,
                        SheetContentLambda(onDismiss, coroutineScope, sheetModel, snackbarHostState, contentVisibleState, 8),
                        composer
                    )
                    // BottomSheetLayout gets the sheet state, the snackbar host and the two
                    // remembered composable lambdas.
                    SheetComponents.BottomSheetLayout(
                        null, sheetState, callback as SnackbarHostState, false, topContent, bodyContent, composer, 221248, 9
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Country-picker variant: the picker goes to subject, the select callback to callback, the
     * save function to extra, and the sheet state to option.
     */
    constructor(
        sheetState: SheetState,
        visibleState: MutableState<*>,
        scope: ContextScope,
        picker: CountryPickerState,
        onSelected: Function1<*, *>,
        onSave: Function2<*, *, *>
    ) {
        variant = 5
        subject = picker
        callback = onSelected
        extra = onSave
        this.scope = scope
        option = sheetState
        state = visibleState
    }

    /**
     * Edit-sheet variant: state holds the sheet type, extra holds the name state, option holds the
     * country state, and callback holds the country list.
     */
    constructor(
        scope: ContextScope,
        sheetState: SheetState,
        countries: List<*>,
        sheetTypeState: MutableState<*>,
        nameState: MutableState<*>,
        countryState: MutableState<*>
    ) {
        variant = 2
        this.scope = scope
        subject = sheetState
        callback = countries
        state = sheetTypeState
        extra = nameState
        option = countryState
    }

    /**
     * Gender variant: extra holds the coroutine scope, option the save function, callback the
     * update callback, state the visibility state, and scope the saving state.
     */
    constructor(
        profile: BaseProfile,
        coroutineScope: CoroutineScope,
        onSave: Function2<*, *, *>,
        onUpdated: Function1<*, *>,
        visibleState: MutableState<*>,
        savingState: MutableState<*>
    ) {
        variant = 4
        subject = profile
        extra = coroutineScope
        option = onSave
        callback = onUpdated
        state = visibleState
        scope = savingState
    }

    /**
     * Confirmation variant: state holds the loading flag that both buttons read. extra and option
     * hold the dismiss and confirm callbacks, which the confirm handler receives.
     */
    constructor(
        book: IBaseBook,
        onBookClick: Function1<*, *>,
        scope: ContextScope,
        onDismiss: Function1<*, *>,
        onConfirmed: Function1<*, *>,
        loadingState: MutableState<*>
    ) {
        variant = 0
        subject = book
        callback = onBookClick
        this.scope = scope
        extra = onDismiss
        option = onConfirmed
        state = loadingState
    }

    /**
     * Organization variant: state holds the list, option holds the selected id, and scope holds
     * the loading state.
     */
    constructor(
        screen: OrganizationsScreen,
        onAction: Function0<*>,
        onDismiss: Function0<*>,
        organizationsState: MutableState<*>,
        selectedState: MutableState<*>,
        loadingState: MutableState<*>
    ) {
        variant = 3
        subject = screen
        callback = onAction
        extra = onDismiss
        state = organizationsState
        option = selectedState
        scope = loadingState
    }

    /**
     * Removal variant: scope holds the confirm callback, and state holds the dismiss callback that
     * both buttons use.
     */
    constructor(
        coverModel: Function1<*, *>,
        bookId: String,
        reason: RemovalReason,
        loadState: LoadState,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>
    ) {
        variant = 1
        callback = coverModel
        subject = bookId
        extra = reason
        option = loadState
        scope = onConfirm
        state = onDismiss
    }
}
