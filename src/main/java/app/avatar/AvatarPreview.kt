package app.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.AvatarBodyOptions
import com.dorbelia.core.models.AvatarHairStyle
import com.dorbelia.core.models.AvatarSkinOptions

/** The avatar being built, at the top of the avatar builder. */
object AvatarPreview {
    /**
     * Shows [avatar] (its hair style and colour, face, body colour and skin tone); while [selecting], the hair
     * styles, the hair colours (AvatarColors.hairColorHexes), the body colours (accentHexes), the faces and the
     * skin tones (skinToneHexes) are offered and a tap hands the avatar with that part to [onSelect].
     */
    @JvmStatic
    @Composable
    fun preview(avatar: Avatar?, onSelect: (Any?) -> Any?, selecting: Boolean, composer: Any?, changed: Int) {
        Column(Modifier.clickable(enabled = selecting) { onSelect(avatar) }) {
            Text(if (avatar == null) "Avatar" else "Avatar ${avatar.hair.style.value} ${avatar.hair.color}")
            if (avatar != null) Text("Face ${avatar.face.id}, body ${avatar.body.color}, skin ${avatar.skin.skinTone}")
            if (selecting && avatar != null) {
                Row { AvatarHairStyle.values().forEach { s -> TextButton(onClick = { onSelect(avatar.setHair(avatar.hair.copy(style = s))) }) { Text(s.value) } } }
                Row { AvatarColors.hairColorHexes.forEach { c -> TextButton(onClick = { onSelect(avatar.setHairColor(c)) }) { Text(c) } } }
                // The first commit's other pickers (AvatarCustomizer: body colour, face, skin tone) with its options (faces 1-6: its eye drawables)
                Row { AvatarColors.accentHexes.forEach { c -> TextButton(onClick = { onSelect(avatar.setBody(AvatarBodyOptions(c))) }) { Text(c) } } }
                Row { (1..6).forEach { id -> TextButton(onClick = { onSelect(avatar.setFace(id)) }) { Text("Face $id") } } }
                Row { AvatarColors.skinToneHexes.forEach { c -> TextButton(onClick = { onSelect(avatar.setSkin(AvatarSkinOptions(c))) }) { Text(c) } } }
            }
        }
    }
}
