// Stand-in for Compose ui-text's TextDecoration under the renamed name app.ui.text.TextDecorationStyle (preset = None).
package app.ui.text

object TextDecorationStyle {
    @JvmField val preset: J1.j_2 = J1.j_2.None
}
