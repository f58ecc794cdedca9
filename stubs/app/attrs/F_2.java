// Stand-in for androidx.navigation.NavHostController under the R8 name app.attrs.F_2 (popBackStack = q, previousBackStackEntry = k,
// navigate(resId, args, navOptions) = n); a navigation.Navigator.
package app.attrs;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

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

    /** navigate(resId, args, navOptions). */
    public void n(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions);
    }
}
