/*
 * Renders one of five Compose screen bodies, chosen by caseIndex: a group description editor with
 * save and cancel buttons, a selectable list sheet, a sign-in panel with an optional email form
 * and provider buttons, a verification-code entry, and a search header that shows a book count.
 * Each public constructor fixes caseIndex and packs its arguments into the nine untyped fields in
 * its own order, and the matching branch of invoke casts them back in that order. invoke takes a
 * composer and a change mask, and each branch either skips or emits its nodes. Callbacks are
 * remembered and rebuilt only when one of the inputs they capture changes, so buttons, fields and
 * lists get the same instance across recompositions until then.
 */
package app.ui.screens

import android.content.Context
import app.account.AccountViewModel
import auth.AuthViewModel
import auth.EmailAuthHandler
import buttons.AppButtons
import callables.SingleArgReference
import codeinput.CodeEntry
import collections.ListHelpers
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.SearchFacets
import com.dorbelia.core.models.SearchResponse
import compose.CompositeKeyHash
import composables.ComposableLambdas
import composeutil.GroupHelpers
import kotlinx.coroutines.CoroutineScope
import font.FontWeight
import forms.FormState
import graphics.ColorConstants
import graphics.Colors
import handlers.ActionWrapper
import app.ui.composables.ComposeHelpers
import lambdas.ActionLambda
import lambdas.ProviderSignInLambda
import lambdas.StateSetterLambda
import layout.Arrangement
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import app.ui.state.ColorScheme
import material.ColorSchemeLocals
import material.IconButtons
import material.ShapeLocals
import material.Shapes
import app.ui.state.TextFieldDefaults
import material.TextFields
import material.Texts
import material.Typography
import material.TypographyLocals
import navigation.Navigator
import node.UiNode
import providers.ProviderButtons
import references.NoArgReference
import results.ResultLauncher
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.OptionalIntState
import runtime.State
import runtime.StateHolder
import runtime.Updater
import sheetkit.SheetHeaders
import sheets.ListContentLambda
import sheets.SheetSingletons
import signin.NavigateLambda
import submit.SubmitLambda
import text.AnnotatedStringBuilder
import text.SpanStyle
import theme.AppColors
import theme.AppSpacing
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import unit.TextUnits
import verification.CodeState
import java.util.Locale
import kotlin.reflect.KFunction

/**
 * Composable body shared by several screens; [caseIndex] selects which one an instance renders
 * and how the captured values are interpreted.
 */
