// Stand-in for dagger.internal.Provider under the renamed name di.Provider.
package di;

public interface Provider<T> extends dagger.internal.Factory<T> {
}
