package app.elridex

import com.dorbelia.core.models.Book

/** The books that the book page's searches find (SearchRepository.search). */
typealias PartOfSeriesResult = List<Book>
typealias MoreByAuthorResult = List<Book>
typealias PeopleAlsoListenedToResult = List<Book>
