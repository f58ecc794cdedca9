// Stand-in for Compose ui-text's TextDecoration under the relocated name app.ui.text.style.TextDecorations (link = Underline).
package app.ui.text.style

object TextDecorations {
    val link = androidx.compose.ui.text.style.TextDecoration.Underline
}
