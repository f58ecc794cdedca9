/*
 * Reports navigation destination changes through onResult: kind 0 sends true for about_book and
 * false for either BookRoutes route, while other kinds send only true for TabRoutes.primary; any
 * other route triggers no call.
 */
package app.obderex

class DestinationChangedListener(
    val kind: Int,
    val onResult: (Boolean) -> Unit,
) : w4.n_2 {
    override fun a(controller: androidx.navigation.NavHostController, destination: w4.z_2) {
        when (kind) {
            0 -> {
                val route = destination.Z
                if (route == "about_book") {
                    onResult(true)
                } else if (route == navigation.BookRoutes.primary) {
                    onResult(false)
                } else if (route == navigation.BookRoutes.secondary) {
                    onResult(false)
                }
                return
            }

            else -> {
                if (destination.Z == navigation.TabRoutes.primary) {
                    onResult(true)
                }
                return
            }
        }
    }
}
