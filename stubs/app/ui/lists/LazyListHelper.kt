// Stand-in for Compose foundation LazyListScope.item$default under the renamed name app.ui.lists.LazyListHelper.
package app.ui.lists

object LazyListHelper {
    /** item(content) with the default key and content type. */
    @JvmStatic
    fun addItem(scope: p0.f_2, content: Any) = scope.itemOf(null, content)
}
