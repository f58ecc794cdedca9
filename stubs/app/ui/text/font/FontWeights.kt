// Stand-in for the weights of Compose UI's FontWeight under the renamed name app.ui.text.font.FontWeights.
package app.ui.text.font

object FontWeights {
    /** The weight of label text: medium (500). */
    val labelWeight: D1.z_2 get() = D1.z_2.Medium
}
