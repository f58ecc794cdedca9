/*
 * A Function0 that filters a Map against a value in Compose State; index picks the filter. Index 0
 * matches String keys against a text query and returns a Map. Any other index keeps entries whose
 * List value is fully in a Set and returns only their keys, as a List. Both filters read the State
 * on every invoke, so results follow its current value.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilteredMapSupplier implements Function0 {
    public final int index;
    public final Map items;
    public final androidx.compose.runtime.State state;

    public FilteredMapSupplier(Map map, androidx.compose.runtime.State mutableState, int i) {
        this.index = i;
        this.items = map;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A blank or empty query returns the same items map object, not a new map.
                if (kotlin.text.StringsKt.isBlank((String) this.state.getValue())) {
                    return this.items;
                }
                // Example: query " ab " with keys "Abc" and "xyz" gives {"Abc"}.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) this.items.entrySet()) {
                    // Matching ignores case; the query is read again from state and passed through
                    // kotlin.text.StringsKt.trim for every entry. LinkedHashMap keeps the source order.
                    if (kotlin.text.StringsKt.contains((String) entry.getKey(), kotlin.text.StringsKt.trim((String) this.state.getValue()).toString(), true)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                return linkedHashMap;
            default:
                Map map = this.items;
                androidx.compose.runtime.State mutableState = this.state;
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Values must be Lists and the state must hold a Set, or the casts throw
                // ClassCastException.
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    List value = (List) entry2.getValue();
                    // An empty List is contained in any Set, so its key is always kept. Example:
                    // state {a, b} and map {k1:[a], k2:[a, c], k3:[]} give [k1, k3].
                    if (((Set) mutableState.getValue()).containsAll(value)) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                // The keys follow the map's own iteration order.
                return kotlin.collections.CollectionsKt.toList((Iterable) linkedHashMap2.keySet());
        }
    }
}
