package app.evmeria

import com.dorbelia.core.models.EvmeRiaSearchResult

/** The paper-book search result the user picked, held for the book screen that opens next (null: none). */
class SelectedSearchResult(@JvmField val searchResult: EvmeRiaSearchResult?)
