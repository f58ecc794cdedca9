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
  // How many content blocks the synthesizer prepares ahead, whether it prepares the next when
  // needed, and whether the reader's blocks go first.
  val initialBufferSize: Int = 1,
  val bufferNextWhenNeeded: Boolean = true,
  val priority: Boolean = false,
)
