/*
 * Builds the profile screens, with callbacks passed down from the caller. ProfileContent wraps
 * ProfileCard in the app theme. ProfileCard draws a gradient header holding a back button, either
 * the avatar or an initials avatar, and ProfileHeader with its switch and caption. The avatarPaid
 * flag picks between the avatar and the initials and is also handed to the switch. AvatarSettings
 * compares the edited avatar with the saved one to decide whether its save button is enabled.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k0_2
import app.buttons.LinkButton
import app.buttons.PrimaryButton
import app.controls.SwitchIndicator
import app.initials.InitialsAvatar
import app.profile.LegacyAvatarOption
import app.theme.AppTheme
import app.ui.composables.ColorTokens
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.Profile

object ProfileScreens {

    @Composable
    @JvmStatic @JvmOverloads
    fun ProfileContent(avatarOption: LegacyAvatarOption, goBack: () -> Unit, avatarInit: Avatar, composer: Any? = null, changed: Int = 0) {
        // remember keeps the first avatarInit across recompositions, so a later, different
        // avatarInit argument does not replace the shown avatar. The card gets a no-op action and
        // avatarPaid false, so this screen always shows the initials.
        val avatarState = remember { mutableStateOf(avatarInit) }
        AppTheme(false) {
            ProfileCard(avatarOption = avatarOption, come = goBack, currentAvatar = avatarState.value, {}, false)
        }
    }

    @Composable
    fun ProfileCard(avatarOption: LegacyAvatarOption, come: () -> Unit, currentAvatar: Avatar, action: (Boolean) -> Unit, avatarPaid: Boolean) {
        // A profile built from an empty map is passed, together with the option's profile, to
        // k0_2.u0. Its result is read as State<Profile> for the name fields used below.
        val profile = Profile.fromMap(emptyMap(), "")
        val profileDoc = k0_2.u0(avatarOption.profile, profile) as androidx.compose.runtime.State<Profile>
        BoxWithConstraints {
            // Box overlays its children at TopCenter instead of placing them one after another.
            // The gradient runs from the accent colour at the top to twice the constraint height
            // taken from BoxWithConstraints.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(ColorTokens.Accent, X0.w_2.f),
                            startY = 0f,
                            endY = maxHeight.value * 2
                        )
                    )
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                BackButton(come)
                Spacer(Modifier.width(50.dp))
                // When avatarPaid is true the current avatar is drawn at size 100 in a circle.
                // Otherwise initials are built from the profile name, with a null name becoming an
                // empty string.
                if (avatarPaid) {
                    k0_2.g(avatar = currentAvatar, size = 100, bordered = true, enabled = false, shape = CircleShape)
                } else {
                    val name = profileDoc.value.name
                    InitialsAvatar(name ?: "", profileDoc.value.displayName, 100, true, false)
                }
                Spacer(Modifier.width(50.dp))
                ProfileHeader(action, avatarPaid)
            }
        }
    }


    @Composable
    fun ProfileHeader(action: (Boolean) -> Unit, avatarPaid: Boolean) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The switch gets the card's action callback and the current avatarPaid flag
            // unchanged.
            SwitchIndicator(action, avatarPaid)
            Spacer(Modifier.height(5.dp))
            val headline = com.bumptech.glide.d_2.w0(R.string.about_your_tynt)

            Text(
                headline,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }


    @Composable
    fun BackButton(come: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The button hands its click straight to come, the back callback given to ProfileCard.
            IconButton(
                onClick = { come() }
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }

        }
    }

    @Composable
    fun AvatarSettings(onBack: () -> Unit, onEdit: () -> Unit, avatar: Avatar, avatarSaved: Avatar, avatarPaid: Boolean){

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.Accent)
                    .padding(horizontal = 0.dp, vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Row {
                    // Labelled with the edit_profile string, this button's click runs onBack only.
                    LinkButton(
                        com.bumptech.glide.d_2.w0(R.string.edit_profile),
                        color = B0.x0_2.a.current.f(),
                        onClick = { onBack() }
                    )
                    Spacer(Modifier.width(15.dp))
                    val saveText = com.bumptech.glide.d_2.w0(2131953081)
                    // Saving is only possible once the avatar or its active flag differs from the saved state
                    val changed = avatar != avatarSaved || avatarSaved.active != avatarPaid
                    // On click, onEdit is called first and onBack second.
                    PrimaryButton(
                        saveText,
                        icon = 2131231084,
                        onClick = {
                            onEdit()
                            onBack()
                        },
                        enabled = changed
                    )
                }
            }
        }
    }

    /** [BackButton] as its restart lambda (SectionDispatcher kind 2) calls it, with the composer passed by hand. */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BackButton(come: Function0<*>, composer: Any?, changed: Int) = BackButton { come() }
}
