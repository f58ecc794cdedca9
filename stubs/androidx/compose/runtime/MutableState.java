// Stand-in for androidx.compose.runtime.MutableState; Java, so that Kotlin callers may use .value or getValue()/setValue().
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
