package app.account

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.R
import navigation.NavBridge

/**
 * A tab fragment's side of its Compose screens, built from the fragment's context (ContextHolder)
 * and handed on by the tabs' navigation graphs: the activity's fragment navigation, the app's exit
 * and the profile header's back.
 */
class BookViewModel(val context: Context) : NavBridge {
    /** The activity's nav host controller (the fragment destinations); null outside an activity with one. */
    @JvmField
    val navController: NavController? =
        ((context as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.navHost) as? NavHostFragment)?.navController

    /** The profile header's back: the tab's previous screen, or the activity's back at the tab's start. */
    override fun navigateBack(navController: NavController, entry: NavBackStackEntry?) {
        if (!navController.popBackStack()) (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Leaves the app: the activity finishes. */
    fun exitApp() {
        (context as? Activity)?.finish()
    }
}
