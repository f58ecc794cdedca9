package layout

/**
 * The number of columns of a shelf grid [width] wide (bookshelf.ui.BookshelfConstraintsContent). The renderer lays
 * a grid's cells one under another (no layout maths), so the grid has one column whatever its width.
 */
@Suppress("UNUSED_PARAMETER")
fun gridColumnCount(width: Float): Int = 1
