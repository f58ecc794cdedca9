/*
 * Defers a MainActivity call: index 0 runs g(), any other index runs e(), and the result is
 * returned.
 */
package app.main

import com.dorbelia.library.MainActivity

class MainActivityAction(
    val activity: MainActivity,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> activity.g()
            else -> activity.e()
        }
}
