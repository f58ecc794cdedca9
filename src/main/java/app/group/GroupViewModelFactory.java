package app.group;

import android.content.Context;

import app.barcode.CoverUrlBuilder;
import app.dorbelia.prefs.EbookDownloadManager;
import app.firebase.FirebaseProjects;
import app.home.LoansViewModel;
import app.repository.AccountRepository;
import app.repository.AuthStateHolder;
import app.repository.BookProgressRepository;
import app.repository.EvmeRiaCheckoutRepository;
import app.repository.LoanRepository;
import app.repository.ProfileOrganizationRepository;
import app.search.BookRepository;
import app.search.ConnectivityMonitor;
import app.search.HistoryBookPager;
import app.search.MyListRepository;

/** Makes the home tab's view model (LoansViewModel) on every get(), from its fourteen providers in order. */
public final class GroupViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider[] p;

    public GroupViewModelFactory(javax.inject.Provider loanRepository, javax.inject.Provider historyBookRepository,
            javax.inject.Provider bookProgressRepository, javax.inject.Provider connectivity, javax.inject.Provider profileRepository,
            javax.inject.Provider evmeRiaRepository, javax.inject.Provider myListRepository, javax.inject.Provider bookRepository,
            javax.inject.Provider avatarRepository, javax.inject.Provider coverUtil, javax.inject.Provider context,
            javax.inject.Provider projects, javax.inject.Provider organizationRepository, javax.inject.Provider downloadManager) {
        this.p = new javax.inject.Provider[] {loanRepository, historyBookRepository, bookProgressRepository, connectivity,
            profileRepository, evmeRiaRepository, myListRepository, bookRepository, avatarRepository, coverUtil, context,
            projects, organizationRepository, downloadManager};
    }

    @Override
    public final Object get() {
        return new LoansViewModel((LoanRepository) p[0].get(), (HistoryBookPager) p[1].get(),
            (BookProgressRepository) p[2].get(), (ConnectivityMonitor) p[3].get(), (AccountRepository) p[4].get(),
            (EvmeRiaCheckoutRepository) p[5].get(), (MyListRepository) p[6].get(), (BookRepository) p[7].get(),
            (AuthStateHolder) p[8].get(), (CoverUrlBuilder) p[9].get(), (Context) p[10].get(),
            (FirebaseProjects) p[11].get(), (ProfileOrganizationRepository) p[12].get(), (EbookDownloadManager) p[13].get());
    }
}
