package app.store;

import app.barcode.CoverUrlBuilder;
import app.repository.AccountRepository;
import app.repository.BookShelfRepository;
import app.repository.ProfileOrganizationRepository;
import app.search.ConnectivityMonitor;
import app.search.SearchRepository;
import app.series.BookshelfSearchViewModel;

/** Makes the series page's view model (BookshelfSearchViewModel) on every get(), from its six providers in order. */
public final class StoreViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider[] p;

    public StoreViewModelFactory(javax.inject.Provider profileRepository, javax.inject.Provider organizationRepository,
            javax.inject.Provider bookshelfRepository, javax.inject.Provider connectivity, javax.inject.Provider searchRepository,
            javax.inject.Provider coverUtil) {
        this.p = new javax.inject.Provider[] {profileRepository, organizationRepository, bookshelfRepository, connectivity,
            searchRepository, coverUtil};
    }

    @Override
    public final Object get() {
        return new BookshelfSearchViewModel((AccountRepository) p[0].get(), (ProfileOrganizationRepository) p[1].get(),
            (BookShelfRepository) p[2].get(), (ConnectivityMonitor) p[3].get(), (SearchRepository) p[4].get(),
            (CoverUrlBuilder) p[5].get());
    }
}
