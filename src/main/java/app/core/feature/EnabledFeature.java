/*
 * A Feature that always reports itself enabled and does nothing on shutdown; callers share
 * INSTANCE.
 */
package app.core.feature;

public final class EnabledFeature implements Feature {
    public static final EnabledFeature INSTANCE = new EnabledFeature();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void shutdown() {
    }
}
