/*
 * Supplies a value chosen by kind: 0 gives the reader fragment's view model factory, 1 its
 * preferences, and any other kind closes the reader by routing a close flag to the main activity
 * and returning to main.
 */
package app.evmeria

import android.os.Bundle

import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment

class EvmeRiaReaderProvider(
    val fragment: EvmeRiaReaderFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Any kind other than 0 or 1 takes the close path and yields Unit.
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.d0().getSharedPreferences("dorbelia", 0)
            else -> {
                val activity = fragment.mainActivity
                if (activity != null) {
                    val bundle = Bundle()
                    bundle.putBoolean("closeEvmeRiaReader", true)
                    activity.onFragmentRouted(fragment, bundle)
                }
                fragment.mainActivity?.navigateToMain()
                Unit
            }
        }
    }
}
