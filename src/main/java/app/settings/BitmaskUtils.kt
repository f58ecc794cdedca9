package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.profile.BookListSpacer
import app.profile.ProfileFieldSelectAction
import com.dorbelia.core.models.BaseProfile
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The profile settings screen's pieces that R8 gathered in one class (ProfileSettingsLambda, ProfileFieldSelectAction). */
object BitmaskUtils {

    /**
     * The profile's settings: its display name, then its name and e-mail, each with an edit button when
     * [canEditName] / [canEditEmail] (ProfileFieldSelectAction opens the field's editor). The editor shows the
     * value being typed; Save hands the value to [onSave] and the new value to [onUpdate].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun profileSettingsScreen(
        profile: BaseProfile, canEditName: Boolean, canEditEmail: Boolean, isLoading: Boolean,
        onSave: Function2<Any?, Any?, Any?>, onShowError: Function3<Any?, Any?, Any?, Any?>,
        onNameChange: Function2<Any?, Any?, Any?>, onEmailChange: Function2<Any?, Any?, Any?>,
        onUpdate: Function1<Any?, Any?>, composer: app.runtime.Composer, changed: Int,
    ) {
        val scope = rememberCoroutineScope() as kotlinx.coroutines.CoroutineScope
        val selectionState = remember { mutableStateOf<Any?>(null) } as app.runtime.MutableState<Any?>
        val valueState = remember { mutableStateOf<Any?>("") } as app.runtime.MutableState<Any?>
        val fieldState = remember { mutableStateOf<Any?>(null) } as app.runtime.MutableState<Any?>
        val loadingState = remember { mutableStateOf<Any?>(false) } as app.runtime.MutableState<Any?>
        Column {
            Text(profile.displayName)
            if (isLoading || loadingState.value == true) Text("…")
            Text(profile.name ?: "")
            if (canEditName) {
                TextButton(onClick = { ProfileFieldSelectAction(selectionState, scope, valueState, fieldState, onSave, onUpdate, profile, onShowError, loadingState, 0).invoke() }) {
                    Text("Edit name")
                }
            }
            Text(profile.email)
            if (canEditEmail) {
                TextButton(onClick = { ProfileFieldSelectAction(selectionState, scope, valueState, fieldState, onSave, onUpdate, profile, onShowError, loadingState, 1).invoke() }) {
                    Text("Edit e-mail")
                }
            }
            val field = fieldState.value as BookListSpacer?
            if (field != null) {
                TextField(valueState.value as String, { valueState.value = it })
                TextButton(onClick = {
                    val value = valueState.value as String
                    fieldState.value = null
                    loadingState.value = true
                    scope.launch {
                        (onSave as suspend (Any?) -> Any?).invoke(value)
                        loadingState.value = false
                        onUpdate.invoke(value)
                    }
                }) { Text("Save") }
            }
        }
    }

    /** Opens the editor of [field] (name or e-mail): the value typed starts from the profile's, and [fieldState] names the field. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openFieldEditor(
        scope: kotlinx.coroutines.CoroutineScope, valueState: app.runtime.MutableState<Any?>, fieldState: app.runtime.MutableState<Any?>,
        onSave: Function2<Any?, Any?, Any?>, onChange: Function1<Any?, Any?>, profile: BaseProfile,
        onResult: Function3<Any?, Any?, Any?, Any?>, loadingState: app.runtime.MutableState<Any?>, field: BookListSpacer,
    ) {
        valueState.value = if (field == BookListSpacer.Email) profile.email else profile.name ?: ""
        fieldState.value = field
    }
}
