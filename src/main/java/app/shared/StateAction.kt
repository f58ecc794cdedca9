package app.shared

import androidx.compose.runtime.MutableState
import app.avatarmodel.AvatarViewModel
import com.dorbelia.core.models.Avatar

/**
 * The avatar builder's save action: writes the edited avatar (the avatar state's value), made the
 * active one, to the signed-in user's avatar document and leaves the selection mode.
 */
class StateAction(
    private val viewModel: Any?,
    private val avatarState: Any?,
    private val selectingState: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val model = viewModel as AvatarViewModel
        val avatar = (avatarState as MutableState<Any?>).value as Avatar?
        val uid = model.avatarRepository.uid
        if (avatar != null && uid.isNotEmpty()) {
            model.avatarRepository.firestoreRefs.avatarDocument(uid).set(Avatar.toMap(avatar.setActive(true)))
        }
        (selectingState as MutableState<Any?>).value = false
    }
}
