// Stand-in for Compose ui Color under the renamed name graphics.ColorValue.
package graphics

typealias ColorValue = X0.w_2
