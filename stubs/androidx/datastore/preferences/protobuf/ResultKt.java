// Stand-in for kotlin.ResultKt under the R8 host name androidx.datastore.preferences.protobuf.ResultKt: hands on to the stdlib.
package androidx.datastore.preferences.protobuf;

public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the failure a resumed coroutine was given, as kotlin.ResultKt.throwOnFailure does. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
