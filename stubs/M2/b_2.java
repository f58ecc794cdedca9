// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the R8 name M2.b_2: a Preferences that reads and writes through to the real one.
package M2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class b_2 extends Preferences {
    public final MutablePreferences preferences;

    /** preferencesMap: the entries, asked by either key form. */
    public final Map<Object, Object> a = new AbstractMap<Object, Object>() {
        @Override
        public boolean containsKey(Object key) {
            Preferences.Key<?> k = key instanceof e_2 ? ((e_2<?>) key).key : (Preferences.Key<?>) key;
            return preferences.asMap().containsKey(k);
        }

        @Override
        public Set<Map.Entry<Object, Object>> entrySet() {
            return new HashMap<Object, Object>(preferences.asMap()).entrySet();
        }

        @Override
        public void clear() {
            preferences.clear();
        }
    };

    /** Writes go to [preferences] itself when it is mutable (inside an edit), else to a copy. */
    public b_2(Preferences preferences) {
        this.preferences = preferences instanceof MutablePreferences
                ? (MutablePreferences) preferences : preferences.toMutablePreferences();
    }

    /** get. */
    public <T> T c(e_2<T> key) {
        return preferences.get(key.key);
    }

    public <T> T c(Preferences.Key<T> key) {
        return preferences.get(key);
    }

    /** checkNotFrozen: the real MutablePreferences checks each write itself. */
    public void b() {
    }

    /** remove. */
    public <T> T d(e_2<T> key) {
        return preferences.remove(key.key);
    }

    public <T> T d(Preferences.Key<T> key) {
        return preferences.remove(key);
    }

    /** set. */
    public <T> void f(e_2<T> key, T value) {
        preferences.set(key.key, value);
    }

    public <T> void f(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }

    /** set, under the name SaveTimestampCoroutine calls it. */
    public <T> void e(e_2<T> key, T value) {
        f(key, value);
    }

    /** toMutablePreferences: a copy that takes writes (what an edit block changes and returns). */
    public b_2 g() {
        return new b_2(preferences.toPreferences());
    }

    /** toMutablePreferences and set, under the names the reader's edit blocks (androidx.datastore.preferences.core.MutablePreferences) call them. */
    public b_2 edit() {
        return g();
    }

    public <T> void put(e_2<T> key, T value) {
        f(key, value);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return preferences.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return preferences.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return preferences.asMap();
    }
}
