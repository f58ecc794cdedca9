// Stand-in for Compose ui-geometry under its real names (one class each with W0).
package androidx.compose.ui.geometry

typealias Offset = W0.b_2
typealias Size = W0.e_2
typealias Rect = W0.c
typealias CornerRadius = W0.a_2
