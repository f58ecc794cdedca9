// Stand-in for javax.inject.Provider under the renamed name provide.Provider.
package provide;

public interface Provider<T> extends javax.inject.Provider<T> {
}
