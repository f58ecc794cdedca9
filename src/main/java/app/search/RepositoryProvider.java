package app.search;

import android.content.Context;

import app.auth.AuthService;
import app.auth.FirestoreClient;
import app.auth.FirestorePaths;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.repository.AccountRepository;
import app.repository.BookShelfRepository;
import app.repository.GroupRepository;
import app.repository.LoanRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.StatsRepository;
import com.dorbelia.core.models.BBVersion;

/** A graph binding over four providers: kind picks what get() builds from them. */
public final class RepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final int kind;

    public RepositoryProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, int kind) {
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
                return new HistoryBookPager((AuthService) this.first.get(), (FirestoreClient) this.second.get(), (FirestorePaths) this.third.get(), (FirebaseProjects) this.fourth.get());
            case 1:
                return new BookShelfRepository((FirestorePaths) this.first.get(), (AccountRepository) this.second.get(), (FirebaseProjects) this.third.get(), (RemoteConfigRepository) this.fourth.get());
            case 2:
                return new GroupRepository((FirestorePaths) this.first.get(), (AccountRepository) this.second.get(), (FirebaseProjects) this.third.get(), (Context) this.fourth.get());
            case 3:
                return new LoanRepository((AuthService) this.first.get(), (FirestorePaths) this.second.get(), (FirebaseProjects) this.third.get(), (Context) this.fourth.get());
            case 4:
                return new ProfileOrganizationRepository((FirestorePaths) this.first.get(), (AccountRepository) this.second.get(), (RemoteConfigRepository) this.third.get(), (FirebaseProjects) this.fourth.get());
            default:
                return new StatsRepository((FirestorePaths) this.first.get(), (AuthService) this.second.get(), (BBVersion) this.third.get(), (Context) this.fourth.get());
        }
    }
}
