// Stand-in for io.reactivex.rxjava3.functions.Predicate under the renamed name functions.PredicateGroup.
package functions;

public interface PredicateGroup<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
