/*
 * Supplies an InjectorFactory on each get call, translating this provider's own id into the
 * factory variant that names a screen. Ids and factory variants differ: id 0 gives variant 6
 * (CommunityFragment), id 3 gives variant 0 (ElriDexFragment), and id 17 gives variant 5
 * (ColibrioFragment). Ids 0 to 17 plus the fallback for any other id reach each factory variant
 * from 0 to 18 exactly once. Factories are built on the component's appComponent, not on the
 * component itself, and each call makes a new one.
 */
package app.di;

import provide.Provider;

/**
 * Raw Provider, so get returns Object and the caller must cast to the factory type.
 */
public final class InjectorProvider
implements Provider {
    /**
     * Provider id. It is read on each get call and never changes after construction.
     */
    public final int variant;
    /**
     * Its appComponent field, not this object, is handed to every factory.
     */
    public final AppComponent component;

    public InjectorProvider(AppComponent appComponent, int n) {
        this.variant = n;
        this.component = appComponent;
    }

    // Maps this provider's id to the matching InjectorFactory variant.
    @Override
    public final Object get() {
        // Each level of nesting rules out one id. The first test that fails returns that id's
        // factory, so at most 18 comparisons run before the fallback.
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                if (n != 10) {
                                                    if (n != 11) {
                                                        if (n != 12) {
                                                            if (n != 13) {
                                                                if (n != 14) {
                                                                    if (n != 15) {
                                                                        if (n != 16) {
                                                                            if (n != 17) {
                                                                                // Reached for ids outside 0 to 17, including
                                                                                // negatives. Variant 2 injects AddEvmeRiaFragment.
                                                                                return new InjectorFactory(this.component.appComponent, 2);
                                                                            }
                                                                            // Id 17 gives variant 5, ColibrioFragment.
                                                                            return new InjectorFactory(this.component.appComponent, 5);
                                                                        }
                                                                        return new InjectorFactory(this.component.appComponent, 14);
                                                                    }
                                                                    return new InjectorFactory(this.component.appComponent, 4);
                                                                }
                                                                // Id 14 is the only route to variant 18, which
                                                                // InjectorFactory serves through its default case as
                                                                // TermsFragment.
                                                                return new InjectorFactory(this.component.appComponent, 18);
                                                            }
                                                            return new InjectorFactory(this.component.appComponent, 10);
                                                        }
                                                        return new InjectorFactory(this.component.appComponent, 9);
                                                    }
                                                    return new InjectorFactory(this.component.appComponent, 12);
                                                }
                                                return new InjectorFactory(this.component.appComponent, 13);
                                            }
                                            // Id 9 gives variant 1, BridaNoFragment.
                                            return new InjectorFactory(this.component.appComponent, 1);
                                        }
                                        return new InjectorFactory(this.component.appComponent, 3);
                                    }
                                    return new InjectorFactory(this.component.appComponent, 8);
                                }
                                return new InjectorFactory(this.component.appComponent, 17);
                            }
                            return new InjectorFactory(this.component.appComponent, 15);
                        }
                        return new InjectorFactory(this.component.appComponent, 7);
                    }
                    // Id 3 gives variant 0, ElriDexFragment.
                    return new InjectorFactory(this.component.appComponent, 0);
                }
                return new InjectorFactory(this.component.appComponent, 16);
            }
            return new InjectorFactory(this.component.appComponent, 11);
        }
        // Id 0 gives variant 6, CommunityFragment.
        return new InjectorFactory(this.component.appComponent, 6);
    }
}
