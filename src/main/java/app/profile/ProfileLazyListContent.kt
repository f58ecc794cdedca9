/*
 * Adds the profile editing content to a lazy list as one item that renders ProfileListItem. Every
 * constructor value is forwarded unchanged, so this builder holds no logic of its own per entry.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import com.dorbelia.core.models.BaseProfile
import D0.X0_2
import kotlinx.coroutines.CoroutineScope

/** Lazy list builder for the profile editing experience. */
class ProfileLazyListContent(
    private val items: List<*>,
    private val profile: BaseProfile,
    private val editable: Boolean,
    private val verified: Boolean,
    private val onEdit: suspend (Any?) -> Unit,
    private val onSave: suspend (Any?, Any?) -> Unit,
    private val onEmail: suspend (Any?) -> Unit,
    private val onPassword: suspend (Any?) -> Unit,
    private val onBirthday: CoroutineScope,
    private val fieldFocus: Any?,
    private val saving: Boolean,
    private val genderValue: X0_2,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // items is handed whole to ProfileListItem rather than expanded into one lazy item per
        // element. Each call therefore adds exactly one item to the list.
        scope.item {
            ProfileListItem(
                items = items,
                profile = profile,
                editable = editable,
                verified = verified,
                onEdit = onEdit,
                onSave = onSave,
                onEmail = onEmail,
                onPassword = onPassword,
                onBirthday = onBirthday,
                fieldFocus = fieldFocus,
                saving = saving,
                genderValue = genderValue,
            )
        }
    }
}
