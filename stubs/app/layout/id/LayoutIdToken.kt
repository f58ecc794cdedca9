// Stand-in for constraintlayout-compose's default layout id (for a child without one) under the name app.layout.id.LayoutIdToken.
package app.layout.id

data class LayoutIdToken(val value: Int)
