/*
 * Groups three effects under one callback type, chosen by mode: mode 0 resets the window's status
 * bar and insets handling and returns a dispose action for that window, mode 1 sets MainActivity's
 * loading flag to whether the sheet target is Home, and any other mode returns a dispose action
 * for the context.
 */
package app.reader.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import app.account.ActionDispatcher
import app.ui.effects.DisposeAction
import app.ui.insets.Api21Listener
import app.ui.insets.Api23Listener
import app.ui.insets.Api26Listener
import app.ui.insets.Api30Listener
import app.ui.insets.Api35Listener
import app.ui.material.SheetTarget
import app.ui.util.AppHelpers
import com.dorbelia.library.MainActivity

class WindowEffects(
    val context: Context,
    val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        when (mode) {
            0 -> {
                val activity: Activity? = androidx.datastore.preferences.protobuf.k0_2.Z(context)
                val window = activity?.window
                // Without a window the setup is skipped, yet a dispose action is still returned,
                // holding null.
                if (window != null) {
                    val dispatcher = ActionDispatcher(window.decorView)
                    // Checked from the newest API level down, so each device gets the highest
                    // matching listener.
                    val controller = when {
                        Build.VERSION.SDK_INT >= 35 -> Api35Listener(window, dispatcher)
                        Build.VERSION.SDK_INT >= 30 -> Api30Listener(window, dispatcher)
                        Build.VERSION.SDK_INT >= 26 -> Api26Listener(window, dispatcher)
                        Build.VERSION.SDK_INT >= 23 -> Api23Listener(window, dispatcher)
                        else -> Api21Listener(window, dispatcher)
                    }
                    AppHelpers.setLightStatusBar(window, false)
                    controller.onStop()
                    controller.onResume()
                }
                return DisposeAction(window, 1)
            }
            1 -> {
                val target = argument as SheetTarget
                val isHome = target == SheetTarget.Home
                (context as? MainActivity)?.setLoading(isHome)
                return true
            }
            else -> return DisposeAction(context, 4)
        }
    }
}
