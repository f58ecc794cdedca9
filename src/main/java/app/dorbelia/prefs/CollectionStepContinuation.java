/*
 * Holds the fields a suspended decryptPersonNames call keeps across suspension: collections, an
 * iterator, index, size, a long total and an RtdbGroupStatsPerson. Re-entering the call with this
 * object lets it resume rather than restart.
 */
package app.dorbelia.prefs;

import com.dorbelia.core.models.RtdbGroupStatsPerson;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link CryptoDataStore#decryptPersonNames}.
 */
public final class CollectionStepContinuation extends ContinuationImpl {

    public Collection collection;
    public int index;
    public int size;
    public Object source;
    public Object target;
    public Collection items;
    public long total;
    public Iterator iterator;
    public Object value;
    public RtdbGroupStatsPerson entity;
    public int label;
    public Object result;

    public CollectionStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in value, not result, and then decryptPersonNames is
        // re-entered with this object.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return CryptoDataStore.decryptPersonNames(null, null, this);
    }
}
