// Stand-in for androidx.compose.material.icons (material-icons-core): each icon is an ImageVector that carries its name (the stand-in draws no paths).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object Icons {
    object Filled
    object Outlined
    object AutoMirrored { object Filled }
    val Default: Filled get() = Filled
}

private val cache = HashMap<String, ImageVector>()

/** The icon named [name] (e.g. "Filled.Close"), made once. */
internal fun materialIcon(name: String): ImageVector = synchronized(cache) { cache.getOrPut(name) { ImageVector(name, 24.dp, 24.dp) } }
