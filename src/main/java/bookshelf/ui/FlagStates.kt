package bookshelf.ui

import state.FlagState

/** The flag itself, under the name another version's callers read it by (ShelfMaterialIdsCollector's isUserLoggedIn.state). */
val FlagState.state: FlagState get() = this
