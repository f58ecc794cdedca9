/*
 * Turns a nullable action into a one-argument callback whose behavior depends on mode: 0 runs the
 * action when the Boolean argument is false, 1 runs it if present, 2 runs it after a bound check,
 * 3 and any other mode run it, and 4 wraps it in DisposeCallback.
 */
package app.ui.screens

import app.ui.effects.DisposeCallback

/**
 * Several one-argument callbacks sharing one class; [mode] selects the behavior.
 */
class ActionInvoker(val action: (() -> Unit)?, val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                if (!(p1 as Boolean)) {
                    action!!.invoke()
                }
                return Unit
            }

            1 -> {
                action?.invoke()
                return Unit
            }

            2 -> {
                val result = p1 as y1.H_2
                // Runs the action only when the high 32 bits of result.c, read as an Int, are
                // below result.b.d.
                if ((result.c shr 32).toInt() < result.b.d) {
                    action!!.invoke()
                }
                return Unit
            }

            3 -> {
                action!!.invoke()
                return Unit
            }

            4 -> {
                return DisposeCallback(action, 14)
            }

            else -> {
                action!!.invoke()
                return Unit
            }
        }
    }
}
