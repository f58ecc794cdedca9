// Stand-in for javax.inject.Provider under the renamed name app.provider.JavaxProvider (passes as javax.inject.Provider too).
package app.provider;

public interface JavaxProvider<T> extends javax.inject.Provider<T> {
}
