// Stand-in for androidx.lifecycle.ViewModelProviders under the renamed name d.o.ViewModelProviders.
package d.o;

import androidx.fragment.app.Fragment;

public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static androidx.lifecycle.ViewModelProvider of(Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return new androidx.lifecycle.ViewModelProvider(fragment.getViewModelStore(), factory);
    }
}
