package app.download;

import app.auth.AuthService;
import app.barcode.MembershipRepository;
import app.firebase.FirebaseProjects;
import app.repository.AccountRepository;
import app.repository.AuthStateHolder;
import app.repository.GroupRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.ProjectGroupSource;
import app.search.ConnectivityMonitor;
import community.CommunityViewModel;

/** Makes the community tab's view model on every get(), from its nine providers in order. */
public final class DownloadViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider[] p;

    public DownloadViewModelFactory(javax.inject.Provider profileRepository, javax.inject.Provider connectivity,
            javax.inject.Provider groupRepository, javax.inject.Provider garraRioRepository, javax.inject.Provider authService,
            javax.inject.Provider projects, javax.inject.Provider avatarRepository, javax.inject.Provider organizationRepository,
            javax.inject.Provider membershipRepository) {
        this.p = new javax.inject.Provider[] {profileRepository, connectivity, groupRepository, garraRioRepository,
            authService, projects, avatarRepository, organizationRepository, membershipRepository};
    }

    @Override
    public final Object get() {
        return new CommunityViewModel((AccountRepository) p[0].get(), (ConnectivityMonitor) p[1].get(),
            (GroupRepository) p[2].get(), (ProjectGroupSource) p[3].get(), (AuthService) p[4].get(),
            (FirebaseProjects) p[5].get(), (AuthStateHolder) p[6].get(), (ProfileOrganizationRepository) p[7].get(),
            (MembershipRepository) p[8].get());
    }
}
