// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the R8 name M2.e_2 (the real Key is final: this one carries it).
package M2;

import androidx.datastore.preferences.core.Preferences;

public final class e_2<T> {
    public final Preferences.Key<T> key;

    public e_2(String name) {
        this.key = new Preferences.Key<>(name);
    }

    public String getName() {
        return key.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && key.equals(((e_2<?>) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
