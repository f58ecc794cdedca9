// Stand-in for androidx.lifecycle.ViewModelProvider under the obfuscated name d.o.x (get renamed a, Factory named b).
package d.o;

import androidx.lifecycle.ViewModelStore;

public class x extends ViewModelProvider {
    public x(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    /** get(modelClass). */
    public <T extends androidx.lifecycle.ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface b extends Factory {
    }
}
