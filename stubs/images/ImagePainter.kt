// Stand-in for coil-compose's AsyncImagePainter under the renamed name images.ImagePainter (the cover painter the
// decompiled audiobook player, app.audiobook.ui.LoanPlayerScreen, draws with).
package images

open class ImagePainter(model: Any?) : coil.compose.AsyncImagePainter(model)
