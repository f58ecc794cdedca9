package com.dorbelia.ui

import androidx.compose.runtime.composerEmitNode
import kotlinx.coroutines.launch

object ComposeScreens {
    /** Hides the bottom sheet [sheetState] in [scope]. */
    @JvmStatic
    fun hideSheet(scope: kotlinx.coroutines.CoroutineScope, sheetState: androidx.compose.material.ModalBottomSheetState) {
        scope.launch { sheetState.hide() }
    }

    /** A slider at [value] (0..1) whose moves go to [onValueChange]; [color] is its track's colour. */
    @JvmStatic
    fun ProgressSlider(value: Float, onValueChange: Function1<Any?, Any?>, color: Long, composer: D0.o, changed: Int) {
        B0.o3_2.a(value, onValueChange, null, true, null, 0, null, null, null, composer, 0, 0)
    }

    /** [text] as a heading. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StyledHeading(text: String, composer: D0.o, changed: Int) {
        androidx.compose.material3.Text(text, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    }

    /** Hides the sheet [sheetState] (material3's SheetState) in [scope]. */
    @JvmStatic
    fun hideSheet(scope: kotlinx.coroutines.CoroutineScope, sheetState: B0.h2_2) {
        scope.launch { sheetState.hide() }
    }

    /** Hides the sheet [sheetState] in [scope] once its load has finished (InitLoadJob). */
    @JvmStatic
    fun launchLoadEffect(scope: kotlinx.coroutines.CoroutineScope, sheetState: B0.h2_2) = hideSheet(scope, sheetState)

