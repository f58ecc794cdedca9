package app.home.ui

import app.home.HomeViewModel
import app.home2.LibraryNavGraph
import app.ui.helpers.ContextHolder
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MyListBook

/** The Home tab's screens under the name HomeFragment's content uses. */
object HomeScreens {
    /** The Home tab: the library graph over the fragment's view model and actions, from [startRoute]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HomeScreen(
        viewModel: HomeViewModel, openReader: (ICheckoutBook) -> Unit, openElriDex: (String, MyListBook) -> Unit,
        navigator: ContextHolder, profileClick: () -> Unit, onHelpClick: () -> Unit, openSignUpSheet: () -> Unit,
        startRoute: String, composer: Any?, changed: Int,
    ) = LibraryNavGraph(viewModel, openReader, openElriDex, navigator, profileClick, onHelpClick, openSignUpSheet, startRoute)
}
