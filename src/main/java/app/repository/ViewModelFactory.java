/*
 * Supplies objects to Dagger: each get() call builds a new instance and calls get() on every
 * provider the chosen kind needs, so nothing is cached here. The kind is fixed by the constructor
 * that ran. The two five-argument constructors (kinds 0 and 1) fill the five named provider
 * fields, while the three twelve-argument ones (kinds 2, 3 and 4) go through the private
 * constructor and keep their providers in the providers array. Each kind reads only its own
 * storage; the other stays null.
 */
package app.repository;

import android.content.Context;

import app.auth.AuthService;
import app.auth.FirestoreClient;
import app.auth.FirestorePaths;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import com.dorbelia.core.models.BBVersion;

/**
 * Builds a new repository on every get(): kind 0 makes a EvmeRiaCheckoutRepository and kind 1 an
 * AccountRepository.
 */
public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * Set only by the five-argument constructors and read only for kinds 0 and 1; the object it
     * yields depends on kind, as those constructors' comments say.
     */
    public final dagger.internal.Factory contextProvider;
    /**
     * Picks the branch of get(); being final, it ties one factory to one kind of object for its
     * whole life.
     */
    public final int kind;
    /**
     * Read as the AuthService for both kind 0 and kind 1; null for the other kinds.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider fourthProvider;
    /**
     * Read as FirestorePaths for both kind 0 and kind 1.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Its object type differs between kind 0 and kind 1, so get() casts the same field
     * differently.
     */
    public final javax.inject.Provider thirdProvider;
    /** The twelve providers of the view-model kinds 2 to 4, in their constructors' order. */
    public javax.inject.Provider[] providers;

    /**
     * This constructor applies when the dagger.internal.Factory comes second. It then supplies the FirestoreClient,
     * while the third and fourth providers give BBVersion and FirebaseProjects.
     */
    public ViewModelFactory(javax.inject.Provider userAuthClientProvider, dagger.internal.Factory utilityProvider, javax.inject.Provider utilityProvider2, javax.inject.Provider bbVersionProvider, javax.inject.Provider firebaseFunctionCallerProvider) {
        // Kind 0 leaves providers null, since get() reads only the named fields for this kind.
        this.kind = 0;
        this.firstProvider = userAuthClientProvider;
        this.contextProvider = utilityProvider;
        this.secondProvider = utilityProvider2;
        this.thirdProvider = bbVersionProvider;
        this.fourthProvider = firebaseFunctionCallerProvider;
    }

    /**
     * Shared by the three twelve-argument constructors; the named fields are nulled because get()
     * reads only the array for these kinds.
     */
    private ViewModelFactory(int kind, javax.inject.Provider... providers) {
        this.kind = kind;
        this.contextProvider = null;
        this.firstProvider = null;
        this.secondProvider = null;
        this.thirdProvider = null;
        this.fourthProvider = null;
        // The varargs array is stored without copying, so its element order must match the casts
        // in get() index by index; for kind 2, p[9] is cast to MicrosoftAuthHelper.
        this.providers = providers;
    }

    /** The sign-in screen's view model (AccountViewModel). */
    public ViewModelFactory(javax.inject.Provider authService, javax.inject.Provider configRepository, javax.inject.Provider profileRepository, javax.inject.Provider libraryCardRepository, javax.inject.Provider connectivity, javax.inject.Provider geoLocationRepository, javax.inject.Provider searchRepository, javax.inject.Provider remoteConfig, javax.inject.Provider projects, app.barcode.ServiceProvider microsoftAuthHelper, javax.inject.Provider googleAuthHelper, javax.inject.Provider organizationRepository) {
        // microsoftAuthHelper, an app.barcode.ServiceProvider, goes in tenth, where get() reads
        // p[9] as app.account.MicrosoftAuthHelper.
        this(2, authService, configRepository, profileRepository, libraryCardRepository, connectivity, geoLocationRepository, searchRepository, remoteConfig, projects, microsoftAuthHelper, googleAuthHelper, organizationRepository);
    }

    /** The group overview's view model (app.group.GroupViewModel). */
    public ViewModelFactory(javax.inject.Provider profileRepository, javax.inject.Provider organizationRepository, javax.inject.Provider historyBookRepository, javax.inject.Provider bookProgressRepository, javax.inject.Provider statsRepository, javax.inject.Provider groupRepository, javax.inject.Provider coverUtil, javax.inject.Provider avatarRepository, javax.inject.Provider evmeRiaRepository, javax.inject.Provider garraRioRepository, javax.inject.Provider loanRepository, javax.inject.Provider projects) {
        // get() case 3 relies on this order: p[7], avatarRepository, is cast to AuthStateHolder
        // and p[9], garraRioRepository, to ProjectGroupSource.
        this(3, profileRepository, organizationRepository, historyBookRepository, bookProgressRepository, statsRepository, groupRepository, coverUtil, avatarRepository, evmeRiaRepository, garraRioRepository, loanRepository, projects);
    }

    /** The library tab's view model (app.library.viewmodel.SearchViewModel). */
    public ViewModelFactory(app.inject.Provider profileRepository, app.inject.Provider bookshelfRepository, app.inject.Provider searchRepository, app.inject.Provider loanRepository, app.inject.Provider sharedSettings, app.inject.Provider coverUtil, app.inject.Provider connectivity, app.inject.Provider projects, app.inject.Provider avatarRepository, app.inject.Provider organizationRepository, app.inject.Provider remoteConfig, app.inject.Provider context) {
        // These app.inject.Provider arguments go into the same javax.inject.Provider array; p[11],
        // the context, becomes the SearchViewModel's Context.
        this(4, profileRepository, bookshelfRepository, searchRepository, loanRepository, sharedSettings, coverUtil, connectivity, projects, avatarRepository, organizationRepository, remoteConfig, context);
    }

    @Override
    public final Object get() {
        // Read for every kind but null for kinds 0 and 1; it is indexed only in cases 2 to 4, so
        // those kinds never dereference it.
        javax.inject.Provider[] p = this.providers;
        switch (this.kind) {
            // Each case calls its providers in index order 0 to 11, since Java evaluates
            // constructor arguments left to right; a provider that throws stops the build before
            // any view model is made.
            case 2:
                return new app.account.AccountViewModel((AuthService) p[0].get(), (SearchConfigRepository) p[1].get(), (AccountRepository) p[2].get(), (LibraryCardsRepository) p[3].get(), (app.search.ConnectivityMonitor) p[4].get(), (GeoLocationRepository) p[5].get(), (app.search.SearchRepository) p[6].get(), (RemoteConfigRepository) p[7].get(), (FirebaseProjects) p[8].get(), (app.account.MicrosoftAuthHelper) p[9].get(), (app.account.GoogleLoginHandler) p[10].get(), (ProfileOrganizationRepository) p[11].get());
            case 3:
                return new app.group.GroupViewModel((AccountRepository) p[0].get(), (ProfileOrganizationRepository) p[1].get(), (app.search.HistoryBookPager) p[2].get(), (BookProgressRepository) p[3].get(), (StatsRepository) p[4].get(), (GroupRepository) p[5].get(), (app.barcode.CoverUrlBuilder) p[6].get(), (AuthStateHolder) p[7].get(), (EvmeRiaCheckoutRepository) p[8].get(), (ProjectGroupSource) p[9].get(), (LoanRepository) p[10].get(), (FirebaseProjects) p[11].get());
            case 4:
                return new app.library.viewmodel.SearchViewModel((AccountRepository) p[0].get(), (BookShelfRepository) p[1].get(), (app.search.SearchRepository) p[2].get(), (LoanRepository) p[3].get(), (common.SharedSettings) p[4].get(), (app.barcode.CoverUrlBuilder) p[5].get(), (app.search.ConnectivityMonitor) p[6].get(), (FirebaseProjects) p[7].get(), (AuthStateHolder) p[8].get(), (ProfileOrganizationRepository) p[9].get(), (RemoteConfigRepository) p[10].get(), (android.content.Context) p[11].get());
            // Argument order differs from field order here: contextProvider is read second,
            // between firstProvider and secondProvider.
            case 0:
                return new EvmeRiaCheckoutRepository((AuthService) this.firstProvider.get(), (FirestoreClient) this.contextProvider.get(), (FirestorePaths) this.secondProvider.get(), (BBVersion) this.thirdProvider.get(), (FirebaseProjects) this.fourthProvider.get());
            // Reached for kind 1 and any kind not listed above; contextProvider is read last here.
            default:
                return new AccountRepository((AuthService) this.firstProvider.get(), (FirestorePaths) this.secondProvider.get(), (FirebaseProjects) this.thirdProvider.get(), (RemoteConfigRepository) this.fourthProvider.get(), (Context) this.contextProvider.get());
        }
    }

    /**
     * This constructor applies when the dagger.internal.Factory comes last. It then supplies the Context, the third
     * provider gives FirebaseProjects and the fourth RemoteConfigRepository.
     */
    public ViewModelFactory(javax.inject.Provider userAuthClientProvider, javax.inject.Provider firestorePathsProvider, javax.inject.Provider firebaseFunctionCallerProvider, javax.inject.Provider firebaseRemoteConfigRepositoryImplProvider, dagger.internal.Factory contextProvider) {
        // Kind 1 has no case label of its own; get() reaches it through default.
        this.kind = 1;
        this.firstProvider = userAuthClientProvider;
        this.secondProvider = firestorePathsProvider;
        this.thirdProvider = firebaseFunctionCallerProvider;
        this.fourthProvider = firebaseRemoteConfigRepositoryImplProvider;
        this.contextProvider = contextProvider;
    }
}
