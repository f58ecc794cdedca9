// Stand-in for dagger.internal.Factory under the R8 name pb.b_2 (a Provider, so it passes as ic.a_2 too).
package pb;

public interface b_2<T> extends dagger.internal.Factory<T>, ic.a_2<T> {
}
