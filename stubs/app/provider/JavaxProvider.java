// Stand-in for javax.inject.Provider under the renamed name app.provider.JavaxProvider (passes as ic.a_2 too).
package app.provider;

public interface JavaxProvider<T> extends ic.a_2<T> {
}
