// Stand-in for okio's Path under its renamed name bytes.x_2 (one class with the real one).
package bytes

typealias x_2 = okio.Path
