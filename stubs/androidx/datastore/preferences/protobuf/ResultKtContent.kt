// Stand-in for the app composable that R8 merged into its host class androidx.datastore.preferences.protobuf.ResultKt
// (ResultKt.ContentBox): an icon in a box that runs its action when clicked.
package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The icon [iconRes] tinted [tint] (an ARGB colour); a click runs [onClick]. */
fun contentBox(iconRes: Int, tint: Int, onClick: () -> Any?) {
    Box(Modifier.clickable { onClick() }) {
        Icon(painterResource(iconRes), contentDescription = null, tint = Color(tint))
    }
}
