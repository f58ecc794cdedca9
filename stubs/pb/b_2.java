// Stand-in for dagger.internal.Factory under the R8 name pb.b_2.
package pb;

public interface b_2<T> extends dagger.internal.Factory<T>, javax.inject.Provider<T> {
}
