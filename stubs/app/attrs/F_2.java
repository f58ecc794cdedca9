// Stand-in for androidx.navigation.NavHostController under the R8 name app.attrs.F_2 (popBackStack = q, previousBackStackEntry = k); a navigation.Navigator.
package app.attrs;

import android.content.Context;
import androidx.navigation.NavBackStackEntry;

public class F_2 extends navigation.Navigator {
    public F_2(Context context) {
        super(context);
    }

    /** popBackStack(). */
    public boolean q() {
        return popBackStack();
    }

    /** previousBackStackEntry. */
    public NavBackStackEntry k() {
        return getPreviousBackStackEntry();
    }
}
