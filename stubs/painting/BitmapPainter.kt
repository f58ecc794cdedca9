// Stand-in for Compose ui-graphics BitmapPainter under a renamed name: shows an ImageBitmap.
package painting

import android.content.Context
import android.graphics.drawable.BitmapDrawable

class BitmapPainter(val image: graphics.BitmapImage) : c1.b_2() {
    override fun drawable(context: Context) = BitmapDrawable(context.resources, image.bitmap)
}
