/*
 * Factory that assembles a SearchViewModel from eleven injected providers. The constructor only
 * stores the providers. Each get call asks every provider for its value once, casts each value to
 * the type the view model needs, and passes them to the SearchViewModel constructor in a fixed
 * order. Nothing is cached here, so each get returns a new view model.
 */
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

public final class SearchModuleProvider implements dagger.internal.Factory
{
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to callers.
     */
    public final javax.inject.Provider previewThemeProvider;
    public final javax.inject.Provider searchRepositoryProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider profileRepositoryProvider;
    public final javax.inject.Provider loanRepositoryProvider;
    public final javax.inject.Provider coverUrlBuilderProvider;
    public final javax.inject.Provider connectivityMonitorProvider;
    public final javax.inject.Provider firebaseProjectsProvider;
    public final javax.inject.Provider authStateHolderProvider;
    public final javax.inject.Provider organizationRepositoryProvider;
    /**
     * Unlike the other fields, this one is typed as a Dagger Factory. A Factory is itself a
     * Provider, so get works on it the same way.
     */
    public final dagger.internal.Factory bookShelfRepositoryProvider;

    /**
     * Every parameter except the last shares one declared type, so passing two providers in
     * swapped positions still compiles. The mismatch surfaces only when get casts the values.
     */
    public SearchModuleProvider(
            javax.inject.Provider contextProvider,
            javax.inject.Provider searchRepositoryProvider,
            javax.inject.Provider previewThemeProvider,
            javax.inject.Provider profileRepositoryProvider,
            javax.inject.Provider loanRepositoryProvider,
            javax.inject.Provider coverUrlBuilderProvider,
            javax.inject.Provider connectivityMonitorProvider,
            javax.inject.Provider firebaseProjectsProvider,
            javax.inject.Provider authStateHolderProvider,
            javax.inject.Provider organizationRepositoryProvider,
            dagger.internal.Factory bookShelfRepositoryProvider)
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
        // Providers are queried in the same order as the view model's arguments. A provider that
        // returns the wrong type throws ClassCastException at its cast, before the view model is
        // built.
        Context context = (Context)this.contextProvider.get();
        SearchRepository searchRepository = (SearchRepository)this.searchRepositoryProvider.get();
        // previewThemeProvider must supply a ViewedBooksRepository, which becomes the view model's
        // third argument.
        ViewedBooksRepository previewTheme = (ViewedBooksRepository)this.previewThemeProvider.get();
        // profileRepositoryProvider must supply an AccountRepository, which fills the fourth
        // argument.
        AccountRepository profileRepository = (AccountRepository)this.profileRepositoryProvider.get();
        LoanRepository loanRepository = (LoanRepository)this.loanRepositoryProvider.get();
        CoverUrlBuilder coverUrlBuilder = (CoverUrlBuilder)this.coverUrlBuilderProvider.get();
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)this.connectivityMonitorProvider.get();
        FirebaseProjects firebaseProjects = (FirebaseProjects)this.firebaseProjectsProvider.get();
        AuthStateHolder authStateHolder = (AuthStateHolder)this.authStateHolderProvider.get();
        ProfileOrganizationRepository organizationRepository = (ProfileOrganizationRepository)this.organizationRepositoryProvider.get();
        BookShelfRepository bookShelfRepository = (BookShelfRepository)this.bookShelfRepositoryProvider.get();
        // Each call creates a new SearchViewModel. Whether its dependencies are shared between
        // view models depends on the providers passed in, not on this factory.
        return new SearchViewModel(context, searchRepository, previewTheme, profileRepository, loanRepository, coverUrlBuilder, connectivityMonitor, firebaseProjects, authStateHolder, organizationRepository, bookShelfRepository);
    }
}
