package app.search;

import android.content.Context;

import app.auth.AuthService;
import app.auth.FirestoreClient;
import app.auth.FirestorePaths;
import app.firebase.FirebaseProjects;
import app.payment.ReaderSettingsRepository;
import app.repository.AccountRepository;
import app.repository.BookmarkRepository;
import app.repository.FavoriteGroupsRepository;
import app.repository.SearchConfigRepository;
import app.repository.SkolonLoginHandler;
import com.dorbelia.core.models.BBVersion;
import terms.EventLogger;

/** A graph binding over three providers: kind picks what get() builds from them. */
public final class StoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final int kind;

    public StoreProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MyListRepository((AuthService) this.first.get(), (FirestoreClient) this.second.get(), (FirestorePaths) this.third.get());
            case 1:
                return new AccountDependencies((AuthService) this.first.get(), (FirestoreClient) this.second.get(), (FirestorePaths) this.third.get());
            case 2:
                return new ServiceBundle((AuthService) this.first.get(), (FirestorePaths) this.second.get(), (BBVersion) this.third.get());
            case 3:
                return new BookmarkRepository((AuthService) this.first.get(), (FirestorePaths) this.second.get(), (Context) this.third.get());
            case 4:
                return new FavoriteGroupsRepository((AuthService) this.first.get(), (FirestoreClient) this.second.get(), (FirestorePaths) this.third.get());
            case 5:
                return new SkolonLoginHandler((AuthService) this.first.get(), (FirestoreClient) this.second.get(), (FirebaseProjects) this.third.get());
            default:
                return new EventLogger((AccountRepository) this.first.get(), (AuthService) this.second.get(), (SearchConfigRepository) this.third.get());
        }
    }
}