    /** A dialog of [image], [title] and [text]; its button [label] calls [onDismiss], and so does closing it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmDialog(onDismiss: Function0<*>, title: String, text: String, image: c1.b_2, label: String, composer: D0.o, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            composerEmitNode(composer, "column", null) {
                androidx.compose.foundation.Image(image, null)
                composerEmitNode(composer, "text", null, "text" to title)
                composerEmitNode(composer, "text", null, "text" to text)
                composerEmitNode(composer, "button", null, "text" to label, "onClick" to { onDismiss() })
            }
        }
    }

    /** A sign-in button per provider; a click hands the provider to [onClick]. They are disabled while not [enabled]. */
    @JvmStatic
    fun AuthProviderButtons(onClick: Function1<Any?, Any?>, enabled: Boolean, providers: List<*>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "column", null) {
            for (provider in providers) {
                composerEmitNode(
                    composer, "button", null,
                    "text" to provider.toString(),
                    "onClick" to { onClick(provider) },
                    "enabled" to enabled,
                )
            }
        }
    }

    /**
     * A settings row: [title] over [subtitle], a tap calls [onClick]; [action] labels the trailing
     * button, which calls [onAction]. The row reads as disabled unless [enabled].
     */
    @JvmStatic
    fun SettingsRow(title: String, subtitle: String, action: String, onClick: Function0<Any?>, onAction: Function0<Any?>,
                    enabled: Boolean, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null, "onClick" to { onClick() }, "enabled" to enabled) {
            composerEmitNode(composer, "column", null) {
                composerEmitNode(composer, "text", null, "text" to title)
                if (subtitle.isNotEmpty()) composerEmitNode(composer, "text", null, "text" to subtitle)
            }
            composerEmitNode(composer, "button", null, "text" to action, "onClick" to { onAction() }, "enabled" to enabled)
        }
    }

    /**
     * The text-to-speech speed: [speed] as "1.0x" over a slider from 0.5 to 2.0 (the audiobook player's speed
     * range); a move hands the new speed to [onSpeedChange]. [color] is the label's colour.
     */
    @JvmStatic
    fun TtsSpeedSelector(speed: Float, onSpeedChange: Function1<Any?, Any?>, color: Long, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "column", null) {
            composerEmitNode(composer, "text", null, "text" to "${speed}x", "color" to color)
            composerEmitNode(
                composer, "slider", null,
                "value" to speed,
                "onValueChange" to onSpeedChange,
                "valueRange" to 0.5f..2.0f,
            )
        }
    }
    /**
     * A button of [title] over [subtitle] with its start and end icons when given (ReaderScreenContent restarts it);
     * a click runs [onClick] while [enabled]. Colours, border and size are styling only.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LabeledButton(
        title: String, subtitle: String, modifier: androidx.compose.ui.Modifier, color: Long, size: app.ui.screens.CardSize,
        showSubtitle: Boolean, startIcon: Int?, endIcon: Int?, onClick: Function0<*>, enabled: Boolean, colors: B0.F0_2?,
        border: j0.v_2?, textColor: Long, composer: D0.o, changed: Int, changed2: Int,
    ) {
        composerEmitNode(composer, "button", modifier, "onClick" to { onClick() }, "enabled" to enabled) {
            if (startIcon != null) androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(startIcon), null)
            composerEmitNode(composer, "text", null, "text" to title)
            if (showSubtitle) composerEmitNode(composer, "text", null, "text" to subtitle)
            if (endIcon != null) androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(endIcon), null)
        }
    }

    /** The join-code screen (app.joincodeui.JoinCodeContent.content, the same five values) under ReaderDispatchLambda's name. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun JoinCodeContent(lookUp: Function1<*, *>, onResolved: Function1<*, *>, busy: Boolean, scope: Lc.e_2, route: String?,
                        composer: D0.o, changed: Int, defaults: Int) =
        app.joincodeui.JoinCodeContent.content(lookUp as (Any?) -> Any?, onResolved as (Any?) -> Any?, busy, scope, route, composer, changed, defaults)

    /**
     * A country picker: the [countries] (a click hands one to [onSelect]) and the [suggested] ones (to
     * [onSuggest]), the [selected] one marked; its OK button hands the selection to [onConfirm] and runs
     * [onDone] (while [enabled]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CountrySearchContent(
        onConfirm: Function1<*, *>, onSelect: Function1<*, *>, onSuggest: Function1<*, *>, selected: com.dorbelia.core.models.Country?,
        countries: List<*>, suggested: List<*>, enabled: Boolean, onDone: Function0<*>, composer: Any?, changed: Int, defaults: Int,
    ) {
        androidx.compose.foundation.layout.Column {
            suggested.forEach { country ->
                androidx.compose.material3.TextButton(onClick = { (onSuggest as (Any?) -> Any?)(country) }) {
                    androidx.compose.material3.Text(country.toString())
                }
            }
            countries.forEach { country ->
                androidx.compose.material3.TextButton(onClick = { (onSelect as (Any?) -> Any?)(country) }) {
                    androidx.compose.material3.Text(if (country == selected) "$country \u2713" else country.toString())
                }
            }
            androidx.compose.material3.Button(onClick = { (onConfirm as (Any?) -> Any?)(selected); onDone() }, enabled = enabled) {
                androidx.compose.material3.Text("OK")
            }
        }
    }

    /** The settings' support section: the help center's two calls to action, [onHelpCenter] and [onSecondary]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SupportSection(onHelpCenter: Function0<*>, onSecondary: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.sct_settings_help_center_title))
            androidx.compose.material3.TextButton(onClick = { onHelpCenter() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.sct_settings_help_center_cta)) }
            androidx.compose.material3.TextButton(onClick = { onSecondary() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.sct_settings_help_center_secondary_cta)) }
        }
    }

    /**
     * Starts verifying the code typed in [requestedState] (the code field's keyboard action, app.profile.KeyboardActionHandler):
     * the last error in [errorMessageState] is cleared and the code handed to [onSave].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun startCodeVerification(
        envelopeState: androidx.compose.runtime.MutableState<Any?>, errorMessageState: androidx.compose.runtime.MutableState<Any?>,
        trialState: androidx.compose.runtime.MutableState<Any?>, requestedState: androidx.compose.runtime.MutableState<Any?>,
        profile: androidx.compose.runtime.MutableState<Any?>, pendingState: androidx.compose.runtime.MutableState<Any?>,
        scope: kotlinx.coroutines.CoroutineScope, focusHandle: androidx.compose.ui.platform.SoftwareKeyboardController?,
        onDone: (String) -> Unit, onSave: (Any?) -> Unit,
    ) {
        errorMessageState.value = null
        onSave(requestedState.value)
    }

    /** The debug settings page (SwitchingAction's second kind): a back button ([onBack]) over its [content]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun DebugSettingsScreen(onBack: Function0<*>, content: Function2<*, *, *>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.TextButton(onClick = { onBack() }) { androidx.compose.material3.Text("<") }
            (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * The join code screen as ComposableActionWrapper kind 3 restarts it: AppHelpers' JoinCodeScreen for [joinCode]'s group,
     * showing [joinCode] and making another through [createJoinCode]; [enabled] is taken and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun JoinCodeScreen(joinCode: com.dorbelia.core.models.JoinCode?, onBack: Function0<*>, createJoinCode: Function2<*, *, *>,
                       enabled: Boolean, composer: Any?, changed: Int) =
        app.ui.util.AppHelpers.JoinCodeScreen({ onBack() }, joinCode, joinCode?.groupId, createJoinCode as (Any?, Any?) -> Any?,
            { _, _ -> joinCode }, composer, changed)

    /** Brush's modulateAlpha: the solid colour with its alpha times [alpha] (packed ARGB). */
    @JvmStatic
    fun modulateAlpha(alpha: Float, color: X0.w_2): Long = if (alpha.isNaN() || alpha >= 1f) color.a else X0.w_2.b(color.alpha * alpha, color.a)
}
