package app.barcode;

import android.content.Context;

import app.auth.FirestorePaths;
import app.dorbelia.prefs.EbookDownloadManager;
import app.dorbelia.prefs.RequestManager;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.help.view.HelpViewModel;
import app.repository.GeoLocationRepository;
import app.search.ConnectivityMonitor;

/**
 * A graph binding over one provider: kind picks what get() builds from it (a new object each time;
 * AppComponent wraps the shared ones in DoubleCheck).
 */
public final class IndexedProvider implements dagger.internal.Factory {
    public final javax.inject.Provider source;
    public final int kind;

    public IndexedProvider(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CoverUrlBuilder((RemoteConfigRepository) this.source.get());
            case 1:
                return new RemoteConfigRepository((FirebaseProjects) this.source.get());
            case 2:
                return new ConnectivityMonitor((Context) this.source.get());
            case 3:
                return new FirestorePaths((FirebaseProjects) this.source.get());
            case 4:
                return new HelpViewModel((RemoteConfigRepository) this.source.get());
            case 5:
                return new GeoLocationRepository((RequestManager) this.source.get());
            case 6:
                return new EbookDownloadManager((Context) this.source.get());
            default:
                return new RequestManager((Context) this.source.get());
        }
    }
}
