/*
 * Draws one of four composable layouts chosen by variant, with each secondary constructor fixing
 * one variant and packing its typed arguments into the shared untyped fields. invoke reads the
 * composer from p2 and the changed flags from p3, and may skip the body when the flags and the
 * composer allow it. Otherwise it casts the fields back to the types its constructor took. Every
 * callback handed to a child is kept with rememberedValue and rebuilt only when one of its inputs
 * reports a change or nothing is stored yet. Each startReplaceGroup is closed by end(false), and
 * each node opened with startReusableNode is closed by end(true), so the pairs must stay balanced
 * when lines are moved.
 */
package app.groups.ui

import books.CheckoutModel
import buttons.Buttons
import callbacks.WrappedActionLambda
import checkout.PaperBookCheckoutUi
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.EvmeRiaCheckout
import common.StateActionLambda
import kotlinx.coroutines.CoroutineScope
import countries.CountryUi
import helpers.KeyHashHelper
import layout.Arrangements
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.Spacers
import login.LoginEventLambda
import login.LoginSubmitLambda
import material.ColorScheme
import material.ColorSchemeLocals
import material.PanelState
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeOps
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.NodeUpdater
import runtime.State
import spacing.SpacerStrings
import strings.StringUtils
import style.TextAlignValue
import theme.Dimensions
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import widgets.ComposeUtils
import java.util.Locale

/**
 * Composable content shared by several screens. [variant] selects what is drawn:
 * 0 a paper book checkout item, 1 a community settings item, 2 the login form,
 * 3 the reading history item.
 */
