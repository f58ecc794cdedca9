// Stand-in for androidx.compose.material.icons.outlined: the outlined icons the app shows.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Edit: ImageVector get() = materialIcon("Outlined.Edit")
val Icons.Outlined.Info: ImageVector get() = materialIcon("Outlined.Info")
val Icons.Outlined.Settings: ImageVector get() = materialIcon("Outlined.Settings")
