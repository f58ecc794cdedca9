/*
 * Dagger factory for LoginViewModel that keeps 22 dependency sources. Each get() call asks every
 * source once, in field order, casts each result to the type LoginViewModel expects, and passes
 * the values positionally to a new LoginViewModel. Nothing is cached here, so every get() builds a
 * new view model; whether the dependencies themselves are shared is up to the sources. A source
 * that yields an object of another type makes get() fail with ClassCastException before any view
 * model exists.
 */
package app.main;

public final class ViewModelFactory implements dagger.internal.Factory {

    /**
     * get() casts this value to AuthService, the first LoginViewModel argument.
     */
    public final javax.inject.Provider serviceBundle$app_release;
    /**
     * Yields the AccountRepository, the second argument.
     */
    public final javax.inject.Provider evmeRiaCheckoutRepository$app_release;
    /**
     * Yields the SearchConfigRepository, the third argument.
     */
    public final javax.inject.Provider searchBooksUseCase$app_release;
    /**
     * Yields the ConnectivityMonitor, the fourth argument.
     */
    public final javax.inject.Provider settingsDataStore$app_release;
    /**
     * Yields the ServiceBundle, the fifth argument.
     */
    public final javax.inject.Provider rolesAndPermissionsProvider$app_release;
    /**
     * Yields the ProfileOrganizationRepository, the sixth argument.
     */
    public final javax.inject.Provider coverUrlBuilder$app_release;
    /**
     * Yields the CoverUrlBuilder, the seventh argument.
     */
    public final javax.inject.Provider accountPrefsProvider$app_release;
    /**
     * Yields the EvmeRiaCheckoutRepository, the eighth argument.
     */
    public final javax.inject.Provider rentNowService$app_release;
    /**
     * Yields the LoanRepository, the ninth argument.
     */
    public final javax.inject.Provider booksInLibraryService$app_release;
    /**
     * Yields the Android Context, the tenth argument.
     */
    public final javax.inject.Provider context$app_release;
    /**
     * Yields the EbookDownloadManager, the eleventh argument.
     */
    public final javax.inject.Provider downloadService$app_release;
    /**
     * Yields the BookProgressRepository, the twelfth argument.
     */
    public final javax.inject.Provider authService$app_release;
    /**
     * Yields the RemoteConfigRepository, the thirteenth argument.
     */
    public final javax.inject.Provider connectivityMonitor$app_release;
    /**
     * Yields the LibraryCardsRepository, the fourteenth argument.
     */
    public final javax.inject.Provider providerSetDeviceUseCaseProvider$app_release;
    /**
     * Yields the DeviceManager, the fifteenth argument.
     */
    public final javax.inject.Provider devicePrefsRepository$app_release;
    /**
     * Yields the LoginProvidersHelpers, the sixteenth argument.
     */
    public final javax.inject.Provider provideUserStateSource$app_release;
    /**
     * An app.barcode.ServiceProvider rather than a javax.inject.Provider. Its get() result is cast
     * to MicrosoftAuthHelper, the seventeenth argument.
     */
    public final app.barcode.ServiceProvider googleLibraryLoginService$app_release;
    /**
     * Yields the GoogleLoginHandler, the eighteenth argument.
     */
    public final javax.inject.Provider skolonService$app_release;
    /**
     * Yields the SkolonLoginHandler, the nineteenth argument.
     */
    public final javax.inject.Provider colorFlowService$app_release;
    /**
     * Yields the FirebaseProjects, the twentieth argument.
     */
    public final javax.inject.Provider firebaseProjects$app_release;
    /**
     * Yields the AudioPlayerViewModel, the twenty-first argument.
     */
    public final javax.inject.Provider profileOrganizationRepository$app_release;
    /**
     * A dagger.internal.Factory called through get(). It yields the SearchRepository, the last
     * argument.
     */
    public final dagger.internal.Factory searchRepository;

    /**
     * Parameters are stored strictly in order. The field names do not tell what a provider yields;
     * the casts in get() do. Position 17 is an app.barcode.ServiceProvider, the last is a dagger.internal.Factory,
     * and all others are javax.inject.Provider.
     */
    public ViewModelFactory(javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2, javax.inject.Provider javaxProvider3, javax.inject.Provider javaxProvider4, javax.inject.Provider javaxProvider5, javax.inject.Provider javaxProvider6, javax.inject.Provider javaxProvider7, javax.inject.Provider javaxProvider8, javax.inject.Provider javaxProvider9, javax.inject.Provider javaxProvider10, javax.inject.Provider javaxProvider11, javax.inject.Provider javaxProvider12, javax.inject.Provider javaxProvider13, javax.inject.Provider javaxProvider14, javax.inject.Provider javaxProvider15, javax.inject.Provider javaxProvider16, app.barcode.ServiceProvider serviceProvider, javax.inject.Provider javaxProvider17, javax.inject.Provider javaxProvider18, javax.inject.Provider javaxProvider19, javax.inject.Provider javaxProvider20, dagger.internal.Factory provider) {
        this.serviceBundle$app_release = javaxProvider;
        this.evmeRiaCheckoutRepository$app_release = javaxProvider2;
        this.searchBooksUseCase$app_release = javaxProvider3;
        this.settingsDataStore$app_release = javaxProvider4;
        this.rolesAndPermissionsProvider$app_release = javaxProvider5;
        this.coverUrlBuilder$app_release = javaxProvider6;
        this.accountPrefsProvider$app_release = javaxProvider7;
        this.rentNowService$app_release = javaxProvider8;
        this.booksInLibraryService$app_release = javaxProvider9;
        this.context$app_release = javaxProvider10;
        this.downloadService$app_release = javaxProvider11;
        this.authService$app_release = javaxProvider12;
        this.connectivityMonitor$app_release = javaxProvider13;
        this.providerSetDeviceUseCaseProvider$app_release = javaxProvider14;
        this.devicePrefsRepository$app_release = javaxProvider15;
        this.provideUserStateSource$app_release = javaxProvider16;
        this.googleLibraryLoginService$app_release = serviceProvider;
        this.skolonService$app_release = javaxProvider17;
        this.colorFlowService$app_release = javaxProvider18;
        this.firebaseProjects$app_release = javaxProvider19;
        this.profileOrganizationRepository$app_release = javaxProvider20;
        this.searchRepository = provider;
    }

