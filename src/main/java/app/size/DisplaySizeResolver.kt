/*
 * Resolves the size to the full current display in pixels, read from the context's display metrics
 * on each call.
 */
package app.size

import android.content.Context

data class DisplaySizeResolver(private val context: Context) : SizeResolver {
    override suspend fun size(): PixelSize {
        val displayMetrics = context.resources.displayMetrics
        return PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
