package details

/**
 * The sheet that a book's page asks for: app.main.DispatchAction's kind 6 returns its Login for an
 * anonymous profile, the sheet the app shows a signed-out user (as HomeFragment does).
 */
typealias AvatarOption = app.ui.screens.BottomSheetContentType