class LoginFormContent private constructor(
    val variant: Int,
    val subject: Any,
    val context: Any,
    val onAction: Function1<*, *>,
    val handler: Any,
    val enabled: Boolean,
    val extra: Any,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 3, the history item. The profile decides between the list and the alternative
     * block, the list is the context, and extra is handed only to the alternative block.
     */
    constructor(
        subject: BaseProfile,
        context: List<*>,
        onAction: Function1<*, *>,
        handler: Function1<*, *>,
        enabled: Boolean,
        extra: Function0<*>,
    ) : this(3, subject, context, onAction, handler, enabled, extra)

    /**
     * Only variant 2 reads p1, as a ConstraintsScope. Every branch casts p2 to the Composer and p3
     * to the changed flags, and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The primary constructor is private and the four secondary constructors set 0, 1, 2 or 3.
        // So else is reached only by variant 3, and a cast in any branch fails if a field does not
        // hold the type its constructor declared.
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The body is skipped only when flags masked with 0x11 equal 16 and the composer
                // reports skipping. For example, flags 16 give 16 and can skip, while flags 17
                // give 17 and always recompose.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val checkoutState = subject as MutableState<Any?>
                    val checkout = checkoutState.value as EvmeRiaCheckout?
                    composer.startReplaceGroup(-951870293)
                    val onCheckoutAction = onAction
                    // Kotlin's or does not short-circuit, so both changed checks run on every
                    // composition, even when the first one is already true.
                    val invalid = composer.changed(onCheckoutAction) or composer.changed(checkoutState)
                    var callback = composer.rememberedValue()
                    // The stored StateActionLambda is reused across compositions. A new one, built
                    // with tag 6 around the state and onAction, replaces it when either input
                    // changed or nothing is stored yet.
                    if (invalid || callback === ComposerConstants.Empty) {
                        callback = StateActionLambda(6, checkoutState, onCheckoutAction)
                        composer.updateRememberedValue(callback)
                    }
                    composer.end(false)
                    PaperBookCheckoutUi.checkoutSummary(checkout, callback as Function1<*, *>, composer, 0)
                    // The state is read again here rather than reusing checkout, so
                    // checkoutDetails receives whatever value the state holds at this point. The
                    // value may be null, exactly as for the summary.
                    val currentCheckout = checkoutState.value as EvmeRiaCheckout?
                    val isEnabled = enabled
                    // context must be a CheckoutModel, handler a one-argument function and extra a
                    // two-argument function, matching the variant 0 constructor.
                    PaperBookCheckoutUi.checkoutDetails(
                        currentCheckout,
                        context as CheckoutModel,
                        handler as Function1<*, *>,
                        extra as Function2<*, *, *>,
                        isEnabled,
                        composer,
                        0,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.i(ModifierRoot.INSTANCE, 20f))
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The type comes from the CommunitySettings held in subject, so a null or
                    // differently typed state value fails this cast. The picked value, which may
                    // be null, is read from the extra State.
                    val type = ((subject as MutableState<Any?>).value as CommunitySettings).type
                    val value = (extra as State<Any?>).value as String?
                    composer.startReplaceGroup(-2022315026)
                    val scope = handler as CoroutineScope
                    // The scope is compared with changedInstance while the panel state and
                    // callback use changed. All three are joined with the non-short-circuiting or,
                    // so each check always runs.
                    val scopeChanged = composer.changedInstance(scope)
                    val panelState = context as PanelState
                    val partlyInvalid = scopeChanged or composer.changed(panelState)
                    val onSettingsAction = onAction
                    val invalid = partlyInvalid or composer.changed(onSettingsAction)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === ComposerConstants.Empty) {
                        // The ScopedCallback captures the scope, onAction and panel state with tag
                        // 2. It is rebuilt when any of the three changed and is passed to the
                        // picker as a no-argument function.
                        callback = ScopedCallback(scope, onSettingsAction, panelState, 2)
                        composer.updateRememberedValue(callback)
                    }
                    composer.end(false)
                    // enabled is forwarded to the picker unchanged. The picker receives the
                    // settings type, the current value and the remembered callback.
                    ComposeUtils.statIntervalPicker(0, composer, type, value, callback as Function0<*>, enabled)
                }
                return Unit
            }
            2 -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When flags bits 2 and 1 are both clear, 4 is added if the scope changed,
                // otherwise 2, and the result masked with 0x13 must equal 18 to skip. For example,
                // flags 16 with an unchanged scope give 18 and can skip, while a changed scope
                // gives 20, which masks to 16 and recomposes.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(scope)) 4 else 2) else changedFlags) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierRoot.INSTANCE
                    val topEnd = Alignments.TopEnd
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, topEnd), 0.0f, 22f, 10f, 0.0f, 9)
                    composer.startReplaceGroup(1999821545)
                    val onBack = handler as Function0<*>
                    val backChanged = composer.changed(onBack)
                    var onBackClick = composer.rememberedValue()
                    val empty = ComposerConstants.Empty
                    // The back callback wraps handler with tag 9. It is kept until handler
                    // changes, and the empty marker is held in empty for the later checks in this
                    // branch.
                    if (backChanged || onBackClick === empty) {
                        onBackClick = WrappedActionLambda(onBack, 9)
                        composer.updateRememberedValue(onBackClick)
                    }
                    composer.end(false)
                    // The icon button receives the modifier aligned TopEnd through boxScope and
                    // the remembered back callback.
                    Buttons.iconButton(backModifier, onBackClick as Function0<*>, 0L, false, 2131231088, false, null, composer, 0, 108)
                    // The second value passed is minus one fifth of the scope's maxHeight. For
                    // example, a maxHeight of 800 gives -160, so this modifier changes whenever
                    // the available height changes.
                    val contentModifier = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.a_2.i(
                            boxScope.a(modifier, Alignments.CenterStart),
                            0.0f,
                            -(scope.maxHeight / 5),
                            1,
                        ),
                        1.0f,
                    )
                    val horizontalPadding = 24f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(contentModifier, horizontalPadding, 0.0f, 2)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val top = Arrangements.Top
                    // The main column stacks its children from the top and centres them
                    // horizontally. It uses paddedModifier, which adds 24 to contentModifier.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val constructor = NodeOps.Constructor
                    // The node opened here holds the title, both selector buttons and the continue
                    // button, and it is closed by end(true) after the primary button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SetMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SetCompositionLocals
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    // Stores the key hash on a new node or when it changed since the last composition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // The title text takes displayStyle from the typography read through
                    // LocalTypography.
                    val title = com.bumptech.glide.d_2.w0(2131952290, composer)
                    val typographyLocal = TypographyLocals.LocalTypography
                    Texts.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).displayStyle, composer, 0, 0, 65534,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.i(modifier, 34f))
                    val country = subject as Country
                    // The country name and its flag are both derived from the same Country held in
                    // subject, and the flag is passed to the selector as its leading icon.
                    val countryName = CountryUi.countryName(country, composer)
                    val colorSchemeLocal = ColorSchemeLocals.LocalColorScheme
                    val countryColor = (composer.consume(colorSchemeLocal) as ColorScheme).contentColor
                    val flag = CountryUi.countryFlag(country, composer)
                    // maxFieldWidth, 325, is shared by both selector buttons and the footer body
                    // text, so changing it resizes all three together.
                    val maxFieldWidth = 325f
                    val countryModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c.g(
                                androidx.compose.foundation.layout.c.x(modifier, 0.0f, maxFieldWidth, 1),
                                1.0f,
                            ),
                            0.0f, 0.0f, 0.0f, 20f, 7,
                        ),
                        "loginSelectCountryButton",
                    )
                    val trailingIcon = 2131231097
                    composer.startReplaceGroup(2094910147)
                    val onLoginEvent = onAction
                    // The country and language callbacks depend only on onLoginEvent. They differ
                    // by the first argument, 0 for country and 1 for language, so both are rebuilt
                    // together when the event handler changes.
                    val countryChanged = composer.changed(onLoginEvent)
                    var onCountryClick = composer.rememberedValue()
                    if (countryChanged || onCountryClick === empty) {
                        onCountryClick = LoginEventLambda(0, onLoginEvent)
                        composer.updateRememberedValue(onCountryClick)
                    }
                    composer.end(false)
                    Buttons.selectorButton(
                        countryName, countryModifier, countryColor, null, false, flag, trailingIcon,
                        onCountryClick as Function0<*>, false, false, null, null, true, false, false,
                        composer, 48, 384, 28440,
                    )
                    // context must be a language tag. Its display name, rendered in the default
                    // display locale, is passed through StringUtils.capitalize. For example, "es"
                    // shown in a Spanish default locale gives "español", then "Español".
                    val displayName = Locale.forLanguageTag(context as String).displayName
                    val languageName = StringUtils.capitalize(displayName)
                    val languageColor = (composer.consume(colorSchemeLocal) as ColorScheme).contentColor
                    val languageModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c.g(
                                androidx.compose.foundation.layout.c.x(modifier, 0.0f, maxFieldWidth, 1),
                                1.0f,
                            ),
                            0.0f, 0.0f, 0.0f, 26f, 7,
                        ),
                        "loginSelectLanguageButton",
                    )
                    val languageIcon = 2131231157
                    val languageTrailingIcon = 2131231097
                    composer.startReplaceGroup(2094929924)
                    val languageChanged = composer.changed(onLoginEvent)
                    var onLanguageClick = composer.rememberedValue()
                    if (languageChanged || onLanguageClick === empty) {
                        onLanguageClick = LoginEventLambda(1, onLoginEvent)
                        composer.updateRememberedValue(onLanguageClick)
                    }
                    composer.end(false)
                    Buttons.selectorButton(
                        languageName, languageModifier, languageColor, null, false, languageIcon, languageTrailingIcon,
                        onLanguageClick as Function0<*>, false, false, null, null, false, false, false,
                        composer, 48, 0, 32536,
                    )
                    // The continue button receives a modifier built from the value 200, and
                    // enabled controls whether that button is enabled.
                    val buttonModifier = androidx.compose.foundation.layout.c.x(modifier, 200f, 0.0f, 2)
                    val buttonText = com.bumptech.glide.d_2.w0(2131953081, composer)
                    composer.startReplaceGroup(2094950701)
                    val eventChanged = composer.changed(onLoginEvent)
                    val onContinue = extra as Function0<*>
                    // The submit callback captures both onLoginEvent and extra, so a change in
                    // either rebuilds it. Both checks always run because of or.
                    val continueInvalid = eventChanged or composer.changed(onContinue)
                    var onContinueClick = composer.rememberedValue()
                    if (continueInvalid || onContinueClick === empty) {
                        onContinueClick = LoginSubmitLambda(onLoginEvent, onContinue, 0)
                        composer.updateRememberedValue(onContinueClick)
                    }
                    composer.end(false)
                    Buttons.primaryButton(
                        buttonText, buttonModifier, null, 0L, null, false, null, null,
                        onContinueClick as Function0<*>, enabled, false, null, null, null, false,
                        false, false, null, composer, 48, 0, 261372,
                    )
                    // Closes the centred column node that was opened before the title.
                    composer.end(true)
                    // The footer is a separate column aligned BottomStart in the box. It uses the
                    // same value of 24 on both sides, and 88 is passed as its last distance.
                    val footerModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(boxScope.a(modifier, Alignments.BottomStart), 1.0f),
                        horizontalPadding, 0.0f, horizontalPadding, 88f, 2,
                    )
                    // Unlike the main column, the footer's children are aligned to the start
                    // rather than centred horizontally.
                    val footerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, composer, 0)
                    val footerKeyHash = composer.compoundKeyHash
                    val footerLocalMap = composer.currentCompositionLocalMap
                    val footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier)
                    // The footer reuses the node constructor and setters captured for the main
                    // column. It repeats the same create-or-reuse steps, then sets the measure
                    // policy, locals, key hash and modifier in order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, footerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, footerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                        KeyHashHelper.applyCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, footerMaterialized, setModifier)
                    Texts.text(
                        com.bumptech.glide.d_2.w0(2131952617, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).titleStyle,
                        composer, 0, 0, 65534,
                    )
                    // The body string comes from spacerThenString, which also receives the
                    // modifier and the value 8. The text that follows then uses bodyStyle and is
                    // limited by maxFieldWidth.
                    val footerBody = SpacerStrings.spacerThenString(modifier, 8f, composer, 2131953446, composer)
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyStyle
                    Texts.text(
                        footerBody, androidx.compose.foundation.layout.c.x(modifier, 0.0f, maxFieldWidth, 1), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532,
                    )
                    // Closes the footer node, which leaves no node from this branch open.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The history branch uses the same mask test as variants 0 and 1: flags 16 can
                // skip, while 17 always recomposes.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // historyConsent on the profile decides between a titled lazy list and the
                    // alternative block. Each path is wrapped in its own replace group, so
                    // switching paths replaces the old content.
                    val historyConsent = (subject as BaseProfile).historyConsent
                    val modifier = ModifierRoot.INSTANCE
                    if (historyConsent) {
                        composer.startReplaceGroup(-1705669154)
                        val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                        val horizontalPadding = 24f
                        val titleModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, horizontalPadding, 38f, horizontalPadding, 14f)
                        val title = com.bumptech.glide.d_2.w0(2131953466, composer)
                        val headingStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).headingStyle
                        // The heading uses the content colour from LocalColorScheme, headingStyle
                        // and TextAlignValue(3). It is given titleModifier, built from the full
                        // width, 24 on both sides, 38 and 14.
                        Texts.text(
                            title, titleModifier,
                            (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).contentColor,
                            0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                            headingStyle, composer, 48, 0, 65016,
                        )
                        composer.startReplaceGroup(1746110268)
                        val items = context as List<*>
                        val itemsChanged = composer.changedInstance(items)
                        val onItemAction = onAction
                        val partlyInvalid = itemsChanged or composer.changed(onItemAction)
                        val onItemHandler = handler as Function1<*, *>
                        val mostlyInvalid = partlyInvalid or composer.changed(onItemHandler)
                        val isEnabled = enabled
                        // The list content is rebuilt when the list instance, either handler or
                        // enabled changes. All four checks run on every composition.
                        val invalid = mostlyInvalid or composer.changed(isEnabled)
                        var listContent = composer.rememberedValue()
                        if (invalid || listContent === ComposerConstants.Empty) {
                            // HistoryItemsLambda receives the items with both handlers and the
                            // enabled flag, and lazyColumn invokes it as its content function.
                            listContent = HistoryItemsLambda(items, onItemAction, onItemHandler, isEnabled)
                            composer.updateRememberedValue(listContent)
                        }
                        composer.end(false)
                        ComposeUtils.lazyColumn(null, null, null, false, null, null, null, false, listContent as Function1<*, *>, composer, 0, 255)
                        // Closes the consent group opened before the title. The inner group around
                        // the remembered list content was already closed just above.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1704173621)
                        // When consent is off, this call receives two resolved strings and a third
                        // one, along with extra as a no-argument callback. The first resolved
                        // string is the same one used as the list title in the consent path.
                        android.support.v4.media.session.b_2.b(
                            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, Dimensions.Default.sectionTop, 0.0f, 0.0f, 13),
                            com.bumptech.glide.d_2.w0(2131953466, composer),
                            com.bumptech.glide.d_2.w0(2131952612, composer),
                            com.bumptech.glide.d_2.w0(2131952562, composer),
                            extra as Function0<*>,
                            composer,
                            6,
                            0,
                        )
                        composer.end(false)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds variant 2, the login form. subject is the Country, context the language tag, handler
     * the back action, onAction the event handler and extra the continue action. The argument
     * order here differs from the stored fields.
     */
    constructor(
        handler: Function0<*>,
        subject: Country,
        onAction: Function1<*, *>,
        context: String,
        extra: Function0<*>,
        enabled: Boolean,
    ) : this(2, subject, context, onAction, handler, enabled, extra)

    /**
     * Builds variant 0. subject is the state holding a nullable EvmeRiaCheckout, and extra
     * reaches the details as a two-argument callback.
     */
    constructor(
        onAction: Function1<*, *>,
        subject: MutableState<Any?>,
        context: CheckoutModel,
        handler: Function1<*, *>,
        extra: Function2<*, *, *>,
        enabled: Boolean,
    ) : this(0, subject, context, onAction, handler, enabled, extra)

    /**
     * Builds variant 1. handler holds the CoroutineScope, context the PanelState, subject the
     * state with CommunitySettings, and extra the State holding the selected string.
     */
    constructor(
        enabled: Boolean,
        handler: CoroutineScope,
        context: PanelState,
        onAction: Function1<*, *>,
        subject: MutableState<Any?>,
        extra: State<Any?>,
    ) : this(1, subject, context, onAction, handler, enabled, extra)
}
