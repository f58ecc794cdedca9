// Stand-in for Compose's AnnotatedString under the renamed name shelf.ShelfEmptyContent (as StatsScreenLambda, a Java
// caller, names it): every AnnotatedString of the stand-in is one.
package shelf

interface ShelfEmptyContent
