// Stand-in for Compose UI's ContentScale companion constants under the renamed name app.ui.layout.ContentScales.
package app.ui.layout

object ContentScales {
    val Crop: androidx.compose.ui.layout.ContentScale get() = androidx.compose.ui.layout.ContentScale.Crop
    val Fit: androidx.compose.ui.layout.ContentScale get() = androidx.compose.ui.layout.ContentScale.Fit
}
