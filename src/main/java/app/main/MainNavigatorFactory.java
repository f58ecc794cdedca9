package app.main;

import android.content.Context;

import app.account.GoogleLoginHandler;
import app.account.MicrosoftAuthHelper;
import app.audio.playback.AudioPlayerViewModel;
import app.auth.AuthService;
import app.barcode.CoverUrlBuilder;
import app.dorbelia.prefs.EbookDownloadManager;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.repository.BookProgressRepository;
import app.repository.DeviceManager;
import app.repository.EvmeRiaCheckoutRepository;
import app.repository.LibraryCardsRepository;
import app.repository.LoanRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.AccountRepository;
import app.repository.SearchConfigRepository;
import app.repository.SkolonLoginHandler;
import app.search.ConnectivityMonitor;
import app.search.SearchRepository;
import app.search.ServiceBundle;
import app.util.LoginProvidersHelpers;

/**
 * Makes the activity's view model (LoginViewModel, the viewModelMap's first entry) on every get().
 * The providers come in the order of the view model's constructor parameters.
 */
public final class MainNavigatorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider[] providers;

    public MainNavigatorFactory(javax.inject.Provider authService, javax.inject.Provider profileRepository, javax.inject.Provider configRepository,
            javax.inject.Provider connectionStateRepository, javax.inject.Provider sessionRepository, javax.inject.Provider organizationRepository,
            javax.inject.Provider coverUtil, javax.inject.Provider evmeRiaRepository, javax.inject.Provider loanRepository, javax.inject.Provider context,
            javax.inject.Provider bbDownloadManager, javax.inject.Provider bookProgressRepository, javax.inject.Provider remoteConfigUtil,
            javax.inject.Provider libraryCardRepository, javax.inject.Provider deviceSessionRepository, javax.inject.Provider loginProvidersHelpers,
            javax.inject.Provider microsoftAuthHelper, javax.inject.Provider googleAuthHelper, javax.inject.Provider skolonRepository, javax.inject.Provider projects,
            javax.inject.Provider audioPlayerService, javax.inject.Provider searchRepository) {
        this.providers = new javax.inject.Provider[] {authService, profileRepository, configRepository,
            connectionStateRepository, sessionRepository, organizationRepository, coverUtil,
            evmeRiaRepository, loanRepository, context, bbDownloadManager, bookProgressRepository,
            remoteConfigUtil, libraryCardRepository, deviceSessionRepository, loginProvidersHelpers,
            microsoftAuthHelper, googleAuthHelper, skolonRepository, projects, audioPlayerService,
            searchRepository};
    }

    @Override
    public final Object get() {
        javax.inject.Provider[] p = this.providers;
        return new LoginViewModel((AuthService) p[0].get(), (AccountRepository) p[1].get(),
            (SearchConfigRepository) p[2].get(), (ConnectivityMonitor) p[3].get(),
            (ServiceBundle) p[4].get(), (ProfileOrganizationRepository) p[5].get(),
            (CoverUrlBuilder) p[6].get(), (EvmeRiaCheckoutRepository) p[7].get(),
            (LoanRepository) p[8].get(), (Context) p[9].get(), (EbookDownloadManager) p[10].get(),
            (BookProgressRepository) p[11].get(), (RemoteConfigRepository) p[12].get(),
            (LibraryCardsRepository) p[13].get(), (DeviceManager) p[14].get(),
            (LoginProvidersHelpers) p[15].get(), (MicrosoftAuthHelper) p[16].get(),
            (GoogleLoginHandler) p[17].get(), (SkolonLoginHandler) p[18].get(),
            (FirebaseProjects) p[19].get(), (AudioPlayerViewModel) p[20].get(),
            (SearchRepository) p[21].get());
    }
}
