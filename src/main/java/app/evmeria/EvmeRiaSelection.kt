package app.evmeria

/**
 * A picked paper book (EvmeRia), as app.checkout.ui.ReaderStateSetter's kind 6 stores it in its state: the build's
 * selection of a paper book is the picked search result, [SelectedSearchResult].
 */
typealias EvmeRiaSelection = SelectedSearchResult
