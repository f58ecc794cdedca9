package app.search2;

import app.barcode.CoverUrlBuilder;
import app.firebase.FirebaseProjects;
import app.repository.ProfileOrganizationRepository;
import app.repository.AccountRepository;
import app.repository.AuthStateHolder;
import app.repository.BookShelfRepository;
import app.repository.LoanRepository;
import app.repository.ViewedBooksRepository;
import app.search.ConnectivityMonitor;
import app.search.SearchRepository;
import android.content.Context;

public final class SearchModuleProvider implements pb.b_2
{
    public final ic.a_2 previewThemeProvider;
    public final ic.a_2 searchRepositoryProvider;
    public final ic.a_2 contextProvider;
    public final ic.a_2 profileRepositoryProvider;
    public final ic.a_2 loanRepositoryProvider;
    public final ic.a_2 coverUrlBuilderProvider;
    public final ic.a_2 connectivityMonitorProvider;
    public final ic.a_2 firebaseProjectsProvider;
    public final ic.a_2 authStateHolderProvider;
    public final ic.a_2 organizationRepositoryProvider;
    public final pb.b_2 bookShelfRepositoryProvider;

    public SearchModuleProvider(
            ic.a_2 contextProvider,
            ic.a_2 searchRepositoryProvider,
            ic.a_2 previewThemeProvider,
            ic.a_2 profileRepositoryProvider,
            ic.a_2 loanRepositoryProvider,
            ic.a_2 coverUrlBuilderProvider,
            ic.a_2 connectivityMonitorProvider,
            ic.a_2 firebaseProjectsProvider,
            ic.a_2 authStateHolderProvider,
            ic.a_2 organizationRepositoryProvider,
            pb.b_2 bookShelfRepositoryProvider)
    {
        this.contextProvider = contextProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.previewThemeProvider = previewThemeProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.loanRepositoryProvider = loanRepositoryProvider;
        this.coverUrlBuilderProvider = coverUrlBuilderProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.firebaseProjectsProvider = firebaseProjectsProvider;
        this.authStateHolderProvider = authStateHolderProvider;
        this.organizationRepositoryProvider = organizationRepositoryProvider;
        this.bookShelfRepositoryProvider = bookShelfRepositoryProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.contextProvider.get();
        SearchRepository searchRepository = (SearchRepository)this.searchRepositoryProvider.get();
        ViewedBooksRepository previewTheme = (ViewedBooksRepository)this.previewThemeProvider.get();
        AccountRepository profileRepository = (AccountRepository)this.profileRepositoryProvider.get();
        LoanRepository loanRepository = (LoanRepository)this.loanRepositoryProvider.get();
        CoverUrlBuilder coverUrlBuilder = (CoverUrlBuilder)this.coverUrlBuilderProvider.get();
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)this.connectivityMonitorProvider.get();
        FirebaseProjects firebaseProjects = (FirebaseProjects)this.firebaseProjectsProvider.get();
        AuthStateHolder authStateHolder = (AuthStateHolder)this.authStateHolderProvider.get();
        ProfileOrganizationRepository organizationRepository = (ProfileOrganizationRepository)this.organizationRepositoryProvider.get();
        BookShelfRepository bookShelfRepository = (BookShelfRepository)this.bookShelfRepositoryProvider.get();
        return new SearchViewModel(context, searchRepository, previewTheme, profileRepository, loanRepository, coverUrlBuilder, connectivityMonitor, firebaseProjects, authStateHolder, organizationRepository, bookShelfRepository);
    }
}
