package app.scanner;

import app.account.GoogleLoginHandler;
import app.account.MicrosoftAuthHelper;
import app.auth.AuthService;
import app.auth.viewmodel.ProfileViewModel;
import app.barcode.CoverUrlBuilder;
import app.dorbelia.prefs.EbookDownloadManager;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.repository.AccountRepository;
import app.repository.AuthStateHolder;
import app.repository.DeviceManager;
import app.repository.LibraryCardsRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.SearchConfigRepository;
import app.repository.SkolonLoginHandler;
import app.repository.StatsRepository;
import app.search.ConnectivityMonitor;
import app.search.HistoryBookPager;
import app.search.SearchRepository;
import app.util.LoginProvidersHelpers;

/** Makes the profile and settings view model (ProfileViewModel) on every get(), from its twenty providers in order. */
public final class BarcodeViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider[] p;

    public BarcodeViewModelFactory(javax.inject.Provider profileRepository, javax.inject.Provider libraryCardRepository,
            javax.inject.Provider statsRepository, javax.inject.Provider coverUtil, javax.inject.Provider connectivity,
            javax.inject.Provider configRepository, javax.inject.Provider avatarRepository, javax.inject.Provider firebaseAuthService,
            javax.inject.Provider projects, javax.inject.Provider remoteConfig, javax.inject.Provider organizationRepository,
            javax.inject.Provider historyBookRepository, javax.inject.Provider downloadManager, javax.inject.Provider searchRepository,
            javax.inject.Provider skolonRepository, javax.inject.Provider microsoftAuthHelper, javax.inject.Provider googleAuthHelper,
            javax.inject.Provider authService, javax.inject.Provider deviceSessionRepository, javax.inject.Provider loginProvidersHelpers) {
        this.p = new javax.inject.Provider[] {profileRepository, libraryCardRepository, statsRepository, coverUtil,
            connectivity, configRepository, avatarRepository, firebaseAuthService, projects, remoteConfig,
            organizationRepository, historyBookRepository, downloadManager, searchRepository, skolonRepository,
            microsoftAuthHelper, googleAuthHelper, authService, deviceSessionRepository, loginProvidersHelpers};
    }

    @Override
    public final Object get() {
        return new ProfileViewModel((AccountRepository) p[0].get(), (LibraryCardsRepository) p[1].get(),
            (StatsRepository) p[2].get(), (CoverUrlBuilder) p[3].get(), (ConnectivityMonitor) p[4].get(),
            (SearchConfigRepository) p[5].get(), (AuthStateHolder) p[6].get(), (AuthService) p[7].get(),
            (FirebaseProjects) p[8].get(), (RemoteConfigRepository) p[9].get(), (ProfileOrganizationRepository) p[10].get(),
            (HistoryBookPager) p[11].get(), (EbookDownloadManager) p[12].get(), (SearchRepository) p[13].get(),
            (SkolonLoginHandler) p[14].get(), (MicrosoftAuthHelper) p[15].get(), (GoogleLoginHandler) p[16].get(),
            (AuthService) p[17].get(), (DeviceManager) p[18].get(), (LoginProvidersHelpers) p[19].get());
    }
}
