package app.evmeria;

import app.auth.AuthService;
import app.auth.FirestoreClient;
import app.auth.FirestorePaths;
import app.barcode.CoverUrlBuilder;
import app.firebase.FirebaseProjects;
import app.repository.AccountRepository;
import app.repository.EvmeRiaCheckoutRepository;
import app.repository.LibraryCardsRepository;
import app.repository.ProfileOrganizationRepository;
import app.search.HistoryBookPager;

/**
 * A graph binding over five providers: kind 0 builds the paper-book reader's view model, kind 1 the
 * library cards repository.
 */
public final class CoverLoader implements dagger.internal.Factory {
    private final javax.inject.Provider[] p;
    public final int kind;

    public CoverLoader(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third,
            javax.inject.Provider fourth, javax.inject.Provider fifth, int kind) {
        this.p = new javax.inject.Provider[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new EvmeRiaViewModel((CoverUrlBuilder) p[0].get(), (EvmeRiaCheckoutRepository) p[1].get(),
                (AccountRepository) p[2].get(), (HistoryBookPager) p[3].get(), (ProfileOrganizationRepository) p[4].get());
        }
        return new LibraryCardsRepository((AuthService) p[0].get(), (FirestoreClient) p[1].get(), (FirestorePaths) p[2].get(),
            (AccountRepository) p[3].get(), (FirebaseProjects) p[4].get());
    }
}
