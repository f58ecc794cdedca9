package app.evmeria.reader

/** The paper-book reader's view model: AppNavGraph hands the EvmeRia view model to the reader route. */
typealias EvmeRiaReaderViewModel = app.evmeria.EvmeRiaViewModel
