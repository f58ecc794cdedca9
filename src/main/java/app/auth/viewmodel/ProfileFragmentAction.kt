/*
 * Zero-argument action chosen by kind: 0 returns the fragment's view model factory, and any other
 * kind signs out. Sign-out does nothing unless the activity is a MainActivity.
 */
package app.auth.viewmodel

import com.dorbelia.library.MainActivity
import com.dorbelia.library.profile.ProfileFragment

class ProfileFragmentAction(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.viewModelFactory
            else -> {
                (fragment.activity as? MainActivity)?.signOut()
                Unit
            }
        }
}
