package app.account

/** The book page's view model under the name the tabs' navigation graphs pass it by (ElriDexFragment's). */
typealias BookViewModel = app.elridex.ElriDexViewModel
