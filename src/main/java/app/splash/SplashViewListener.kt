/*
 * Watches the decor view's children. When a SplashScreenView is added, it computes system window
 * insets from the splash view's root, starting from an empty inset set and a rect spanning the
 * full int range. It then removes itself from the decor view, so at most one splash view is
 * handled. Removals are ignored.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.dorbelia.library.MainActivity

class SplashViewListener(
    private val host: SplashScreenInstaller,
    private val activity: MainActivity,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        // Children that are not splash views leave the listener in place.
        if (child !is SplashScreenView) return

        val initial = WindowInsets.Builder().build()
        val platform = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
        val systemInsets = child.rootView.computeSystemWindowInsets(initial, platform)

        if (initial === systemInsets) {
            platform.isEmpty()
        }

        val decorView = activity.window.decorView as ViewGroup
        // After this, later child additions reach no listener.
        decorView.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) = Unit
}
