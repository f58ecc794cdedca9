// Stand-in for Compose ui-text AnnotatedString under a renamed name (one class with the real name).
package text

typealias StyledText = androidx.compose.ui.text.AnnotatedString
