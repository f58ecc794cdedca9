// Stand-in for dagger.internal.Provider under the renamed name app.inject.Provider (a dagger Factory and javax Provider too).
package app.inject;

public interface Provider<T> extends dagger.internal.Provider<T>, dagger.internal.Factory<T>, di.Provider<T>, javax.inject.Provider<T> {
}
