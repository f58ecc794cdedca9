// Stand-in for Compose ui layout MeasurePolicy under its real name (one type with app.compose.node.H_2).
package androidx.compose.ui.layout

typealias MeasurePolicy = app.compose.node.H_2
