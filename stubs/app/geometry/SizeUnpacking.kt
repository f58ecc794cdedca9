// Stand-in for Compose ui's IntSize.toSize() under the renamed name app.geometry.unpackSize: the packed float Size of an IntSize.
package app.geometry

/** [size]'s width and height as a packed Size (W0.e_2's long form). */
fun unpackSize(size: L1.i_2): Long = W0.b_2.pack(size.width.toFloat(), size.height.toFloat())
