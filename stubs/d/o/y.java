// Stand-in for androidx.lifecycle.ViewModelProviders under the obfuscated name d.o.y (of renamed c).
package d.o;

import androidx.fragment.app.Fragment;

public final class y {
    private y() {
    }

    /** ViewModelProviders.of(fragment, factory). */
    public static androidx.lifecycle.ViewModelProvider c(Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return new androidx.lifecycle.ViewModelProvider(fragment.getViewModelStore(), factory);
    }
}
