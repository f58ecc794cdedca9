// Stand-in for kotlin.Function (the super-interface of every function type) under the renamed name app.core.LazyValue.
package app.core;

public interface LazyValue<R> extends kotlin.Function<R> {
}
