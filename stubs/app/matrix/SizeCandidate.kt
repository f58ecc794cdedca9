// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo under the renamed name app.matrix.SizeCandidate.
package app.matrix

data class SizeCandidate(
    val rendererIndex: Int,
    val group: SizeGroup,
    val index: Int,
    val config: SizeConfig,
    val support: Int,
    val language: String,
    val adaptiveSupport: Int,
    val withinViewport: Boolean,
)
