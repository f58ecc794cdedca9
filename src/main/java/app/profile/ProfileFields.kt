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
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile's fields: [items] under a header row while [showHeader], then name, e-mail (with the
 * password it needs), birth date and gender, each saved through its update in [scope]. The fields
 * are read-only unless [enabled]; a connected account ([isConnected]) keeps its e-mail.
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
        TextField(email.value, { if (enabled && !isConnected) email.value = it })
        if (enabled && !isConnected) {
            TextField(password.value, { password.value = it })
            Button(onClick = { scope.launch { onUpdateEmail(email.value, password.value) } }) { Text("Save") }
        }
    }
    item {
        val birthDate = remember(profile.birthDate) { mutableStateOf(profile.birthDate.orEmpty()) }
        TextField(birthDate.value, { if (enabled) birthDate.value = it })
        if (enabled) Button(onClick = { scope.launch { onUpdateBirthday(birthDate.value) } }) { Text("Save") }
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
