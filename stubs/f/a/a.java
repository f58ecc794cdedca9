// Stand-in for dagger.android.AndroidInjection under the R8 name f.a.a: a(activity) is inject(activity).
package f.a;

import android.app.Activity;

public final class a {
    public static void a(Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }
}
