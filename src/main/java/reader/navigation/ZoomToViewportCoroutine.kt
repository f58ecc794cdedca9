/*
 * Wraps the reader's zoomToPublicationViewportPosition as a suspend lambda, capturing start and
 * end points, zoom level and animation options and returning that call's result.
 */
package reader.navigation

import com.colibrio.readingsystem.base.TransformAnimationOptions

class ZoomToViewportCoroutine(private val reader: ReaderViewModel, private val startPoint: ScrollDelta, private val endPoint: ScrollDelta, private val zoomLevel: Double, private val animationOptions: TransformAnimationOptions) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return reader.zoomToPublicationViewportPosition(startPoint, endPoint, zoomLevel, animationOptions)
    }
}
