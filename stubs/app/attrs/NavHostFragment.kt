// Stand-in glue for the R8 name app.attrs.F_2 of NavHostController: the served NavHostFragment creates a plain
// NavHostController, where the renamed one is an F_2 (which the screens cast it to). This NavHostFragment, named in
// activity_main, creates it as app.attrs.NavController (an F_2), set up as NavHostFragment sets up its own.
package app.attrs

import android.os.Bundle

class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {
    init {
        androidx.navigation.fragment.NavHostFragment::class.java.getDeclaredField("navHostController\$delegate").run {
            isAccessible = true
            set(this@NavHostFragment, lazy { createController() })
        }
    }

    /** NavHostFragment's own set-up (the activity sets the graph in code, so no graph id is kept). */
    private fun createController() = NavController(requireContext()).apply {
        setLifecycleOwner(this@NavHostFragment)
        setViewModelStore(viewModelStore)
        onCreateNavHostController(this)
        savedStateRegistry.consumeRestoredStateForKey(STATE)?.let { restoreState(it) }
        savedStateRegistry.registerSavedStateProvider(STATE) { saveState() ?: Bundle.EMPTY }
    }

    private companion object {
        const val STATE = "android-support-nav:fragment:navControllerState"
    }
}
