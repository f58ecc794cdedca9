package bookshelf.ui

import com.dorbelia.core.models.LoanResponseType

/** The ISBN a shelf asks a cover for. */
typealias MaterialIdCover = String

/** A cover image's address. */
typealias Url = String

/** A themed shelf that opens its details page. */
typealias Theme = com.dorbelia.core.models.ThemeBookshelf

/** Whether a shelf's book may be borrowed now (null while unchecked). */
typealias ServiceReadTypeDeliveryForBooks = LoanResponseType?

/** A genre shelf: its id and the librarian's title for it. */
class GenreItem(val id: String, val librarianTitle: String?)

/** Test tags of the shelves' controls. */
object ShelfTestTags {
    const val ARROW_BUTTON = "shelfArrowButton"
}

/** The route of a theme's page. */
fun ShelfThemeLeaf(themeItemName: String): String = "shelfThemeLeaf/$themeItemName"

/** The route of a theme shelf shown in full (as ShelfNavigationHandler names it; LibraryScaffold registers it). */
@Suppress("FunctionParameterNaming")
fun ExpandedThemeShelf(Theme: Theme): String = "library/theme/${Theme.id}"

/** The route of a genre shelf shown in full (as ShelfNavigationHandler names it). */
@Suppress("FunctionParameterNaming")
fun ExpandedGenreShelf(GenreItem: GenreItem): String = "library/genre/${GenreItem.id}"
