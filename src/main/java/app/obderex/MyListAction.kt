package app.obderex

/** What the last my-list tap did: the book was added, removed, or history consent is missing. */
enum class MyListAction { Add, Remove, NoConsent }
