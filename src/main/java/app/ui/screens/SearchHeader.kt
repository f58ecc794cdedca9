package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.account.AccountViewModel
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import navigation.Navigator

/** The search screen's top bar. */
object SearchHeader {
    /**
     * A row: back ([onBack]), [title], a progress indicator while [loading], and the profile
     * button ([onProfileClick], named by the profile's display name). Decompiled callers pass the
     * composer and the changed/default masks last; [modifier], [showActions], [avatar] and [extra] only style it.
     */
    @JvmStatic
    fun render(
        modifier: Any?, navigator: Navigator, title: String, accountViewModel: app.account.BookViewModel?, onBack: Function0<*>,
        onProfileClick: Function0<*>, showActions: Boolean, avatar: Avatar?, profile: BaseProfile?, loading: Boolean,
        extra: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        Row {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text(title)
            if (loading) CircularProgressIndicator()
            TextButton(onClick = { onProfileClick() }) { Text(profile?.displayName ?: "Profile") }
        }
    }
}
