package avatar

/** The profile header's back handler that the search destination hands on (SearchNavGraph's BookViewModel). */
typealias AvatarEditor = app.account.BookViewModel
