/*
 * LongProvider that returns the long given at construction.
 */
package app.ui.screens;

import app.providers.LongProvider;

public final class FixedLongProvider implements LongProvider {
    public final int variant;
    public final long value;

    public FixedLongProvider(int variant, long value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final long get() {
        // All three branches return the same stored value, so variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }
}
