// Stand-in for Compose foundation LazyListScope.item$default under the renamed name app.ui.lists.LazyListExtensions.
package app.ui.lists

object LazyListExtensions {
    /** item(content) with the default key and content type. */
    @JvmStatic
    fun appendItem(scope: p0.f_2, content: Any) = scope.itemOf(null, content)
}
