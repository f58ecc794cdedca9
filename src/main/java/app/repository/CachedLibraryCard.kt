package app.repository

/** A library card as read from the user's library_cards documents (LibraryCard.fromMap decodes its number). */
typealias CachedLibraryCard = com.dorbelia.core.models.LibraryCard
