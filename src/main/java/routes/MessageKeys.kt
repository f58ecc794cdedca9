package routes

/** Route names of the category screens that ClickAction opens. */
object MessageKeys {
    const val CATEGORY_ROUTE = "category"
    const val SUBCATEGORY_ROUTE = "subcategory"
    const val CATEGORY_LIST_ROUTE = "category_list"
}
