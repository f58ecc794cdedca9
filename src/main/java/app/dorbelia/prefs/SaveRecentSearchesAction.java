/*
 * A suspend transform that records search terms. create puts the incoming preferences object into
 * scope. invokeSuspend calls g() on it, stores one joined string under the key h1.c.M builds from
 * "latest_search_" plus query, and returns that object.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.reflect.KProperty;

/**
 * Preferences transform that stores the joined search terms under "latest_search_" + query.
 */
public final class SaveRecentSearchesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and cast to M2.b_2 in invokeSuspend, so create must run first.
     */
    public Object scope;
    public final String query;
    /**
     * Joined with ", " and no prefix or suffix. A limit of -1 keeps every term, so the "..."
     * truncation text never appears, and an empty list gives the empty string.
     */
    public final List terms;

    public SaveRecentSearchesAction(String query, List terms, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.terms = terms;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveRecentSearchesAction saveRecentSearchesAction = new SaveRecentSearchesAction(this.query, this.terms, continuation);
        saveRecentSearchesAction.scope = value;
        return saveRecentSearchesAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveRecentSearchesAction saveRecentSearchesAction = (SaveRecentSearchesAction) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return saveRecentSearchesAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(result);
        M2.b_2 source = ((M2.b_2) this.scope).g();
        KProperty[] kPropertyArr = SearchDataStore.properties;
        // For example, query books with terms [a, b, c] writes a, b, c under the key built from
        // latest_search_books.
        source.f(h1.c.M("latest_search_" + this.query), kotlin.collections.CollectionsKt.joinToString(this.terms, ", ", "", "", -1, "...", null));
        return source;
    }
}
