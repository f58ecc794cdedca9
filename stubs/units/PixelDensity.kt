// Stand-in for Compose ui-unit Density under the renamed name units.PixelDensity (one type with L1.b_2, whose
// toPx takes the dp as a float).
package units

typealias PixelDensity = L1.b_2
