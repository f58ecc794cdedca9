/*
 * This zero-argument check returns a Boolean built from a flag and a count, using one of two rules
 * picked by kind.
 */
package app.ui.screens;

public final class PendingFlagCheck implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final boolean flag;

    public final long count;

    public PendingFlagCheck(int kind, long count, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Needs flag false and at least two items: count 1 gives false and count 2 gives
                // true.
                return Boolean.valueOf(!this.flag && this.count > 1);
            default:
                // For any non-zero kind, needs flag true and a count of one or more.
                return Boolean.valueOf(this.flag && this.count > 0);
        }
    }
}
