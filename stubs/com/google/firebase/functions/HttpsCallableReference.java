// Stand-in for com.google.firebase.functions.HttpsCallableReference: a callable by name, answered by the in-memory backend.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call() { return call(null); }
    /** call(data) */
    public Task<HttpsCallableResult> K(Object data) { return call(data); }

    public Task<HttpsCallableResult> call(Object data) {
        try {
            return Tasks.forResult(new da.l_2(CallableBackend.call(functions.app, name, data)));
        } catch (FirebaseFunctionsException e) {
            return Tasks.forException(e);
        } catch (RuntimeException e) {
            return Tasks.forException(new FirebaseFunctionsException("INTERNAL", FirebaseFunctionsException.Code.INTERNAL, e.toString()));
        }
    }
}
