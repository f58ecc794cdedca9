// Stand-in for androidx.navigation.NavController under the renamed name app.attrs.NavController: the one NavController
// type (it is a NavHostController), with navigate(route)$default under the names the code calls.
package app.attrs;

import android.content.Context;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

public class NavController extends navigation.Navigator {
    public NavController(Context context) {
        super(context);
    }

    /** navigate(route, navOptions, extras)$default: bit 1 of mask = default navOptions, bit 2 = default extras. */
    public static void navigate(androidx.navigation.NavController navController, String route, NavOptions navOptions, int mask) {
        navController.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }

    public static void navigate$default(androidx.navigation.NavController navController, String route, NavOptions navOptions, int mask) {
        navigate(navController, route, navOptions, mask);
    }

    public static void navigateTo$default(androidx.navigation.NavController navController, String route, NavOptions navOptions, int mask) {
        navigate(navController, route, navOptions, mask);
    }

    public static void eventuallySend$default(androidx.navigation.NavController navController, String route, NavOptions navOptions, int mask) {
        navigate(navController, route, navOptions, mask);
    }

    /** navigate(route) { launchSingleTop = singleTop }. */
    public static void navigateWithFlag(androidx.navigation.NavController navController, String route, boolean singleTop) {
        navController.navigate(route, NavOptionsBuilderKt.navOptions(builder -> {
            builder.setLaunchSingleTop(singleTop);
            return kotlin.Unit.INSTANCE;
        }), null);
    }
}
