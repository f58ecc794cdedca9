// Stand-in for javax.inject.Provider under the renamed name inject.JavaxProvider.
package inject;

public interface JavaxProvider<T> extends javax.inject.Provider<T> {
}
