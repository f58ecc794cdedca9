/*
 * Pairs a layout-ready flag with a book and, for a profile, fetches its statistics for the current
 * year (the year's string passed through K), mapping them through ActionDispatcher with the
 * current time.
 */
package app.reader

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import org.joda.time.DateTime
import app.functions.Function
import app.functions.PredicateGroup
import app.account.ActionDispatcher

internal class BookStatsCombiner(private val viewModel: ReaderViewModel) : Function<Any?, Any?>, PredicateGroup<Any?, Any?> {

    override fun combine(first: Any?, second: Any?): Any {
        val isLayoutReady = first as Boolean?
        val book = second as Book
        // The book is stored on the view model before the pair is returned, so each combine also
        // updates viewModel.book.
        viewModel.book = book
        return Pair(isLayoutReady, book)
    }

    override fun apply(userProfile: Any?): Any {
        val profile = userProfile as BaseProfile
        val month = DateTime()
        val years = com.bumptech.glide.c.K(java.lang.String.valueOf(month.year))
        return viewModel.statsRepository.fetchStatsForMonth(profile.id, years)
            .map(ActionDispatcher(month, 19))
    }
}
