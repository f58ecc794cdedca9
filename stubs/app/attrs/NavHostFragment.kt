// Stand-in glue for the renamed app.attrs.NavController: the served NavHostFragment creates a plain
// NavHostController, where the renamed one is an app.attrs.NavController (which the screens cast it to). This NavHostFragment, named in
// activity_main, creates it as app.attrs.NavController, set up as NavHostFragment sets up its own.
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
