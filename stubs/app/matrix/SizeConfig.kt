// Stand-in for media3's DefaultTrackSelector.Parameters (its viewport) under the renamed name app.matrix.SizeConfig.
package app.matrix

class SizeConfig(
    val viewportWidth: Int = Int.MAX_VALUE,
    val viewportHeight: Int = Int.MAX_VALUE,
    val viewportOrientationMayChange: Boolean = true,
)
