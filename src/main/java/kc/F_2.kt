package kc

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.intercepted

/** R8 host class: small library members and app composables that R8 moved here. */
object F_2 {
    /**
     * The sign-up's premium notice (AuthenticatedContent): Continue runs [onAction], Close [onDismiss]; [modifier] (a
     * default, bit 1 of [defaults]) and [text] are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier?, text: String?, onAction: Function0<*>, onDismiss: Function0<*>, composer: Composer?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.TextButton(onClick = { onAction() }) { Text("Continue") }
            androidx.compose.material3.TextButton(onClick = { onDismiss() }) { Text("Close") }
        }
    }

    /** The value that [state] holds as a line of text; a tap calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(state: D0.h0_2, onClick: () -> Any?, composer: Composer?, changed: Int) {
        Text(state.value.toString(), Modifier.clickable { onClick() })
    }

    /**
     * A text field (app.library.screens.PaymentFormLambda case 1 restarts it): the [properties]' label, then [text], each
     * edit handed to [onValueChange] while [enabled]. [maxLines], [focusManager], [style], [onDone] and [keyboard] are
     * not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(
        modifier: Q0.p_2?, text: String, properties: app.groups.ui.TextFieldProperties, maxLines: Int?, onValueChange: Function1<*, *>,
        focusManager: V0.h_2?, enabled: Boolean, style: y1.L_2?, onDone: Function0<*>, keyboard: app.ui.core.H0_2?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        androidx.compose.foundation.layout.Column((modifier as Modifier?) ?: Modifier) {
            properties.label?.let { Text(androidx.compose.ui.res.stringResource(it)) }
            androidx.compose.material.TextField(text, { (onValueChange as (Any?) -> Any?)(it) }, enabled = enabled)
        }
    }

    /** KeyEventType equality on the int form. */
    @JvmStatic
    fun x(type: Int, other: Int): Boolean = type == other

    /** The system audio manager. */
    @JvmStatic
    fun z(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * The app's loading spinner: a circular progress indicator of [size] dp (when given) in
     * [color], drawn [strokeWidth] dp thick. Bits of [default]: 1 modifier, 2 size, 4 color, 8 stroke width.
     */
    @JvmStatic
    fun o(size: Float, strokeWidth: Float, changed: Int, default: Int, color: Long, composer: Composer?, modifier: Modifier?) {
        var target: Modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
        if (default and 2 == 0) target = target.size(size.dp)
        CircularProgressIndicator(
            modifier = target,
            color = if (default and 4 != 0) null else X0.w_2(color),
            strokeWidth = if (default and 8 != 0) null else strokeWidth.dp,
        )
    }

    @JvmStatic
    fun o(size: Int, strokeWidth: Int, changed: Int, default: Int, color: Long, composer: Composer?, modifier: Modifier?) =
        o(size.toFloat(), strokeWidth.toFloat(), changed, default, color, composer, modifier)

    /**
     * The restart target of ScreenContentLambda2 kind 18 and ScreenContentLambda5 kind 17: a screen
     * over [navController] for [project] whose body the tree doesn't hold; nothing composes it.
     */
    @JvmStatic
    fun a(navController: androidx.navigation.NavController, project: app.firebase.FirebaseProject, composer: Composer?, changed: Int) = Unit

    /**
     * The restart target of ScreenContentLambda5 kind 0: an empty box over [modifier] for [value],
     * whose content the tree doesn't hold; nothing composes it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, value: H.A_2, composer: Composer?, changed: Int) {
        androidx.compose.foundation.layout.Box(modifier)
    }

    /**
     * Saves the profile's [field] as typed in [valueState] (the field editor's Done key, app.profile.KeyboardActionHandler):
     * raises its loading flag [busyState] and launches the field's save in [scope]: the e-mail through [onSaveEmail]
     * (new and old address, errors into [errorState]), the name through [onSaveName] (errors to [onError]).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(scope: kotlinx.coroutines.CoroutineScope, errorState: androidx.compose.runtime.MutableState<*>, busyState: androidx.compose.runtime.MutableState<*>,
          onSaveName: suspend (Any?) -> Unit, onError: (String) -> Unit, profile: com.dorbelia.core.models.BaseProfile,
          onSaveEmail: suspend (Any?, Any?) -> Unit, valueState: androidx.compose.runtime.MutableState<*>, field: app.profile.BookListSpacer) {
        l(busyState, field, true)
        val loading = busyState as androidx.compose.runtime.MutableState<Boolean>
        val value = valueState as androidx.compose.runtime.MutableState<String>
        val block = if (field == app.profile.BookListSpacer.Email)
            app.profile.EmailErrorCoroutine(profile, { new, old -> onSaveEmail(new, old) }, value,
                errorState as androidx.compose.runtime.MutableState<app.profile.AuthErrorKind>, loading)
        else app.profile.SaveNameCoroutine({ onSaveName(it) }, onError, value, loading)
        scope.launch(block = block)
    }

    /** Raises or lowers [field]'s loading flag [state] (each save coroutine passes its field's own Boolean state). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun l(state: androidx.compose.runtime.MutableState<*>, field: app.profile.BookListSpacer, loading: Boolean) {
        (state as androidx.compose.runtime.MutableState<Boolean>).value = loading
    }

    /** createCoroutineUnintercepted(receiver, completion) of a suspend block with a receiver. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun s(receiver: Any?, completion: kotlin.coroutines.Continuation<*>, block: Function2<Any?, Any?, Any?>): kotlin.coroutines.Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as kotlin.coroutines.Continuation<Any?>)

    /** continuation.intercepted() */
    @JvmStatic
    fun F(continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        continuation.intercepted()

    /**
     * The stats of [profile] under the title [selection] (StatsContent variant 0, its restart lambda): one row per item of
     * [items], whose tap hands the item to [onSelect] and whose second button hands it to [onOption] (nothing shows the two
     * roles apart), then a button running [onClick]; nothing is tappable unless [enabled]. [showLabels] adds the profile's
     * name, [highlighted] marks the last row; bit 3 of [defaults] ([enabled]) and the others only style it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun m(selection: String?, items: List<*>?, onSelect: Function1<*, *>, onOption: Function1<*, *>, profile: com.dorbelia.core.models.BaseProfile,
          enabled: Boolean, showLabels: Boolean, highlighted: Boolean, onClick: Function0<*>, composer: Composer?, changed: Int, defaults: Int) {
        val select = onSelect as (Any?) -> Any?
        val option = onOption as (Any?) -> Any?
        val rows = items.orEmpty()
        androidx.compose.foundation.layout.Column {
            selection?.let { Text(it) }
            if (showLabels) Text(profile.displayName)
            rows.forEachIndexed { index, item ->
                androidx.compose.foundation.layout.Row(Modifier.clickable(enabled = enabled) { select(item) }) {
                    Text(if (highlighted && index == rows.lastIndex) "[$item]" else item.toString())
                    androidx.compose.material3.TextButton(onClick = { option(item) }, enabled = enabled) { Text("...") }
                }
            }
            androidx.compose.material3.TextButton(onClick = { onClick() }, enabled = enabled) { Text(selection ?: "") }
        }
    }
}
