// Stand-in for the Colibrio reading system's Rect (a rectangle in publication coordinates) under the renamed name app.geometry.Rect.
package app.geometry

data class Rect(val x: Double, val y: Double, val width: Double, val height: Double)
