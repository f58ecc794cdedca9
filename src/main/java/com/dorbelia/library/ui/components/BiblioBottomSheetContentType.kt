package com.dorbelia.library.ui.components

/** The main screen's bottom-sheet contents under the name the book details screen passes them by. */
typealias BiblioBottomSheetContentType = app.ui.screens.BottomSheetContentType
