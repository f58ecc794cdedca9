// Stand-in for dagger.internal.DoubleCheck under the renamed name app.inject.DoubleCheck: of(p) is a provider that makes p's value once.
package app.inject;


public final class DoubleCheck<T> implements Provider<T>, javax.inject.Provider<T> {
    private final javax.inject.Provider<T> real;

    private DoubleCheck(javax.inject.Provider<T> delegate) {
        this.real = dagger.internal.DoubleCheck.provider(delegate);
    }

    public static <T> Provider<T> of(javax.inject.Provider<T> delegate) {
        if (delegate instanceof DoubleCheck) {
            return (DoubleCheck<T>) delegate;
        }
        return new DoubleCheck<>(delegate);
    }

    @Override
    public T get() {
        return real.get();
    }
}
