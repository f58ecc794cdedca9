// Stand-in for javax.inject.Provider under the R8 name ic.a_2.
package ic;

public interface a_2<T> extends javax.inject.Provider<T> {
}
