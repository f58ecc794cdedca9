/*
 * Provides the lifecycle owner for composable code through the LocalLifecycleOwner local, created
 * with DefaultOwnerFactory and U_2.f. currentLifecycleOwner reads that local and, when it holds
 * null, falls back to V_2.g on the current View.
 */
package app.ui.lifecycle;

import D0.U_2;
import D0.o;
import D0.y_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.f0_2;

public abstract class LifecycleOwnerProvider {
    public static final y_2 LocalLifecycleOwner;

    static {
        DefaultOwnerFactory factory = DefaultOwnerFactory.INSTANCE;
        U_2 defaultValue = U_2.f;
        LocalLifecycleOwner = new y_2(defaultValue, factory);
    }

    public static f0_2 currentLifecycleOwner(o composer) {
        composer.V(-584162872);
        f0_2 lifecycleOwner = (f0_2) composer.k(LocalLifecycleOwner);
        if (lifecycleOwner == null) {
            // Nothing provided: fall back to the owner attached to the current view.
            composer.V(1382572291);
            lifecycleOwner = V_2.g((View) composer.k(AndroidCompositionLocals_androidKt.f));
            composer.p(false);
        }
        // This p(false) closes the group opened by V(-584162872) on both paths; the inner V/p pair
        // runs only on the fallback.
        composer.p(false);
        return lifecycleOwner;
    }
}
