package app.sync.media

import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions

/**
 * Segment highlighting is on and word highlighting off unless overridden.
 */
data class SyncMediaTtsContentBlockRendererOptions(
  val highlightFirstWordOnSegmentActive: Boolean = false,
  val segmentHighlightAnnotationOptions: ReaderViewAnnotationOptions? = null,
  val segmentHighlightEnabled: Boolean = true,
  val wordHighlightAnnotationOptions: ReaderViewAnnotationOptions? = null,
  val wordHighlightEnabled: Boolean = false,
)
