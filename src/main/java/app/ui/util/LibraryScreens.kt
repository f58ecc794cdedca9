package app.ui.util

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.dorbelia.library.MainActivity

/**
 * The library's screens and the steps that lead into them; as a class, the base of the activity-result
 * contracts that lead out of the app and back (the Microsoft sign-in's AuthorizationContract).
 */
abstract class LibraryScreens<I, O> : ActivityResultContract<I, O>() {
    companion object {
        /** The Home tab's route (the home graph's "home"). */
        const val HOME = "home"

        /** The settings route. */
        const val SETTINGS = routes.LabelKeys.SETTINGS_ROUTE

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
}
