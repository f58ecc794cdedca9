package tabs

import com.dorbelia.library.R

/**
 * The bottom tabs. [graphId] is the tab graph MainActivity.onCreate adds to the main graph (3),
 * [rootDestinationId] that graph's start destination, which a tap on the current tab pops back to.
 */
enum class BottomTab(
    val graphId: Int,
    val rootDestinationId: Int,
    val titleRes: Int,
    val icon: Int,
    val selectedIcon: Int,
) {
    Home(300, R.id.mainNav, R.string.home, R.drawable.ic_tab_home, R.drawable.ic_tab_home_selected),
    Search(400, R.id.searchContainer, R.string.search, R.drawable.ic_tab_search, R.drawable.ic_tab_search_selected),
    Library(100, R.id.ebookNav, R.string.library, R.drawable.ic_tab_library, R.drawable.ic_tab_library_selected),
    Community(200, R.id.createAccountContainer, R.string.community, R.drawable.ic_tab_community, R.drawable.ic_tab_community_selected);

    /** Tabs are told apart by their graph. */
    val id: Int get() = graphId

    /** The tab bar's name for [titleRes]. */
    val labelRes: Int get() = titleRes

    companion object {
        /** The tab the app opens on (the main graph's start, 300). */
        @JvmField
        val DEFAULT = Home
    }
}
