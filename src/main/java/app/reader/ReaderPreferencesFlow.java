package app.reader;

import androidx.datastore.preferences.core.Preferences;

/**
 * A preferences data store's data flow as the hand-written coroutines collect it: each Preferences
 * is handed on as M2.b_2 (what FlowOperator reads a key from).
 */
public final class ReaderPreferencesFlow implements Jc.Flow<Object> {
    private final kotlinx.coroutines.flow.Flow<Preferences> data;

    public ReaderPreferencesFlow(kotlinx.coroutines.flow.Flow<Preferences> data) {
        this.data = data;
    }

    @Override
    public Object collect(Jc.FlowCollector<? super Object> collector, nc.Continuation continuation) {
        return data.collect((value, k) -> collector.emit(new M2.b_2(value), k), continuation);
    }
}
