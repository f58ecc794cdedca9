// Stand-in for coil-compose's AsyncImagePainter under the renamed name app.painter.CoverPainter.
package app.painter

typealias CoverPainter = coil.compose.AsyncImagePainter
