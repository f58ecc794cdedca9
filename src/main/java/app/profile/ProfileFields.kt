package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile's fields: [items] under a header row while [showHeader], then name, e-mail (with the
 * password it needs), birth date, the language (opens the locale sheet) and gender, each saved through its update in [scope]. The fields
 * are read-only unless [enabled] ([isConnected] is the network's state, not the account's).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.profileFields(
    items: List<Any>,
    profile: BaseProfile,
    isConnected: Boolean,
    enabled: Boolean,
    onUpdateBirthday: suspend (String) -> Unit,
    onUpdateEmail: suspend (String, String) -> Unit,
    onUpdateName: suspend (String) -> Unit,
    onUpdateGender: suspend (CustomGender) -> Unit,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
    isTablet: Boolean,
    showHeader: State<Boolean>,
) {
    if (showHeader.value) {
        item { Text(profile.displayName) }
        items.forEach { entry -> item { Text(entry.toString()) } }
    }
    item {
        val name = remember(profile.displayName) { mutableStateOf(profile.displayName) }
        TextField(name.value, { if (enabled) name.value = it })
        if (enabled) Button(onClick = { scope.launch { onUpdateName(name.value) } }) { Text("Save") }
    }
    item {
        val email = remember(profile.email) { mutableStateOf(profile.email) }
        val password = remember { mutableStateOf("") }
        val error = remember { mutableStateOf(AuthErrorKind.None) }
        val saving = remember { mutableStateOf(false) }
        TextField(email.value, { if (enabled) email.value = it })
        if (enabled) {
            TextField(password.value, { password.value = it })
            // A refused address goes back to the profile's and the refusal shows (EmailErrorCoroutine).
            Button(onClick = { scope.launch(block = EmailErrorCoroutine(profile, { new, _ -> onUpdateEmail(new, password.value) },
                email, error, saving)) }) { Text("Save") }
            if (error.value != AuthErrorKind.None) Text(error.value.name)
        }
    }
    item {
        val birthDate = remember(profile.birthDate) { mutableStateOf(profile.birthDate.orEmpty()) }
        TextField(birthDate.value, { if (enabled) birthDate.value = it })
        if (enabled) Button(onClick = { scope.launch { onUpdateBirthday(birthDate.value) } }) { Text("Save") }
    }
    item {
        // The language opens the form's locale sheet (the picker's own title names it).
        Row(Modifier.clickable { scope.launch { scaffoldState.bottomSheetState.expand() } }) { Text(stringResource(2131953925)) }
    }
    Gender.entries.forEach { gender ->
        item {
            val mark = if (profile.gender.genderType == gender) " *" else ""
            Row(Modifier.clickable(enabled = enabled) {
                scope.launch { onUpdateGender(CustomGender(profile.gender.id, gender, profile.gender.genderCustomName)) }
            }) { Text(gender.value + mark) }
        }
    }
}
