package app.account;

import app.auth.AuthService;
import app.dorbelia.prefs.RequestManager;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.inject.Provider;
import app.repository.SearchConfigRepository;
import com.dorbelia.core.models.BBVersion;

/**
 * A graph binding over three providers; which constructor the graph calls picks what get() builds:
 * the search configuration, or the Google sign-in handler.
 */
public final class Buffer2 implements dagger.internal.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final int kind;

    public Buffer2(Provider bbVersion, javax.inject.Provider projects, javax.inject.Provider remoteConfig) {
        this.first = bbVersion;
        this.second = projects;
        this.third = remoteConfig;
        this.kind = 0;
    }

    public Buffer2(javax.inject.Provider projects, Provider requestQueue, javax.inject.Provider authService) {
        this.first = projects;
        this.second = requestQueue;
        this.third = authService;
        this.kind = 1;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new SearchConfigRepository((BBVersion) this.first.get(), (FirebaseProjects) this.second.get(), (RemoteConfigRepository) this.third.get());
        }
        return new GoogleLoginHandler((FirebaseProjects) this.first.get(), (RequestManager) this.second.get(), (AuthService) this.third.get());
    }
}
