package app.ui.tags

/** A tag chip's click: hands the tag to the tag callback (with no further detail). */
class TagAction(private val onTag: (Any?, Any?) -> Unit, private val tag: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onTag(tag, null)
    }
}
