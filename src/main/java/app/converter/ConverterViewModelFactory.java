package app.converter;

import android.content.Context;

import app.auth.AuthService;
import app.barcode.CoverUrlBuilder;
import app.barcode.MembershipRepository;
import app.dorbelia.prefs.EbookDownloadManager;
import app.elridex.ElriDexViewModel;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import app.repository.AccountRepository;
import app.repository.BookProgressRepository;
import app.repository.EvmeRiaCheckoutRepository;
import app.repository.GroupRepository;
import app.repository.LoanRepository;
import app.repository.ProfileOrganizationRepository;
import app.repository.ViewedBooksRepository;
import app.search.BookRepository;
import app.search.ConnectivityMonitor;
import app.search.MyListRepository;
import app.search.SearchRepository;

/** Makes the book page's view model (ElriDexViewModel) on every get(), from its eighteen providers in order. */
public final class ConverterViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider[] p;

    public ConverterViewModelFactory(javax.inject.Provider authService, javax.inject.Provider bookRepository,
            javax.inject.Provider loanRepository, javax.inject.Provider bookProgressRepository, javax.inject.Provider myListRepository,
            javax.inject.Provider viewedBooksRepository, javax.inject.Provider profileRepository, javax.inject.Provider coverUtil,
            javax.inject.Provider downloadManager, javax.inject.Provider connectivity, javax.inject.Provider searchRepository,
            javax.inject.Provider organizationRepository, javax.inject.Provider evmeRiaRepository, javax.inject.Provider projects,
            javax.inject.Provider groupRepository, javax.inject.Provider context, javax.inject.Provider remoteConfig,
            javax.inject.Provider membershipRepository) {
        this.p = new javax.inject.Provider[] {authService, bookRepository, loanRepository, bookProgressRepository,
            myListRepository, viewedBooksRepository, profileRepository, coverUtil, downloadManager, connectivity,
            searchRepository, organizationRepository, evmeRiaRepository, projects, groupRepository, context, remoteConfig,
            membershipRepository};
    }

    @Override
    public final Object get() {
        return new ElriDexViewModel((AuthService) p[0].get(), (BookRepository) p[1].get(), (LoanRepository) p[2].get(),
            (BookProgressRepository) p[3].get(), (MyListRepository) p[4].get(), (ViewedBooksRepository) p[5].get(),
            (AccountRepository) p[6].get(), (CoverUrlBuilder) p[7].get(), (EbookDownloadManager) p[8].get(),
            (ConnectivityMonitor) p[9].get(), (SearchRepository) p[10].get(), (ProfileOrganizationRepository) p[11].get(),
            (EvmeRiaCheckoutRepository) p[12].get(), (FirebaseProjects) p[13].get(), (GroupRepository) p[14].get(),
            (Context) p[15].get(), (RemoteConfigRepository) p[16].get(), (MembershipRepository) p[17].get());
    }
}
