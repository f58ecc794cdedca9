// Stand-in for Compose ui-graphics Painter under its renamed name (one class with c1.b_2).
package painting

typealias Painter = c1.b_2
