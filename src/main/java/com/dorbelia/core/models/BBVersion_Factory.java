package com.dorbelia.core.models;

import android.content.Context;

/** The graph's binding for the app version, read from the context that the given provider yields. */
public final class BBVersion_Factory implements dagger.internal.Factory<BBVersion> {
    private final javax.inject.Provider<?> context;

    private BBVersion_Factory(javax.inject.Provider<?> context) {
        this.context = context;
    }

    public static BBVersion_Factory create(javax.inject.Provider<?> context) {
        return new BBVersion_Factory(context);
    }

    @Override
    public BBVersion get() {
        return new BBVersion((Context) context.get());
    }
}