    @Override
    public final Object get() {
        // Every source's get() runs exactly once per call, in this order. If one throws or fails
        // its cast, the remaining sources are not asked and no view model is returned.
        app.auth.AuthService authService = (app.auth.AuthService) this.serviceBundle$app_release.get();
        app.repository.AccountRepository accountRepository = (app.repository.AccountRepository) this.evmeRiaCheckoutRepository$app_release.get();
        app.repository.SearchConfigRepository searchConfigRepository = (app.repository.SearchConfigRepository) this.searchBooksUseCase$app_release.get();
        app.search.ConnectivityMonitor connectivityMonitor = (app.search.ConnectivityMonitor) this.settingsDataStore$app_release.get();
        app.search.ServiceBundle serviceBundle = (app.search.ServiceBundle) this.rolesAndPermissionsProvider$app_release.get();
        app.repository.ProfileOrganizationRepository profileOrganizationRepository = (app.repository.ProfileOrganizationRepository) this.coverUrlBuilder$app_release.get();
        app.barcode.CoverUrlBuilder coverUrlBuilder = (app.barcode.CoverUrlBuilder) this.accountPrefsProvider$app_release.get();
        app.repository.EvmeRiaCheckoutRepository evmeRiaCheckoutRepository = (app.repository.EvmeRiaCheckoutRepository) this.rentNowService$app_release.get();
        app.repository.LoanRepository loanRepository = (app.repository.LoanRepository) this.booksInLibraryService$app_release.get();
        android.content.Context context = (android.content.Context) this.context$app_release.get();
        app.dorbelia.prefs.EbookDownloadManager ebookDownloadManager = (app.dorbelia.prefs.EbookDownloadManager) this.downloadService$app_release.get();
        app.repository.BookProgressRepository bookProgressRepository = (app.repository.BookProgressRepository) this.authService$app_release.get();
        app.firebase.RemoteConfigRepository remoteConfigRepository = (app.firebase.RemoteConfigRepository) this.connectivityMonitor$app_release.get();
        app.repository.LibraryCardsRepository libraryCardsRepository = (app.repository.LibraryCardsRepository) this.providerSetDeviceUseCaseProvider$app_release.get();
        app.repository.DeviceManager deviceManager = (app.repository.DeviceManager) this.devicePrefsRepository$app_release.get();
        app.util.LoginProvidersHelpers userStateSource = (app.util.LoginProvidersHelpers) this.provideUserStateSource$app_release.get();
        app.account.MicrosoftAuthHelper microsoftAuthHelper = (app.account.MicrosoftAuthHelper) this.googleLibraryLoginService$app_release.get();
        app.account.GoogleLoginHandler googleLoginHandler = (app.account.GoogleLoginHandler) this.skolonService$app_release.get();
        app.repository.SkolonLoginHandler skolonLoginHandler = (app.repository.SkolonLoginHandler) this.colorFlowService$app_release.get();
        app.firebase.FirebaseProjects firebaseProjects = (app.firebase.FirebaseProjects) this.firebaseProjects$app_release.get();
        app.audio.playback.AudioPlayerViewModel audioPlayerService = (app.audio.playback.AudioPlayerViewModel) this.profileOrganizationRepository$app_release.get();
        app.search.SearchRepository searchRepository = (app.search.SearchRepository) this.searchRepository.get();
        // The arguments follow field order. Reordering fields or constructor parameters therefore
        // requires this call to stay aligned with LoginViewModel's parameter list.
        return new LoginViewModel(authService, accountRepository, searchConfigRepository, connectivityMonitor, serviceBundle, profileOrganizationRepository, coverUrlBuilder, evmeRiaCheckoutRepository, loanRepository, context, ebookDownloadManager, bookProgressRepository, remoteConfigRepository, libraryCardsRepository, deviceManager, userStateSource, microsoftAuthHelper, googleLoginHandler, skolonLoginHandler, firebaseProjects, audioPlayerService, searchRepository);
    }
}
