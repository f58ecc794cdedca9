package app.barcode;

import app.account.MicrosoftAuthHelper;
import app.auth.AuthService;
import app.dorbelia.prefs.RequestManager;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.garrario.GarraRioViewModel;
import app.inject.Provider;
import app.repository.AccountRepository;
import app.repository.EvmeRiaCheckoutRepository;
import app.repository.FavoriteGroupsRepository;
import app.repository.GroupRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.ProjectGroupSource;
import app.search.ConnectivityMonitor;
import app.search.MyListRepository;

/**
 * A graph binding over four providers; the constructor the graph calls (and kind) picks what get()
 * builds: the Microsoft sign-in helper, the join-code view model, the paper-book search's view model
 * or the membership repository.
 */
public final class ServiceProvider implements dagger.internal.Factory, javax.inject.Provider {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final int kind;

    public ServiceProvider(javax.inject.Provider projects, Provider requestQueue, javax.inject.Provider authService, javax.inject.Provider remoteConfig) {
        this(projects, requestQueue, authService, remoteConfig, 2);
    }

    public ServiceProvider(javax.inject.Provider profileRepository, javax.inject.Provider connectivity, Provider garraRioRepository, javax.inject.Provider authService) {
        this(profileRepository, connectivity, garraRioRepository, authService, 3);
    }

    public ServiceProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MembershipRepository((AccountRepository) this.first.get(), (GroupRepository) this.second.get(), (ProfileOrganizationRepository) this.third.get(), (FavoriteGroupsRepository) this.fourth.get());
            case 1:
                return new app.booksearch.ui.BookSearchViewModel((EvmeRiaCheckoutRepository) this.first.get(), (CoverUrlBuilder) this.second.get(), (RemoteConfigRepository) this.third.get(), (MyListRepository) this.fourth.get());
            case 2:
                return new MicrosoftAuthHelper((FirebaseProjects) this.first.get(), (RequestManager) this.second.get(), (AuthService) this.third.get(), (RemoteConfigRepository) this.fourth.get());
            default:
                return new GarraRioViewModel((AccountRepository) this.first.get(), (ConnectivityMonitor) this.second.get(), (ProjectGroupSource) this.third.get(), (AuthService) this.fourth.get());
        }
    }
}
