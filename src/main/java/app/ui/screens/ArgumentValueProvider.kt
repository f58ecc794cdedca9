package app.ui.screens

import androidx.navigation.NavBackStackEntry

/**
 * A value read from a back stack entry's arguments. Kind 18: the base route of the student's
 * details for the entry's "uid" argument (a missing uid reads as empty), which the detail tabs
 * extend with their own key.
 */
class ArgumentValueProvider(private val entry: NavBackStackEntry, private val kind: Int) : () -> String {
    override fun invoke(): String =
        "group_overview/student_details/" + (entry.arguments?.getString("uid") ?: "")
}
