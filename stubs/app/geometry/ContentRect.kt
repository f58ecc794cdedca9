// Stand-in for the reader SDK's ContentRect under the name app.geometry.ContentRect: the same type.
package app.geometry

typealias ContentRect = com.colibrio.readingsystem.base.ContentRect
