package app.ui.screens

import com.dorbelia.core.models.BaseBook

/** A book row's click (BookItemContent2): hands [book] to [onClick], whatever the row passes. */
class BookClickAction(val onClick: (BaseBook) -> Unit, val book: BaseBook, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onClick(book)
}
