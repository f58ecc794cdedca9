// Stand-in for io.reactivex.rxjava3.functions.Function under the renamed name functions.Mapper (apply over nullable values): its classes go to map/switchMap as they are.
package functions;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    @org.jetbrains.annotations.Nullable
    Object apply(@org.jetbrains.annotations.Nullable Object value);
}
