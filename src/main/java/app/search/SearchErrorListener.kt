package app.search

/** The multi-search's error listener: SearchResultListener built String-first (it logs the failure as autoCompleteSearch's). */
typealias SearchErrorListener = SearchResultListener
