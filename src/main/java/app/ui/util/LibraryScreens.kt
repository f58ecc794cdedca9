package app.ui.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorbelia.library.MainActivity

/** The library's screens and the steps that lead into them. */
object LibraryScreens {
    /**
     * Opens the book in [bundle] (its "loan", with the e-book's "bookPath" and "location") through
     * the host activity's routing. MainActivity.openBook checks there whether this device's reading
     * session is blocked, and shows the login graph instead when it is. Without a MainActivity host
     * nothing happens.
     */
    @JvmStatic
    fun checkBlockReaderAccess(fragment: Fragment, bundle: Bundle) {
        (fragment.activity as? MainActivity)?.onFragmentRouted(fragment, bundle)
    }
}
