// Stand-in for Compose foundation CornerSize(dp) under a renamed name (one class with v0.c).
package shapes

typealias CornerSizeDp = v0.c
