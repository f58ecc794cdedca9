/*
 * Wraps a call to the reader's zoomToClientPosition as a suspend lambda, capturing the client
 * coordinates, zoom level and animation options to pass unchanged.
 */
package reader.navigation

import com.colibrio.readingsystem.base.TransformAnimationOptions

class ZoomToClientPositionCoroutine(private val reader: ReaderViewModel, private val clientX: Double, private val clientY: Double, private val zoomLevel: Double, private val animationOptions: TransformAnimationOptions) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return reader.zoomToClientPosition(clientX, clientY, zoomLevel, animationOptions)
    }
}
