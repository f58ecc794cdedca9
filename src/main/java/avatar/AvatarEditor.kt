package avatar

/** The profile screen's avatar editor: the view model the search destination hands on (SearchNavGraph's BookViewModel). */
typealias AvatarEditor = app.elridex.ElriDexViewModel
