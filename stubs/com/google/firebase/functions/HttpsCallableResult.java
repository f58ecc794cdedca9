// Stand-in for com.google.firebase.functions.HttpsCallableResult (the data a callable returned).
package com.google.firebase.functions;

public class HttpsCallableResult implements callable.ResultWrapper {
    /** The returned data. */
    public final Object a;

    public HttpsCallableResult(Object data) { this.a = data; }

    public Object getData() { return a; }

    /** callable.ResultWrapper's value. */
    @Override public Object getValue() { return a; }
}
