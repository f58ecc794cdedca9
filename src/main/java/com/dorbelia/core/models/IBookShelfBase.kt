package com.dorbelia.core.models

/** What every bookshelf of the front page has: its id, kind and title. */
interface IBookShelfBase {
    val id: String
    val bookShelfType: BookshelfType
    val title: String
}
