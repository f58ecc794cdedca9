package D6

/** The selected project, which the library grid's items take as ReadingNowContent's rows do. */
typealias c = app.firebase.CommunityUiState