class GroupScreenContent private constructor(
  val caseIndex: Int,
  val viewModel: Any?,
  val content: Any?,
  val target: Any?,
  val onAction: Any?,
  val extra: Any?,
  val state: Any?,
  val flag: Any?,
  val counter: Any?,
) : Function2<Any?, Any?, Any?> {

  /**
   * Builds the group description editor (case 0). viewModel holds the scope, content holds
   * onSaved, target holds the group, onAction holds onClose, extra holds the title, state holds
   * the description, flag holds the member count and counter holds the saving flag.
   */
  constructor(
    scope: CoroutineScope,
    onSaved: Function2<*, *, *>,
    group: Group,
    onClose: Function0<*>,
    title: String,
    description: MutableState<*>,
    memberCount: State<*>,
    saving: MutableState<*>,
  ) : this(0, scope, onSaved, group, onClose, title, description, memberCount, saving)

  /**
   * p1 must be the composer and p2 a number used as the change mask; a wrong type in either throws
   * a ClassCastException. Each branch returns Unit, and every startReusableNode or
   * startReplaceGroup it opens is closed with end before it returns.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    // Remembered values are compared to this object by identity. A match means the slot holds
    // nothing yet, so the callback is built and stored even when no key has changed.
    val empty = Composer.Empty
    val modifier = Modifier
    when (caseIndex) {
      0 -> {
        val composer = p1 as ComposerImpl
        // Nothing below runs when the low two bits of the mask equal 2 and the composer reports it
        // may skip. A mask of 6 (binary 110) gives 2 and can skip; a mask of 7 gives 3 and always
        // recomposes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val fillModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
          // The same value sets the column's top padding and the height of the spacer under the
          // header row, so changing it moves both.
          val topPadding = 40f
          val columnModifier =
            androidx.compose.foundation.layout.a_2.o(fillModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
          val centerHorizontally = Alignment.CenterHorizontally
          // In this case flag carries the member count, as packed by the first constructor.
          val memberCount = flag as State<*>
          val columnPolicy =
            ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
          val columnKeyHash = composer.compoundKeyHash
          val columnLocals = composer.currentCompositionLocalMap
          val columnNodeModifier = ComposedModifiers.materialize(composer, columnModifier)
          val nodeConstructor = UiNode.Constructor
          // Opens the column node. On first insertion a node is created from the constructor;
          // otherwise the existing node is reused. The Updater.set calls that follow must come
          // after this and before the column's closing end(true).
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeConstructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = UiNode.SetMeasurePolicy
          Updater.set(composer, columnPolicy, setMeasurePolicy)
          val setLocals = UiNode.SetResolvedCompositionLocals
          Updater.set(composer, columnLocals, setLocals)
          val setKeyHash = UiNode.SetCompositeKeyHash
          // The key hash is written only while inserting or when the stored value differs from the
          // current one, which avoids a redundant update on recomposition.
          if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            CompositeKeyHash.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
          }
          val setModifier = UiNode.SetModifier
          Updater.set(composer, columnNodeModifier, setModifier)
          val headerWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
          // Shared by the header's horizontal padding, the close button's end inset and the value
          // passed to spacerThenString before the cancel label.
          val horizontalPadding = 20f
          val headerModifier =
            androidx.compose.foundation.layout.a_2.m(headerWidth, horizontalPadding, 0.0f, 2)
          val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
          val boxKeyHash = composer.compoundKeyHash
          val boxLocals = composer.currentCompositionLocalMap
          val boxNodeModifier = ComposedModifiers.materialize(composer, headerModifier)
          // Opens the header box inside the column. The title and the close icon are its children,
          // and the end(true) after the icon button closes it.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeConstructor)
          } else {
            composer.useNode()
          }
          Updater.set(composer, boxPolicy, setMeasurePolicy)
          Updater.set(composer, boxLocals, setLocals)
          if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            CompositeKeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
          }
          Updater.set(composer, boxNodeModifier, setModifier)
          val typographyLocal = TypographyLocals.LocalTypography
          val headlineStyle = (composer.consume(typographyLocal) as Typography).headline
          // The title text comes from extra, which the first constructor fills with the title
          // string.
          val titleModifier = boxScope.a(modifier, Alignment.Center)
          Texts.text(extra as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            headlineStyle, composer, 0, 0, 65532)
          val closeModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, Alignment.TopEnd), 0.0f,
            0.0f, horizontalPadding, 0.0f, 11)
          // The close callback lives in its own replace group. It is rebuilt only when onClose
          // changes, and the group is closed with end(false) before the icon button receives it.
          composer.startReplaceGroup(1790056097)
          val onClose = onAction as Function0<*>
          val closeChanged = composer.changed(onClose)
          var closeCallback = composer.rememberedValue()
          if (closeChanged || closeCallback === empty) {
            closeCallback = ActionLambda(onClose, 5)
            composer.updateRememberedValue(closeCallback)
          }
          val onCloseClick = closeCallback as Function0<*>
          composer.end(false)
          IconButtons.iconButton(onCloseClick, closeModifier, false, null, GroupOverviewSingletons.closeIcon, composer,
            24576, 12)
          // Closes the header box, so the description field, the member label and both buttons
          // that follow are direct children of the column.
          composer.end(true)
          Spacers.spacer(composer, androidx.compose.foundation.layout.c.i(modifier, topPadding))
          val description = state as MutableState<*>
          val descriptionText = description.value as String
          val fieldModifier = androidx.compose.ui.platform.a_2.a(
            androidx.compose.foundation.layout.c.x(androidx.compose.foundation.layout.c.i(modifier, 216f), 0.0f, 400f, 1),
            "groupOverviewInputDescriptionTextField",
          )
          val transparent = ColorConstants.Transparent
          val primary = AppColors.primary
          // The same ARGB value is passed for the third colour and for both indicator colours, so
          // those colours always match.
          val focusedIndicator = Colors.fromArgb(4280296527L)
          val unfocusedIndicator = Colors.fromArgb(4280296527L)
          val fieldColors = TextFieldDefaults.colors(primary, 0L, transparent, Colors.fromArgb(4280296527L),
            focusedIndicator, unfocusedIndicator, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2097042)
          val fieldShape = (composer.consume(ShapeLocals.LocalShapes) as Shapes).small
          composer.startReplaceGroup(356576371)
          // Unlike the other callbacks this setter has no changed() key. It is built once per slot
          // and keeps writing to the description state it captured on first composition.
          var descriptionSetter = composer.rememberedValue()
          if (descriptionSetter === empty) {
            descriptionSetter = StateSetterLambda(description, 4)
            composer.updateRememberedValue(descriptionSetter)
          }
          val onDescriptionChange = descriptionSetter as Function1<*, *>
          composer.end(false)
          TextFields.textField(descriptionText, onDescriptionChange, fieldModifier, false, false, null, null, null, null,
            null, false, null, null, null, false, 0, 0, null, fieldShape, fieldColors, composer, 432, 0, 262136)
          Spacers.spacer(composer, androidx.compose.foundation.layout.c.i(modifier, 14f))
          composer.startReplaceGroup(356602951)
          // Builds the member label: the prefix string is appended plain, then a space and the
          // count inside a bold span. With a count of 3 the label is the prefix followed by " 3"
          // in bold.
          val builder = AnnotatedStringBuilder()
          builder.append(com.bumptech.glide.d_2.w0(2131952853, composer))
          val bold = FontWeight.Bold
          val styleIndex = builder.pushStyle(
            SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
          )
          // pop runs in finally, so the style stack stays balanced even if reading or casting the
          // count throws.
          try {
            builder.append(" " + (memberCount.value as Number).toInt())
          } finally {
            builder.pop(styleIndex)
          }
          val memberLabel = builder.toAnnotatedString()
          composer.end(false)
          val bodyStyle = (composer.consume(typographyLocal) as Typography).body
          Texts.annotatedText(memberLabel, null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, bodyStyle, composer, 3072, 0, 131062)
          val primaryLabel = ComposeHelpers.spacerThenString(modifier, 24f, composer, 2131953081, composer)
          val saving = counter as MutableState<*>
          val isSaving = saving.value as Boolean
          val buttonMinWidth = 200f
          val primaryModifier = androidx.compose.foundation.layout.c.x(modifier, buttonMinWidth, 0.0f, 2)
          val primaryIcon: Int? = 2131231084
          composer.startReplaceGroup(356621311)
          // In this case viewModel carries the coroutine scope used by the save action.
          val scope = viewModel as CoroutineScope
          val scopeChanged = composer.changedInstance(scope)
          val onSaved = content as Function2<*, *, *>
          // Kotlin's `or` evaluates both sides, so every changed check runs on each pass even
          // after an earlier one returns true.
          val savedChanged = scopeChanged or composer.changedInstance(onSaved)
          val group = target as Group
          val saveInputsChanged = savedChanged or composer.changedInstance(group) or composer.changed(onClose)
          var saveCallback = composer.rememberedValue()
          // The save action is rebuilt when the scope, onSaved, the group or onClose changes. It
          // also captures the saving and description states, but those are not keys, so the first
          // captured instances are kept.
          if (saveInputsChanged || saveCallback === empty) {
            saveCallback = SaveGroupDescriptionAction(scope, saving, onSaved, group, onClose, description, 0)
            composer.updateRememberedValue(saveCallback)
          }
          val onSave = saveCallback as Function0<*>
          composer.end(false)
          AppButtons.primaryButton(primaryLabel, primaryModifier, null, 0L, null, isSaving, null, primaryIcon, onSave,
            false, false, null, null, null, false, false, false, null, composer, 48, 0, 261724)
          val secondaryLabel =
            ComposeHelpers.spacerThenString(modifier, horizontalPadding, composer, 2131952191, composer)
          val secondaryColor = (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).secondary()
          val secondaryModifier = androidx.compose.foundation.layout.c.x(modifier, buttonMinWidth, 0.0f, 2)
          composer.startReplaceGroup(356657570)
          // Keyed only on onClose. It is built with a different second argument from the close
          // icon's callback, so the cancel button and the close icon hold separate instances even
          // though both wrap onClose.
          val cancelChanged = composer.changed(onClose)
          var cancelCallback = composer.rememberedValue()
          if (cancelChanged || cancelCallback === empty) {
            cancelCallback = ActionLambda(onClose, 6)
            composer.updateRememberedValue(cancelCallback)
          }
          val onCancel = cancelCallback as Function0<*>
          composer.end(false)
          AppButtons.textButton(secondaryLabel, secondaryModifier, secondaryColor, null, false, null, null, onCancel,
            false, false, null, null, false, false, false, composer, 48, 0, 32632)
          // Closes the column opened at the top of this branch.
          composer.end(true)
        }
        return Unit
      }
      // List sheet (case 1). viewModel holds the selection, content holds onConfirm, target holds
      // the items, onAction holds onClose, extra holds the labels, state holds onSelect, flag
      // holds onToggle and counter holds the options.
      1 -> {
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val fillModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
          val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val columnKeyHash = composer.compoundKeyHash
          val columnLocals = composer.currentCompositionLocalMap
          val columnNodeModifier = ComposedModifiers.materialize(composer, fillModifier)
          val nodeConstructor = UiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeConstructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = UiNode.SetMeasurePolicy
          Updater.set(composer, columnPolicy, setMeasurePolicy)
          val setLocals = UiNode.SetResolvedCompositionLocals
          Updater.set(composer, columnLocals, setLocals)
          val setKeyHash = UiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            CompositeKeyHash.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
          }
          val setModifier = UiNode.SetModifier
          Updater.set(composer, columnNodeModifier, setModifier)
          val headerWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
          // spacing.medium serves as the header's bottom padding, the title's top padding and both
          // the top and end insets of the close button.
          val spacing = AppSpacing.values
          val headerModifier =
            androidx.compose.foundation.layout.a_2.o(headerWidth, 0.0f, 0.0f, 0.0f, spacing.medium, 7)
          val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
          val boxKeyHash = composer.compoundKeyHash
          val boxLocals = composer.currentCompositionLocalMap
          val boxNodeModifier = ComposedModifiers.materialize(composer, headerModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeConstructor)
          } else {
            composer.useNode()
          }
          Updater.set(composer, boxPolicy, setMeasurePolicy)
          Updater.set(composer, boxLocals, setLocals)
          if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            CompositeKeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
          }
          Updater.set(composer, boxNodeModifier, setModifier)
          val title = com.bumptech.glide.d_2.w0(2131952886, composer)
          val titleColor = (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSurface()
          val headlineStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).headline
          Texts.text(title,
            androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, Alignment.Center), 0.0f, spacing.medium, 0.0f,
              0.0f, 13),
            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0,
            65528)
          val closeAligned = boxScope.a(modifier, Alignment.TopEnd)
          val closeInset = spacing.medium
          val closeModifier =
            androidx.compose.foundation.layout.a_2.o(closeAligned, 0.0f, closeInset, closeInset, 0.0f, 9)
          composer.startReplaceGroup(-117128981)
          val onClose = onAction as Function0<*>
          val closeChanged = composer.changed(onClose)
          var closeCallback = composer.rememberedValue()
          // Rebuilt only when onClose changes, and stored in the slot opened by the replace group
          // above.
          if (closeChanged || closeCallback === empty) {
            closeCallback = ActionWrapper(onClose, 16)
            composer.updateRememberedValue(closeCallback)
          }
          val onCloseClick = closeCallback as Function0<*>
          composer.end(false)
          IconButtons.iconButton(onCloseClick, closeModifier, false, null, SheetSingletons.closeIcon, composer, 24576, 12)
          // Closes the header box; the sheet header and the list below are children of the column.
          composer.end(true)
          val selection = viewModel as OptionalIntState
          SheetHeaders.header(null, null, null,
            ComposableLambdas.remember(694559235, SelectionHeaderContent(selection, 8), composer), composer, 3072)
          // The selected index is read once per composition and passed as the first argument with
          // the list content lambda. That lambda holds the items, labels, options and the select,
          // confirm and toggle callbacks.
          val selectedIndex = selection.current()
          val onSelect = state as Function1<*, *>
          val onConfirm = content as Function2<*, *, *>
          val items = target as List<*>
          val labels = extra as List<*>
          val options = counter as List<*>
          val onToggle = flag as Function1<*, *>
          com.bumptech.glide.d_2.l(selectedIndex, null, null, null,
            ComposableLambdas.remember(-1636521781,
              ListContentLambda(items, labels, onSelect, onConfirm, options, onToggle), composer),
            composer, 24576, 14)
          // Closes the column; the box was already closed after the close button.
          composer.end(true)
        }
        return Unit
      }
      // Sign-in panel (case 2). viewModel holds the scope, content holds the auth view model,
      // target holds the email form holder, onAction holds the navigator, extra holds the context,
      // state holds the provider list, flag holds the result launcher and counter holds the
      // navigating state.
      2 -> {
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val fillModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
          val centerHorizontally = Alignment.CenterHorizontally
          val columnPolicy =
            ColumnPolicies.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
          val keyHash = composer.compoundKeyHash
          val locals = composer.currentCompositionLocalMap
          val nodeModifier = ComposedModifiers.materialize(composer, fillModifier)
          val nodeConstructor = UiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeConstructor)
          } else {
            composer.useNode()
          }
          Updater.set(composer, columnPolicy, UiNode.SetMeasurePolicy)
          Updater.set(composer, locals, UiNode.SetResolvedCompositionLocals)
          val setKeyHash = UiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
          }
          Updater.set(composer, nodeModifier, UiNode.SetModifier)
          // This replace group wraps the optional email section and is closed by the first of the
          // two end calls after the provider buttons.
          composer.startReplaceGroup(1231619913)
          val providers = state as MutableState<*>
          // The email section appears only when the provider list contains the email provider's
          // value. For a list holding only other providers, composition goes straight to the
          // provider buttons.
          val hasEmail = (providers.value as List<*>).contains(AuthProvider.Email.value)
          val navigator = onAction as Navigator
          val authViewModel = content as AuthViewModel
          if (hasEmail) {
            val emailAuth = authViewModel.emailAuth
            composer.startReplaceGroup(1231626157)
            val signInChanged = composer.changed(emailAuth)
            var signInRef = composer.rememberedValue()
            if (signInChanged || signInRef === empty) {
              // A bound reference to signIn on the current email handler, rebuilt when
              // authViewModel.emailAuth returns a different object.
              signInRef = NoArgReference(0, emailAuth, EmailAuthHandler::class.java, "signIn", "signIn()V", 0, 0)
              composer.updateRememberedValue(signInRef)
            }
            val signIn = signInRef as KFunction<*>
            composer.end(false)
            composer.startReplaceGroup(1231628669)
            val resetAuth = authViewModel.emailAuth
            val resetChanged = composer.changed(resetAuth)
            var resetRef = composer.rememberedValue()
            if (resetChanged || resetRef === empty) {
              // A bound reference to sendPasswordResetEmail. Its descriptor shows it takes a
              // String and returns an RxJava Single, and it is rebuilt when the email handler
              // changes.
              resetRef = SingleArgReference(1, resetAuth, EmailAuthHandler::class.java, "sendPasswordResetEmail",
                "sendPasswordResetEmail(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 9)
              composer.updateRememberedValue(resetRef)
            }
            val sendReset = resetRef as KFunction<*>
            composer.end(false)
            val onSignIn = signIn as Function0<*>
            composer.startReplaceGroup(1231631846)
            val resetNavigatorChanged = composer.changedInstance(navigator)
            var navigateCallback = composer.rememberedValue()
            // Keyed only on the navigator. The navigating state is read from counter only when the
            // callback is rebuilt, and the callback keeps that instance.
            if (resetNavigatorChanged || navigateCallback === empty) {
              val navigating = counter as MutableState<*>
              navigateCallback = NavigateLambda(navigator, navigating, 1)
              composer.updateRememberedValue(navigateCallback)
            }
            val onNavigate = navigateCallback as Function0<*>
            composer.end(false)
            val onSendReset = sendReset as Function1<*, *>
            // The email form holder, the sign-in reference, the navigate callback and the reset
            // reference are passed together.
            com.google.gson.internal.sql.a_2.n(target as StateHolder, onSignIn, onNavigate, onSendReset, composer, 0)
          }
          val providerList = GroupHelpers.switchGroupAndRead(composer, false, 1231642611, providers) as List<*>
          composer.startReplaceGroup(1231648904)
          val navigatorChanged = composer.changedInstance(navigator)
          val context = extra as Context
          val contextChanged = navigatorChanged or composer.changedInstance(context)
          val scope = viewModel as CoroutineScope
          val scopeChanged = contextChanged or composer.changedInstance(scope) or composer.changedInstance(authViewModel)
          val launcher = flag as ResultLauncher
          val inputsChanged = scopeChanged or composer.changedInstance(launcher)
          var providerCallback = composer.rememberedValue()
          // Rebuilt when the navigator, context, scope, auth view model or launcher changes, so
          // provider sign-in always uses the current launcher and scope.
          if (inputsChanged || providerCallback === empty) {
            providerCallback = ProviderSignInLambda(navigator, launcher, context, scope, authViewModel)
            composer.updateRememberedValue(providerCallback)
          }
          val onProviderClick = providerCallback as Function1<*, *>
          composer.end(false)
          ProviderButtons.buttonList(onProviderClick, false, providerList, composer, 48)
          // The first end closes the group opened before the email check, and end(true) closes the
          // column node.
          composer.end(false)
          composer.end(true)
        }
        return Unit
      }
      // Code entry (case 3). viewModel holds the scope, content holds the auth view model, target
      // holds the navigator, onAction holds onClose, extra holds the email, state holds the code
      // state, flag holds the form and counter holds the submitting state.
      3 -> {
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val fillModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
          val centerHorizontally = Alignment.CenterHorizontally
          val columnPolicy =
            ColumnPolicies.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
          val keyHash = composer.compoundKeyHash
          val locals = composer.currentCompositionLocalMap
          val nodeModifier = ComposedModifiers.materialize(composer, fillModifier)
          val nodeConstructor = UiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeConstructor)
          } else {
            composer.useNode()
          }
          Updater.set(composer, columnPolicy, UiNode.SetMeasurePolicy)
          Updater.set(composer, locals, UiNode.SetResolvedCompositionLocals)
          val setKeyHash = UiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
          }
          Updater.set(composer, nodeModifier, UiNode.SetModifier)
          // Only the code field of the current CodeState is passed on. Reading it here means a new
          // code value reaches the entry field on the next composition.
          val code = ((state as MutableState<*>).value as CodeState).code
          composer.startReplaceGroup(1231843321)
          val onClose = onAction as Function0<*>
          val closeChanged = composer.changed(onClose)
          val scope = viewModel as CoroutineScope
          val scopeChanged = closeChanged or composer.changedInstance(scope)
          val authViewModel = content as AuthViewModel
          val viewModelChanged = scopeChanged or composer.changedInstance(authViewModel)
          val navigator = target as Navigator
          val navigatorChanged = viewModelChanged or composer.changedInstance(navigator)
          val form = flag as FormState
          val formChanged = navigatorChanged or composer.changed(form)
          val email = extra as String
          val inputsChanged = formChanged or composer.changed(email)
          var submitCallback = composer.rememberedValue()
          // The submit callback is rebuilt when any of onClose, scope, auth view model, navigator,
          // form or email changes. The submitting state is captured once per rebuild.
          if (inputsChanged || submitCallback === empty) {
            val submitting = counter as MutableState<*>
            submitCallback = SubmitLambda(onClose, scope, authViewModel, navigator, form, email, submitting)
            composer.updateRememberedValue(submitCallback)
          }
          val onSubmit = submitCallback as Function1<*, *>
          composer.end(false)
          CodeEntry.field(code, onSubmit, composer, 0)
          composer.end(true)
        }
        return Unit
      }
      else -> {
        // Any caseIndex other than 0 to 3 lands here; the only constructor that reaches this
        // branch passes 4.
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(1565784833)
          val results = (state as MutableState<*>).value
          // A null response or null facets give a count of 0, so the header still renders before
          // results arrive.
          val response = ListHelpers.pickOrNull(results as List<*>) as SearchResponse?
          val facets: SearchFacets? = response?.facets
          val totalBooks = facets?.totalBooks ?: 0
          // A count of exactly 1 picks one string and any other count, including 0, picks the
          // other. Lowercasing with Locale.ROOT keeps the result independent of the device locale.
          // For 3 books the label is "3 " followed by the lowercased word.
          val booksWord = com.bumptech.glide.d_2.w0(
            if (totalBooks == 1) {
              2131953243
            } else {
              2131953244
            },
            composer,
          ).lowercase(Locale.ROOT)
          val booksLabel = "$totalBooks $booksWord"
          composer.end(false)
          // A trailing space is added after the count label before it is used as the header title.
          val headerTitle = "$booksLabel "
          // Avatar, profile and loading are read from their states on each composition and passed
          // to the header as plain values.
          val avatar = (counter as MutableState<*>).value as Avatar?
          val profile = (extra as MutableState<*>).value as BaseProfile?
          val loading = (flag as MutableState<*>).value as Boolean
          val accountViewModel = content as app.account.BookViewModel?
          SearchHeader.render(null, viewModel as Navigator, headerTitle, accountViewModel, onAction as Function0<*>,
            target as Function0<*>, false, avatar, profile, loading, null, composer, 0, 0, 1089)
        }
        return Unit
      }
    }
  }

  /**
   * Builds the sign-in panel (case 2). The providers state is stored in state, and the navigating
   * state in counter, where the navigate callback picks it up.
   */
  constructor(
    authViewModel: AuthViewModel,
    emailForm: StateHolder,
    navigator: Navigator,
    context: Context,
    scope: CoroutineScope,
    launcher: ResultLauncher,
    providers: MutableState<*>,
    navigating: MutableState<*>,
  ) : this(2, scope, authViewModel, emailForm, navigator, context, providers, launcher, navigating)

  /**
   * Builds the search header (case 4). viewModel holds the navigator, content holds the account
   * view model, target holds onProfileClick, onAction holds onBack, extra holds profile, state
   * holds searchResults, flag holds loading and counter holds avatar.
   */
  constructor(
    navigator: androidx.navigation.NavController,
    searchResults: androidx.compose.runtime.MutableState<*>,
    accountViewModel: Any?,
    onBack: Function0<*>,
    onProfileClick: Function0<*>,
    avatar: androidx.compose.runtime.MutableState<*>,
    profile: androidx.compose.runtime.MutableState<*>,
    loading: androidx.compose.runtime.MutableState<*>,
  ) : this(4, navigator, accountViewModel, onProfileClick, onBack, profile, searchResults, loading, avatar)

  /**
   * Builds the list sheet (case 1). The selection goes into viewModel, and the remaining arguments
   * are spread so that the branch for case 1 reads each one back from its matching field.
   */
  constructor(
    onClose: Function0<*>,
    selection: OptionalIntState,
    items: List<*>,
    labels: List<*>,
    onSelect: Function1<*, *>,
    onConfirm: Function2<*, *, *>,
    options: List<*>,
    onToggle: Function1<*, *>,
  ) : this(1, selection, onConfirm, items, onClose, labels, onSelect, onToggle, options)

  /**
   * Builds the code entry (case 3). codeState is stored in state and read for its code, and
   * submitting goes into counter, where the submit callback captures it.
   */
  constructor(
    onClose: Function0<*>,
    scope: CoroutineScope,
    authViewModel: AuthViewModel,
    navigator: Navigator,
    form: FormState,
    email: String,
    codeState: MutableState<*>,
    submitting: MutableState<*>,
  ) : this(3, scope, authViewModel, navigator, onClose, email, codeState, form, submitting)
}
