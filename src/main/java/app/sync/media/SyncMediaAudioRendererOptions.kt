/*
 * Immutable audio renderer settings with defaults, including a 500 ms seek threshold.
 */
package app.sync.media

data class SyncMediaAudioRendererOptions(
  val alignedSegmentSeekThresholdMs: Int = 500,
  val audioElementPoolSize: Int = 10,
  val enableBlobUrls: Boolean? = null,
  val enableMediaStreaming: Boolean = false,
)
