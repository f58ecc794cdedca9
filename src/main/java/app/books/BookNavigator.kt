package app.books

typealias BookNavigator = app.elridex.ElriDexViewModel
