// Stand-in for Compose ui-graphics DrawScope under its renamed name (one type with Z0.d_2).
package drawing

typealias DrawScope = Z0.d_2
