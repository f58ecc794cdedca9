// Stand-in for the app composable that R8 merged into its host class androidx.datastore.preferences.protobuf.ResultKt
// (ResultKt.ContentBox): an icon in a box that runs its action when clicked.
package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** The icon [iconRes] tinted [tint] (an ARGB colour); a click runs [onClick]. */
fun contentBox(iconRes: Int, tint: Int, onClick: () -> Any?) {
    Box(Modifier.clickable { onClick() }) {
        Icon(painterResource(iconRes), contentDescription = null, tint = Color(tint))
    }
}

/** A footer button [width] by [height] dp (ResultKt.FooterButton); a click runs [onClick] while [enabled]. */
fun footerButton(onClick: () -> Any?, width: Int, height: Int, enabled: Boolean) {
    Button({ onClick() }, Modifier.size(width.dp, height.dp), enabled) {}
}
