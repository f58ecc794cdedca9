/*
 * Draws one avatar tile. The constructor only stores the shape, selection, border and size
 * settings, and calling the instance as a composable builds the tile. The tile is clipped to the
 * stored shape, optionally bordered, and filled with a background that depends on selection. A
 * selected tile shows a single icon; otherwise the avatar's layers are drawn according to its hair
 * style, with glasses added last when present.
 */
package app.avatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.k0_2
import app.ui.composables.ColorTokens
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.AvatarHairStyle
import kotlin.jvm.internal.Ref

class AvatarFrame (
    radidus: RoundedCornerShape,
    selected: Boolean,
    border: Boolean,
    borderSide: Ref.ObjectRef<BorderStroke>,
    avatarData: Avatar?,
    avatarSize: Float
) {
    private val shape: RoundedCornerShape
    private val selected: Boolean
    private val bordered: Boolean
    /**
     * Kept as a reference, so the stroke used is whatever the ref's element holds when invoke
     * runs, not when the frame was built.
     */
    private val borderWidth: Ref.ObjectRef<BorderStroke>
    private val size: Float
    private val avatarData: Avatar?

    init {
        shape = radidus
        this.selected = selected
        bordered = border
        borderWidth = borderSide
        this.avatarData = avatarData
        size = avatarSize
    }

    @Composable
    operator fun invoke() {
        // Clipping comes first so the border and background that follow are confined to the same
        // shape.
        var frame = Modifier.clip(shape)
        if (bordered) {
            val stroke = borderWidth.element
            frame = frame.border(stroke.width, stroke.brush, shape)
        }
        Box(
            modifier = frame.background(if (selected) ColorTokens.Selected else X0.w_2.c_2)
        ) {
            // Selection wins over avatar data: a selected tile shows only the icon, and an
            // unselected tile with null data shows just the background.
            if (selected) {
                Icon(
                    com.bumptech.glide.c.L(2131231417),
                    "avatar",
                    Modifier.size(size.dp),
                    ColorTokens.SelectedIcon
                )
            } else if (avatarData != null) {
                // Layers are drawn back to front, depending on the hair style
                when (avatarData.hair.style) {
                    AvatarHairStyle.NoHair -> {
                        k0_2.f(avatarData, size)
                    }
                    AvatarHairStyle.Long -> {
                        val userProfileState = avatarData
                        k0_2.h(userProfileState, size)
                        k0_2.f(userProfileState, size)
                        k0_2.i(userProfileState, size)
                    }
                    AvatarHairStyle.Short -> {
                        val userProfileState = avatarData
                        k0_2.f(userProfileState, size)
                        k0_2.i(userProfileState, size)
                    }
                }
                // An id of -1 means no glasses; otherwise they are drawn after the hair-style
                // layers, and so above them.
                if (avatarData.accessories.glasses.id != -1) {
                    k0_2.e(avatarData, size)
                }
            }
        }
    }
}
