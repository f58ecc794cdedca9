package app.profile

import com.dorbelia.library.profile.ProfileFragment

/**
 * An action of the profile screen bound to its fragment; [kind] 1 (the one the screen builds) is
 * the sign-out action.
 */
class ProfileActionLambda(private val fragment: ProfileFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.signOut()
            else -> throw IllegalArgumentException("No profile action of kind $kind")
        }
    }
}
