// Stand-in for Compose ui-text TextAlign under renamed names (one class with J1.i_2).
package textstyle

typealias TextAlign = J1.i_2
typealias TextAlignValue = J1.i_2
