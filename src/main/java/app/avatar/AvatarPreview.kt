package app.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.AvatarHairStyle

/** The avatar being built, at the top of the avatar builder. */
object AvatarPreview {
    /**
     * Shows [avatar] (its hair style and colour); while [selecting], the hair styles and the hair
     * colours (AvatarColors.hairColorHexes) are offered and a tap hands the avatar with that part
     * to [onSelect].
     */
    @JvmStatic
    fun preview(avatar: Avatar?, onSelect: (Any?) -> Any?, selecting: Boolean, composer: Any?, changed: Int) {
        Column(Modifier.clickable(enabled = selecting) { onSelect(avatar) }) {
            Text(if (avatar == null) "Avatar" else "Avatar ${avatar.hair.style.value} ${avatar.hair.color}")
            if (selecting && avatar != null) {
                Row { AvatarHairStyle.values().forEach { s -> TextButton(onClick = { onSelect(avatar.setHair(avatar.hair.copy(style = s))) }) { Text(s.value) } } }
                Row { AvatarColors.hairColorHexes.forEach { c -> TextButton(onClick = { onSelect(avatar.setHairColor(c)) }) { Text(c) } } }
            }
        }
    }
}
