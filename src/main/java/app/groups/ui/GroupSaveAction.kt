/*
 * Saves nameInput's value under groupId. A failure sets isSaving, savingFlag is always cleared,
 * and onComplete runs only while isSaving is still false.
 */
package app.groups.ui

import com.dorbelia.core.models.SetGroupData

suspend fun GroupSaveAction(saveGroup: suspend (SetGroupData) -> Unit, groupId: String, onComplete: () -> Unit, nameInput: D0.a0_2, isSaving: D0.a0_2, savingFlag: D0.a0_2) {
    try {
        saveGroup(SetGroupData(groupId, nameInput.value as String))
    } catch (_: Throwable) {
        isSaving.value = true
    } finally {
        savingFlag.value = false
        if (!(isSaving.value as Boolean)) {
            onComplete()
        }
    }
}
