package app.profile

/** The rows of the settings list; SettingsItem gives each its icon and title. */
enum class SearchNavGraph {
    TestSearch, Wishlist, Followed, Offline, Recommendations, Bookshelf, Password, AccountKt, Settings;

    companion object {
        /** The row that opens the loan quotas. */
        val LoanQuotas: SearchNavGraph get() = Bookshelf
    }
}

/** The settings rows under the names the shell and the library screens use. */
typealias SettingsGroupB = SearchNavGraph
typealias OnlineStatus = SearchNavGraph
