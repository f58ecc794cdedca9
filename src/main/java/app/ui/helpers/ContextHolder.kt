package app.ui.helpers

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navigation.NavBridge

/** The fragment's context, handed to a screen for what it needs a context for. */
class ContextHolder(val context: Context) : NavBridge {
    /** The profile header's back: the tab's previous screen, or the activity's back at the tab's start. */
    override fun navigateBack(navController: NavController, entry: NavBackStackEntry?) {
        if (!navController.popBackStack()) (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
