/*
 * Immutable text transformation settings; quotation marks are normalized unless disabled.
 */
package app.sync.media

data class SyncMediaTtsTimelineContentTransformationOptions(
  val imageAltTextPrefix: String? = null,
  val normalizeQuotationMarks: Boolean = true,
)
