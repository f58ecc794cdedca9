// Stand-in for androidx.activity.result.ActivityResultLauncher under the R8 name i.i_2 (launch = a).
package i;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i_2 extends ActivityResultLauncher<Object> {

    /** launch(input). */
    public void a(Object input) {
        launch(input);
    }

    /** The launcher itself when it has this name, else one that hands on to it. */
    public static i_2 of(ActivityResultLauncher launcher) {
        if (launcher == null || launcher instanceof i_2) {
            return (i_2) launcher;
        }
        return new i_2() {
            @Override
            public void launch(Object input, ActivityOptionsCompat options) {
                launcher.launch(input, options);
            }

            @Override
            public void unregister() {
                launcher.unregister();
            }

            @Override
            public ActivityResultContract<Object, ?> getContract() {
                return launcher.getContract();
            }
        };
    }
}
