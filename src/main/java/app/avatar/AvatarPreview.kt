package app.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Avatar

/** The avatar being built, at the top of the avatar builder. */
object AvatarPreview {
    /**
     * Shows [avatar] (its id); while [selecting], a tap picks the shown avatar through [onSelect].
     */
    @JvmStatic
    fun preview(avatar: Avatar?, onSelect: (Any?) -> Any?, selecting: Boolean, composer: Any?, changed: Int) {
        Column(Modifier.clickable(enabled = selecting) { onSelect(avatar) }) {
            Text(if (avatar == null) "Avatar" else "Avatar ${avatar.id}")
        }
    }
}
