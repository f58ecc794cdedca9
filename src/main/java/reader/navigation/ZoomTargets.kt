package reader.navigation

import com.colibrio.readingsystem.base.TransformAnimationOptions

/** A coordinate (x or y) of the publication's viewport, as the viewport zoom (ZoomToViewportCoroutine) takes it. */
data class ScrollDelta(val value: Double)

/** ReaderView.zoomToPublicationViewportPosition with the point given as two [ScrollDelta]s. */
fun ReaderViewModel.zoomToPublicationViewportPosition(x: ScrollDelta, y: ScrollDelta, zoomLevel: Double,
                                                      animationOptions: TransformAnimationOptions) =
    zoomToPublicationViewportPosition(x.value, y.value, zoomLevel, animationOptions)

/** The reading system's content-position timeline under the name FetchLocatorCoroutine's kind 0 gives it (fetchLocator). */
typealias AudioPlayerViewModel = com.colibrio.readingsystem.base.ContentPositionTimeline

/** The reading system's page-progression timeline under the name FetchLocatorCoroutine's other kind gives it. */
typealias PageLocatorSource = com.colibrio.readingsystem.base.PageProgressionTimeline
