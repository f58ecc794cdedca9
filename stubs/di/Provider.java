// Stand-in for dagger.internal.Provider under the renamed name di.Provider.
package di;

public interface Provider<T> extends pb.b_2<T> {
}
