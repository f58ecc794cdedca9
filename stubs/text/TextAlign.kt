// Stand-in for Compose ui-text names under the renamed package text (TextAlignment, SpanStyle, AnnotatedStringBuilder).
package text

typealias TextAlignment = J1.i_2
typealias SpanStyle = y1.B_2
typealias AnnotatedStringBuilder = y1.b_2
