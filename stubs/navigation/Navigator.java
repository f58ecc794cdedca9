// Stand-in for androidx.navigation.NavController under the renamed name navigation.Navigator: a class of the one
// NavController chain (app.attrs.NavController extends it), so Java can name it; navigateDefault is navigate(route)$default.
package navigation;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

public class Navigator extends NavHostController {
    public Navigator(Context context) {
        super(context);
    }

    /** navigate(route, navOptions, extras)$default: bit 2 of mask = default navOptions. */
    public static void navigateDefault(androidx.navigation.NavController navController, String route, NavOptions navOptions, int mask) {
        app.attrs.NavController.navigate(navController, route, navOptions, mask);
    }
}
