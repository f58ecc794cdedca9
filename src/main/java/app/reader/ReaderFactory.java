/*
 * Dependency provider that builds a ReaderViewModel from thirteen injected providers. Each call to
 * get asks every provider for a value and casts it. It then passes the values in a fixed
 * positional order to the ReaderViewModel constructor, so every call creates a new view model.
 */
package app.reader;

public final class ReaderFactory implements di.Provider {
    /**
     * The cast in get, not the field name, sets what each provider must yield. For example,
     * settingsProvider must yield a BookmarkRepository and downloadProvider a
     * ReaderSettingsRepository.
     */
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider downloadProvider;
    public final javax.inject.Provider loanRepositoryProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider bookRepositoryProvider;
    public final javax.inject.Provider connectivityMonitorProvider;
    public final javax.inject.Provider profileRepositoryProvider;
    public final javax.inject.Provider downloadManagerProvider;
    public final javax.inject.Provider authServiceProvider;
    /**
     * This one is typed as di.Provider rather than javax.inject.Provider. It is still read through
     * get and cast to app.search.BookRepository.
     */
    public final di.Provider ttsEngineProvider;
    public final javax.inject.Provider ttsVoiceProvider;
    public final javax.inject.Provider deviceManagerProvider;

    /**
     * Arguments are stored one to one without checks, so a null provider only fails with
     * NullPointerException when get runs.
     */
    public ReaderFactory(javax.inject.Provider settingsProvider, javax.inject.Provider storeProvider, javax.inject.Provider downloadProvider, javax.inject.Provider loanRepositoryProvider, javax.inject.Provider contextProvider, javax.inject.Provider bookRepositoryProvider, javax.inject.Provider connectivityMonitorProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider downloadManagerProvider, javax.inject.Provider authServiceProvider, di.Provider ttsEngineProvider, javax.inject.Provider ttsVoiceProvider, javax.inject.Provider deviceManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.downloadProvider = downloadProvider;
        this.loanRepositoryProvider = loanRepositoryProvider;
        this.contextProvider = contextProvider;
        this.bookRepositoryProvider = bookRepositoryProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.authServiceProvider = authServiceProvider;
        this.ttsEngineProvider = ttsEngineProvider;
        this.ttsVoiceProvider = ttsVoiceProvider;
        this.deviceManagerProvider = deviceManagerProvider;
    }

    @Override
    public final java.lang.Object get() {
        // Providers are read in field order. If one throws, the later ones are not read and no
        // view model is built.
        app.repository.BookmarkRepository settingsRepository = (app.repository.BookmarkRepository) this.settingsProvider.get();
        app.repository.BookProgressRepository bookStore = (app.repository.BookProgressRepository) this.storeProvider.get();
        app.payment.ReaderSettingsRepository loanRepository = (app.payment.ReaderSettingsRepository) this.downloadProvider.get();
        app.repository.LoanRepository annotationRepository = (app.repository.LoanRepository) this.loanRepositoryProvider.get();
        android.content.Context context = (android.content.Context) this.contextProvider.get();
        app.barcode.CoverUrlBuilder glideHolder = (app.barcode.CoverUrlBuilder) this.bookRepositoryProvider.get();
        app.search.ConnectivityMonitor audioBookPlayer = (app.search.ConnectivityMonitor) this.connectivityMonitorProvider.get();
        app.repository.AccountRepository bookRepository = (app.repository.AccountRepository) this.profileRepositoryProvider.get();
        // A provider that yields any type other than the one cast here throws ClassCastException.
        app.dorbelia.prefs.EbookDownloadManager ttsController = (app.dorbelia.prefs.EbookDownloadManager) this.downloadManagerProvider.get();
        app.auth.AuthService mainViewModel = (app.auth.AuthService) this.authServiceProvider.get();
        app.search.BookRepository ttsManager = (app.search.BookRepository) this.ttsEngineProvider.get();
        app.repository.StatsRepository ttsEngine = (app.repository.StatsRepository) this.ttsVoiceProvider.get();
        app.repository.DeviceManager ttsVoice = (app.repository.DeviceManager) this.deviceManagerProvider.get();
        // Position, not name, decides where each value goes. For example, audioBookPlayer holds
        // the ConnectivityMonitor, which is passed seventh. Reordering the locals or the
        // constructor parameters would silently swap same-typed slots or fail to compile.
        return new app.reader.ReaderViewModel(settingsRepository, bookStore, loanRepository, annotationRepository, context, glideHolder, audioBookPlayer, bookRepository, ttsController, mainViewModel, ttsManager, ttsEngine, ttsVoice);
    }
}
