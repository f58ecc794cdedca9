// Stand-in for Compose material's LocalTypography under the renamed name app.ui.state.TypographyLocal (the same local as B0.H4_2.b).
package app.ui.state

object TypographyLocal {
    @JvmField val local = B0.H4_2.b
    @JvmField val LOCAL = B0.H4_2.b
}
