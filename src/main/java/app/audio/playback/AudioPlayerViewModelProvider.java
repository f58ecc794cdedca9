package app.audio.playback;

import app.barcode.CoverUrlBuilder;
import app.barcode.MembershipRepository;
import app.firebase.FirebaseProjects;
import app.repository.BookProgressRepository;
import app.repository.BookmarkRepository;
import app.repository.LoanRepository;
import app.search.ConnectivityMonitor;

/**
 * Every get() builds a new AudioPlaybackViewModel and pulls each dependency from its provider
 * again.
 */
public final class AudioPlayerViewModelProvider implements pb.b_2 {
    public final ic.a_2 sessionProvider;
    public final ic.a_2 trackProvider;
    public final ic.a_2 downloadProvider;
    public final ic.a_2 progressProvider;
    public final ic.a_2 bookmarkProvider;
    public final ic.a_2 statusProvider;
    public final ic.a_2 ownerProvider;
    public final ic.a_2 flagsProvider;

    public AudioPlayerViewModelProvider(ic.a_2 provider, ic.a_2 provider2, ic.a_2 provider3, ic.a_2 provider4, ic.a_2 provider5, ic.a_2 provider6, ic.a_2 provider7, ic.a_2 provider8) {
        this.sessionProvider = provider;
        this.trackProvider = provider2;
        this.downloadProvider = provider3;
        this.progressProvider = provider4;
        this.bookmarkProvider = provider5;
        this.statusProvider = provider6;
        this.ownerProvider = provider7;
        this.flagsProvider = provider8;
    }

    @Override
    public final Object get() {
        // Argument order fixes the mapping: providers 1 to 8 supply BookProgressRepository,
        // LoanRepository, ConnectivityMonitor, FirebaseProjects, CoverUrlBuilder,
        // BookmarkRepository, AudioPlayerViewModel and MembershipRepository. A mismatched provider
        // fails here with ClassCastException.
        return new AudioPlaybackViewModel((BookProgressRepository) this.sessionProvider.get(), (LoanRepository) this.trackProvider.get(), (ConnectivityMonitor) this.downloadProvider.get(), (FirebaseProjects) this.progressProvider.get(), (CoverUrlBuilder) this.bookmarkProvider.get(), (BookmarkRepository) this.statusProvider.get(), (AudioPlayerViewModel) this.ownerProvider.get(), (MembershipRepository) this.flagsProvider.get());
    }
}
