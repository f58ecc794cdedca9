// Stand-in for Compose ui-unit Dp under a relocated name (one class with L1.e_2).
package app.ui.unit

typealias Dp = L1.e_2
