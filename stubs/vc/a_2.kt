// Stand-in for navigation-compose's rememberNavController under its obfuscated name (a_2.l).
package vc

import androidx.navigation.Navigator

object a_2 {
    @JvmStatic fun l(navigators: Array<out Navigator<*>>, composer: Any?): app.attrs.NavController =
        androidx.navigation.compose.rememberAppNavController(*navigators)
}
