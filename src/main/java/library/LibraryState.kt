package library

/** The book list's remembered filter state (an ErrorState) under the name the reader's search branch passes it by. */
typealias LibraryState = app.state.ErrorState
