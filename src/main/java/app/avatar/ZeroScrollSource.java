/*
 * Implements i1.a_2 so that A returns zero while enabled and passes available through otherwise;
 * V, r and W always report zero.
 */
package app.avatar;

public final class ZeroScrollSource implements i1.a_2 {
    public final boolean $enabled;

    public ZeroScrollSource(boolean enabled) {
        this.$enabled = enabled;
    }

    @Override
    public final Object V(long available, nc.c continuation) {
        return new L1.o(0L);
    }

    @Override
    public final Object r(long consumed, long available, nc.c continuation) {
        return new L1.o(0L);
    }

    @Override
    public final long A(int source, long available) {
        // For example, with enabled false and available 25, A returns 25.
        return this.$enabled ? 0L : available;
    }

    @Override
    public final long W(int source, long consumed, long available) {
        return 0L;
    }
}
