// Stand-in for androidx.lifecycle.ViewModelProvider under the renamed name d.o.ViewModelProvider (d.o.x extends it).
package d.o;

import androidx.lifecycle.ViewModelStore;

public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    public interface Factory extends androidx.lifecycle.ViewModelProvider.Factory {
    }
}
