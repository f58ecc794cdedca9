package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorbelia.core.models.BaseProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile form as one lazy-list item (ProfileLazyListContent): the display name, each of [items] (a tap
 * on one, when [editable], hands it to [onEdit]), the e-mail with its verified mark and buttons that hand it
 * to [onEmail] and [onPassword], and the gender that [genderValue] holds. The callbacks run in [onBirthday],
 * the form's coroutine scope; while [saving] a busy mark shows.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProfileListItem(
    items: List<*>, profile: BaseProfile, editable: Boolean, verified: Boolean,
    onEdit: suspend (Any?) -> Unit, onSave: suspend (Any?, Any?) -> Unit, onEmail: suspend (Any?) -> Unit,
    onPassword: suspend (Any?) -> Unit, onBirthday: CoroutineScope, fieldFocus: Any?, saving: Boolean, genderValue: D0.X0_2,
) {
    Column {
        Text(profile.displayName)
        for (item in items) {
            if (editable) TextButton(onClick = { onBirthday.launch { onEdit(item) } }) { Text(item.toString()) }
            else Text(item.toString())
        }
        Text(if (verified) "${profile.email} ✓" else profile.email)
        TextButton(onClick = { onBirthday.launch { onEmail(profile.email) } }) { Text("E-mail") }
        TextButton(onClick = { onBirthday.launch { onPassword(profile.email) } }) { Text("Password") }
        genderValue.value?.let { Text(it.toString()) }
        if (saving) Text("…")
    }
}
