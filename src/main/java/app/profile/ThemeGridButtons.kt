package app.profile

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The theme grid's selected theme button (ThemeGridContent names it with an `action`): app.ui.composables' filled button. */
internal fun AppFilledButton(text: String, modifier: Q0.p_2?, action: () -> Any?) =
    app.ui.composables.AppFilledButton(text, modifier) { action() }

/** The theme grid's other theme buttons: app.ui.composables' outlined button, its colour and the rest their defaults. */
@Composable
internal fun AppOutlinedButton(text: String, modifier: Q0.p_2?, action: () -> Any?) =
    app.ui.composables.AppOutlinedButton(text, modifier, 0L, null, false, null, null, { action() }, true, true, null, null,
        false, false, false, androidx.compose.runtime.currentComposer as D0.o, 0, 0, 0x7f7c)

/** ThemeSwitchItem's name for ToggleHandlerLambda, whose shape (kind, state, scope, context) its call has. */
internal fun MicrosoftAuthHelper(kind: Int, state: MutableState<Boolean?>, scope: CoroutineScope, context: Context) =
    ToggleHandlerLambda(kind, state as app.runtime.MutableState<*>, scope as kotlinx.coroutines.CoroutineScope, context)
