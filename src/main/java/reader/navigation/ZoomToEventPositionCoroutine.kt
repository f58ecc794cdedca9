/*
 * Wraps a call to the reader's zoomToEventPosition as a suspend lambda, capturing the mouse event,
 * zoom level and animation options and returning that call's result.
 */
package reader.navigation

import com.colibrio.readingsystem.base.MouseEngineEventData
import com.colibrio.readingsystem.base.TransformAnimationOptions

class ZoomToEventPositionCoroutine(private val reader: ReaderViewModel, private val event: MouseEngineEventData, private val zoomLevel: Double, private val animationOptions: TransformAnimationOptions) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return reader.zoomToEventPosition(event, zoomLevel, animationOptions)
    }
}
