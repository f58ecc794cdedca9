/*
 * Stream predicate and mapper chosen by kind: test passes non-default projects for kind 0 and
 * non-empty Optionals otherwise, while apply_2 maps kind 3 to the user's uid and otherwise checks
 * the value is a User and returns true.
 */
package app.auth

import app.firebase.FirebaseProject
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.User

class UserFilter(val kind: Int) : Kb.g_2<Any?>, Kb.f_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any {
        return when (kind) {
            1 -> {
                t as User
                true
            }
            // Throws on an empty Optional, so it needs a value that the non-empty test has already
            // passed.
            3 -> ((t as Optional<*>).value!! as User).uid
            else -> {
                t as User
                true
            }
        }
    }

    override fun test(t: Any?): Boolean {
        return when (kind) {
            0 -> (t as FirebaseProject) != FirebaseProject.Default
            else -> (t as Optional<*>).value != null
        }
    }

    companion object {
        @JvmField
        val NOT_DEFAULT: UserFilter = UserFilter(0)

        @JvmField
        val IS_USER: UserFilter = UserFilter(1)

        @JvmField
        val IS_USER_ALT: UserFilter = UserFilter(2)

        @JvmField
        val USER_UID: UserFilter = UserFilter(3)

        @JvmField
        val IS_USER_TWO: UserFilter = UserFilter(4)
    }
}
