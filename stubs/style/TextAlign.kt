// Stand-in for Compose ui-text TextAlign under renamed names (one class with J1.i_2).
package style

typealias TextAlignment = J1.i_2
typealias TextAlignValue = J1.i_2
