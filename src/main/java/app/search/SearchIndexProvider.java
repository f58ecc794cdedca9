package app.search;

import android.content.Context;

import app.barcode.CoverUrlBuilder;
import app.dorbelia.prefs.RequestManager;
import app.firebase.FirebaseProjects;
import app.repository.AccountRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.SearchConfigRepository;

/** The graph's binding for the SearchRepository, over seven providers (kind 0 is the only one). */
public final class SearchIndexProvider implements dagger.internal.Factory {
    private final javax.inject.Provider[] providers;
    public final int kind;

    public SearchIndexProvider(javax.inject.Provider requestQueue, javax.inject.Provider coverUtil, javax.inject.Provider configRepository,
            javax.inject.Provider organizationRepository, javax.inject.Provider context, javax.inject.Provider projects,
            javax.inject.Provider profileRepository, int kind) {
        this.providers = new javax.inject.Provider[] {requestQueue, coverUtil, configRepository, organizationRepository, context,
            projects, profileRepository};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        javax.inject.Provider[] p = this.providers;
        return new SearchRepository((RequestManager) p[0].get(), (CoverUrlBuilder) p[1].get(),
            (SearchConfigRepository) p[2].get(), (ProfileOrganizationRepository) p[3].get(), (Context) p[4].get(),
            (FirebaseProjects) p[5].get(), (AccountRepository) p[6].get());
    }
}
