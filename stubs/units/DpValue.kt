// Stand-in for Compose ui-unit Dp under the renamed name units.DpValue (one class with L1.e_2).
package units

typealias DpValue = L1.e_2
