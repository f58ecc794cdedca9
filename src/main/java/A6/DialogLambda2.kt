package A6

import app.filters.ViewedBooksSection
import app.ui.state.ErrorState
import com.dorbelia.core.models.BaseProfile

/** Recomposes the search page's viewed-books section (ViewedBooksSection) with the same arguments. */
class DialogLambda2(
    private val bookState: ErrorState, private val getCoverUrl: Function1<Any?, Any?>, private val openElriDex: Function1<Any?, Any?>,
    private val viewedBooks: List<*>, private val search: Function0<Any?>, private val enabled: Boolean, private val highlighted: Boolean,
    private val profile: BaseProfile, private val onGoToSettingsClick: Function0<Any?>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ViewedBooksSection(
            bookState, getCoverUrl, openElriDex, viewedBooks, search, enabled, highlighted, profile, onGoToSettingsClick,
            composer as D0.o, changed or 1,
        )
        return Unit
    }
}
