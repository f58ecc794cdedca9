package sheets

/** The audiobook player's sheets under the name StateUpdater kind 17 gives them (it goes back to MoreOptions once hidden). */
typealias SheetContent = app.audiobook.ui.PlayerSheet
