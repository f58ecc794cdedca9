/*
 * Navigation options lambda popping back to popUpToId, removing that destination too.
 */
package app.main

import androidx.navigation.NavOptionsBuilder

class PopUpToOptionsBuilder(val popUpToId: Int) : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    builder.popUpTo(popUpToId) { inclusive = true }
  }
}
