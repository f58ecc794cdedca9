package app.ui.lambdas

/** The label of a list item as a joined text shows it (kind 8: the item's own text). */
class LabelTransform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item.toString()
}
