// Stand-in for Compose ui-unit Dp under a renamed name (one class with L1.e_2).
package units

typealias Dp = L1.e_2
