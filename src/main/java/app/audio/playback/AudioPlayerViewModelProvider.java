/*
 * Builds one of three objects for dependency injection, chosen by the kind field that the
 * constructor used sets. The eight-provider constructor yields an AudioPlaybackViewModel, the
 * six-provider javax constructor a DeviceManager, and the constructor whose first parameter is an
 * app.inject.Provider an AudioPlayerViewModel. Every constructor stores its providers in the same
 * eight slots, so a slot's name only matches its content for kind 0. get() reads each dependency
 * from its slot at call time and passes it to a new instance, so each call returns a fresh object.
 */
package app.audio.playback;

import app.barcode.CoverUrlBuilder;
import app.barcode.MembershipRepository;
import app.firebase.FirebaseProjects;
import app.repository.BookProgressRepository;
import app.repository.BookmarkRepository;
import app.repository.LoanRepository;
import app.search.ConnectivityMonitor;

public final class AudioPlayerViewModelProvider implements dagger.internal.Factory {
    /**
     * Slot names follow the kind 0 argument order; for kinds 1 and 2 the same slots hold other
     * dependencies, e.g. sessionProvider holds the Context for kind 1.
     */
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider trackProvider;
    public final javax.inject.Provider downloadProvider;
    public final javax.inject.Provider progressProvider;
    public final javax.inject.Provider bookmarkProvider;
    public final javax.inject.Provider statusProvider;
    public final javax.inject.Provider ownerProvider;
    public final javax.inject.Provider flagsProvider;
    /**
     * Any value other than 1 or 2, including the default 0, makes get() build the kind 0 object.
     */
    public int kind;

    public AudioPlayerViewModelProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8) {
        this.sessionProvider = provider;
        this.trackProvider = provider2;
        this.downloadProvider = provider3;
        this.progressProvider = provider4;
        this.bookmarkProvider = provider5;
        this.statusProvider = provider6;
        this.ownerProvider = provider7;
        this.flagsProvider = provider8;
        this.kind = 0;
    }

    /** The graph's device-session binding (DeviceManager). */
    public AudioPlayerViewModelProvider(javax.inject.Provider context, javax.inject.Provider authService, javax.inject.Provider firestoreRefs, javax.inject.Provider projects, javax.inject.Provider connectivity, javax.inject.Provider remoteConfig) {
        // Chains to the eight-slot constructor, which sets kind to 0, then overwrites it; the two
        // trailing slots stay null, and the kind 1 branch of get() reads only the first six.
        this(context, authService, firestoreRefs, projects, connectivity, remoteConfig, null, null);
        this.kind = 1;
    }

    /** The graph's app-wide player binding (AudioPlayerViewModel). */
    public AudioPlayerViewModelProvider(app.inject.Provider statsRepository, javax.inject.Provider loanRepository, javax.inject.Provider progressRepository, javax.inject.Provider coverUtil, javax.inject.Provider profileRepository, javax.inject.Provider context) {
        this(statsRepository, loanRepository, progressRepository, coverUtil, profileRepository, context, null, null);
        this.kind = 2;
    }

    @Override
    public final Object get() {
        if (this.kind == 1) {
            return new app.repository.DeviceManager((android.content.Context) this.sessionProvider.get(), (app.auth.AuthService) this.trackProvider.get(), (app.auth.FirestorePaths) this.downloadProvider.get(), (FirebaseProjects) this.progressProvider.get(), (ConnectivityMonitor) this.bookmarkProvider.get(), (app.firebase.RemoteConfigRepository) this.statusProvider.get());
        }
        if (this.kind == 2) {
            return new AudioPlayerViewModel((app.repository.StatsRepository) this.sessionProvider.get(), (LoanRepository) this.trackProvider.get(), (BookProgressRepository) this.downloadProvider.get(), (CoverUrlBuilder) this.progressProvider.get(), (app.repository.AccountRepository) this.bookmarkProvider.get(), (android.content.Context) this.statusProvider.get());
        }
        // Casts run here rather than at construction, so a provider bound to the wrong type fails
        // with ClassCastException on the first get().
        return new AudioPlaybackViewModel((BookProgressRepository) this.sessionProvider.get(), (LoanRepository) this.trackProvider.get(), (ConnectivityMonitor) this.downloadProvider.get(), (FirebaseProjects) this.progressProvider.get(), (CoverUrlBuilder) this.bookmarkProvider.get(), (BookmarkRepository) this.statusProvider.get(), (AudioPlayerViewModel) this.ownerProvider.get(), (MembershipRepository) this.flagsProvider.get());
    }
}
