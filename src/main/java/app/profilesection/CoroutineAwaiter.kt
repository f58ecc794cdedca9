package app.profilesection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.BaseProfile

/** The profile screen's composables that R8 gathered in this host class. */
object CoroutineAwaiter {
    /**
     * A profile's section (ProfileActionLambda variant 1): the [profile]'s display name and e-mail; a click on it
     * runs [onClick], and a second button [onEdit]. [selected] marks it; [expanded] and the colour are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProfileSection(profile: BaseProfile, expanded: MutableState<*>, onClick: Function0<*>, onEdit: Function0<*>, color: Long,
                       index: Int, selected: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        composerEmitNode(composer, "column", null, "selected" to selected, "onClick" to { onClick() }) {
            composerEmitNode(composer, "text", null, "text" to profile.displayName)
            composerEmitNode(composer, "text", null, "text" to profile.email)
            composerEmitNode(composer, "button", null, "text" to "Edit", "onClick" to { onEdit() })
        }
    }
}
