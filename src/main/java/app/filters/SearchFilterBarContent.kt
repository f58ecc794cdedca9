package app.filters

/** SearchFilterBar's content under the name it calls it by: the bar's top content, query row and footer (SearchScreenContent). */
typealias SearchFilterBarContent = SearchScreenContent
