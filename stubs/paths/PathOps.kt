// Stand-in for Compose ui-graphics Path.addRoundRect under a renamed name.
package paths

import android.graphics.Path
import android.graphics.RectF
import geometry.CornerRadius

object PathOps {
    @JvmStatic fun addRoundRect(path: graphics.LayerPath, r: geometry.RoundRect) {
        val radii = floatArrayOf(
            CornerRadius.x(r.topLeftRadius), CornerRadius.y(r.topLeftRadius),
            CornerRadius.x(r.topRightRadius), CornerRadius.y(r.topRightRadius),
            CornerRadius.x(r.bottomRightRadius), CornerRadius.y(r.bottomRightRadius),
            CornerRadius.x(r.bottomLeftRadius), CornerRadius.y(r.bottomLeftRadius)
        )
        path.internalPath.addRoundRect(RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW)
    }
}
