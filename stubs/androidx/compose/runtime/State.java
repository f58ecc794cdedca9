// Stand-in for androidx.compose.runtime.State; Java, so that Kotlin callers may read it as .value or getValue().
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
