package preferences

import androidx.compose.runtime.State

/**
 * The shelf grid's preferences as bookshelf.ui.BookshelfConstraintsContent reads them: whether the user's tier
 * allows the lower tier's books ([allowLowerTier], which marks books without a loan state with a download badge).
 */
class ShelfPreferences(val allowLowerTier: State<Boolean>)
