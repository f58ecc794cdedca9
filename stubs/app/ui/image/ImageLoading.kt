// Stand-in for an image loader's painter and its load states under the renamed names app.ui.image.ImagePainter and
// app.ui.image.LoadState (LoadStateContent draws a placeholder for Idle, Empty and Loading and the painter on Error).
package app.ui.image

/** The loader's painter: coil-compose's stand-in painter. */
typealias ImagePainter = coil.compose.AsyncImagePainter

/** Where loading an image stands. */
abstract class LoadState {
    object Idle : LoadState()
    object Empty : LoadState()
    object Loading : LoadState()
    class Success(val painter: c1.b_2) : LoadState()
    class Error(val throwable: Throwable?) : LoadState()
}
