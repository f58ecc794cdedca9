package app.elridex

import com.dorbelia.core.models.SearchBook

/** The books that the book page's searches find (SearchRepository.search). */
typealias PartOfSeriesResult = List<SearchBook>
typealias MoreByAuthorResult = List<SearchBook>
typealias PeopleAlsoListenedToResult = List<SearchBook>
