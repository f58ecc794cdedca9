/*
 * Wires the app's object graph by hand from two constructor arguments. Nineteen InjectorProvider
 * fields, each given this component and a distinct int, come from field initializers. The
 * constructor then builds a chain of Provider fields from the arguments and from each other, most
 * of them wrapped in DoubleCheck.of. Eighteen unwrapped factories are registered against
 * view-model classes in a map that ends up behind fragmentInjectorFactories. fragmentInjectorMap
 * maps nineteen screen classes to the InjectorProvider fields, buildInjector wraps a fresh copy of
 * that map in a DispatchingInjector, and injectMembers gives such an injector to an App.
 */
package app.di;

import app.account.AccountViewModel;
import app.account.Buffer2;
import app.account.DispatchingInjector;
import app.audio.playback.AudioPlaybackViewModel;
import app.audio.playback.AudioPlayerViewModelProvider;
import app.auth.BookDetailScreen;
import app.garrario.GarraRioViewModel;
import app.barcode.ContextualProvider;
import app.barcode.IndexedProvider;
import app.barcode.ServiceProvider;
import app.booksearch.ui.BookSearchViewModel;
import app.builder.ClassMapBuilder;
import app.camera.CameraFactory;
import app.collect.ArrayFrozenMap;
import app.collect.FrozenMap;
import app.collect.SizePreconditions;
import app.collection.MapBuilder;
import app.help.view.HelpViewModel;
import app.elridex.ElriDexViewModel;
import app.converter.ConverterViewModelFactory;
import terms.EventLogger;
import app.download.DownloadViewModelFactory;
import app.firebase.ProjectCountry;
import app.group.GroupViewModel;
import app.group.GroupViewModelFactory;
import app.inject.DoubleCheck;
import app.inject.Provider;
import app.injector.MemberInjector;
import app.main.MainNavigatorFactory;
import app.main.LoginViewModel;
import app.mlkit.util.MlKitUtils;
import app.evmeria.CoverLoader;
import app.evmeria.EvmeRiaViewModel;
import app.reader.ReaderFactory;
import app.reader.ReaderViewModel;
import app.home.LoansViewModel;
import app.repository.ViewModelFactory;
import app.auth.viewmodel.ProfileViewModel;
import app.scanner.BarcodeViewModelFactory;
import app.search.RepositoryProvider;
import app.search.SearchIndexProvider;
import app.search.StoreProvider;
import app.search2.SearchModuleProvider;
import app.search2.SearchViewModel;
import community.CommunityViewModel;
import app.series.BookshelfSearchViewModel;
import app.store.StoreViewModelFactory;
import avatarbuilder.AvatarBuilderViewModel;
import app.util.MapUtils;

import com.dorbelia.core.models.BBVersion_Factory;
import com.dorbelia.library.App;
import com.dorbelia.library.MainActivity;
import com.dorbelia.library.about_book.ElriDexFragment;
import com.dorbelia.library.about_series.BridaNoFragment;
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment;
import com.dorbelia.library.audio_book.AudioPlayerFragment;
import com.dorbelia.library.avatar_builder.AvatarBuilderFragment;
import com.dorbelia.library.colibrio.ColibrioFragment;
import com.dorbelia.library.community.CommunityFragment;
import com.dorbelia.library.group_overview.GroupOverviewFragment;
import com.dorbelia.library.help.HelpFragment;
import com.dorbelia.library.home.HomeFragment;
import com.dorbelia.library.join_codes.GarraRioFragment;
import com.dorbelia.library.library.LibraryFragment;
import com.dorbelia.library.login.LoginFragment;
import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment;
import com.dorbelia.library.profile.ProfileFragment;
import com.dorbelia.library.profile.settings.SettingsFragment;
import com.dorbelia.library.search.SearchFragment;
import com.dorbelia.library.terms.TermsFragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implements MemberInjector only to fill an App in injectMembers; one instance holds every
 * provider, so the App and the fragments filled through FragmentMembersInjector2 draw on the same
 * fields.
 */
public final class AppComponent implements MemberInjector {

  public final AppComponent appComponent = this;

  /**
   * Each of the nineteen InjectorProvider fields takes this component and a distinct int from 0 to
   * 18: 10 to 18 for these first nine, 0 to 9 for the ten after them. fragmentInjectorMap uses
   * every one as a value, keyed by the screen class its field name refers to.
   */
  public final InjectorProvider mainActivityInjector = new InjectorProvider(this, 10);

  public final InjectorProvider loginFragmentInjector = new InjectorProvider(this, 11);

  public final InjectorProvider homeFragmentInjector = new InjectorProvider(this, 12);

  public final InjectorProvider garraRioFragmentInjector = new InjectorProvider(this, 13);

  public final InjectorProvider termsFragmentInjector = new InjectorProvider(this, 14);

  public final InjectorProvider avatarBuilderFragmentInjector = new InjectorProvider(this, 15);

  public final InjectorProvider evmeRiaReaderFragmentInjector = new InjectorProvider(this, 16);

  public final InjectorProvider colibrioFragmentInjector = new InjectorProvider(this, 17);

  public final InjectorProvider addEvmeRiaFragmentInjector = new InjectorProvider(this, 18);

  /**
   * Numbering restarts here: communityFragmentInjector takes 0 and the ints rise by one down to
   * bridaNoFragmentInjector at 9, so declaration order and int order differ.
   */
  public final InjectorProvider communityFragmentInjector = new InjectorProvider(this, 0);

  public final InjectorProvider libraryFragmentInjector = new InjectorProvider(this, 1);

  public final InjectorProvider searchFragmentInjector = new InjectorProvider(this, 2);

  public final InjectorProvider elriDexFragmentInjector = new InjectorProvider(this, 3);

  public final InjectorProvider groupOverviewFragmentInjector = new InjectorProvider(this, 4);

  public final InjectorProvider profileFragmentInjector = new InjectorProvider(this, 5);

  public final InjectorProvider settingsFragmentInjector = new InjectorProvider(this, 6);

  public final InjectorProvider helpFragmentInjector = new InjectorProvider(this, 7);

  public final InjectorProvider audioPlayerFragmentInjector = new InjectorProvider(this, 8);

  public final InjectorProvider bridaNoFragmentInjector = new InjectorProvider(this, 9);

  /**
   * Field initializers run in textual order before the constructor body, so these four providers
   * exist when the constructor reads them, and contextProvider may read applicationContext only
   * because it is declared below it.
   */
  public final Provider applicationContext = DoubleCheck.of(ProjectCountry.instance);

  public final Provider contextProvider = DoubleCheck.of(new app.auth.ServiceProvider(applicationContext, 0));

  /**
   * dataStoreProvider and retrofitProvider use the same IndexedProvider class over the same
   * applicationContext and differ only in the int passed, 3 here and 1 below.
   */
  public final Provider dataStoreProvider = DoubleCheck.of(new IndexedProvider(applicationContext, 3));

  public final Provider retrofitProvider = DoubleCheck.of(new IndexedProvider(applicationContext, 1));

  /**
   * Each blank final below is assigned exactly once in the constructor. Java rejects reading one
   * by its simple name before its assignment, so every provider must stay below the assignments of
   * the providers passed into it; swapping two dependent steps stops compilation.
   */
  public final Provider networkClient;

  public final Provider repository;

  public final Provider bbVersion;

  public final Provider updateChecker;

  public final Provider sessionStore;

  public final Provider bookVersionStore;

  public final Provider syncManager;

  public final Provider tokenStore;

  public final Provider timeProvider;

  public final Provider userRepository;

  public final Provider bookRepository;

  public final Provider bookDatabase;

  public final Provider progressStore;

  public final Provider readerSettings;

  public final Provider audioPlayerViewModelProvider;

  public final Provider libraryStore;

  public final Provider networkApi;

  public final ServiceProvider contentSyncEventProcessor;

  public final Provider delta;

  public final Provider groupStore;

  public final Provider tokenHolder;

  public final Provider profileFacade;

  public final Provider searchIndex;

  public final MainNavigatorFactory mainNavigatorFactory;

  public final Provider groupApi;

  public final ViewModelFactory viewModelFactory;

  public final Provider authInterceptor;

  public final ServiceProvider authenticator;

  public final Provider userRepository2;

  public final ContextualProvider textSearch;

  public final Provider notificationStore;

  public final Provider evmeRiaViewModel_Factory;

  public final Provider analyticsTracker;

  public final ReaderFactory downloadManager;

  public final Provider avatarActivity_MembersInjector;

  public final ServiceProvider shelfRepository;

  public final Provider profileFragment_MembersInjector;

  public final GroupViewModelFactory groupSyncService;

  public final Provider readingSessionManager;

  public final Provider communityRepository;

  public final DownloadViewModelFactory factory;

  public final ViewModelFactory generalSettingsFragment_MembersInjector;

  public final Provider settingsStore;

  public final Provider seriesProvider;

  public final SearchModuleProvider avatarProvider;

  public final ConverterViewModelFactory jsonConverter;

  public final StoreViewModelFactory presenterFactory2;

  public final Provider cameraViewModel_Factory;

  public final ViewModelFactory bookSearchViewModel_Factory;

  public final BarcodeViewModelFactory barcodeFragment_MembersInjector;

  public final AudioPlayerViewModelProvider storeProvider;

  public final StoreProvider coverLoader;

  public final CoverLoader replaceProgressManager;

  public final IndexedProvider contentManager;

  /**
   * Set as the constructor's last step; FragmentMembersInjector2 casts what its get returns to
   * ViewModelProvider.Factory for four fragment types.
   */
  public final Provider fragmentInjectorFactories;

  /**
   * Suppresses unchecked warnings from the raw types used in this body; it has no effect at run
   * time, where each cast is still checked.
   */
  @SuppressWarnings("unchecked")
  public AppComponent(MlKitUtils mlKitUtilsParam, App appParam) {
    // appParam enters the graph only through this local, which only networkClient uses, as it
    // alone uses mlKitUtilsParam; any provider depending on either constructor argument therefore
    // does so through networkClient.
    app.auth.ServiceProvider appBinding = new app.auth.ServiceProvider(appParam, 2);

    this.networkClient = DoubleCheck.of(new app.auth.ServiceProvider(mlKitUtilsParam, appBinding));

    // The casts turn the Provider-typed fields into javax.inject.Provider. One throws ClassCastException
    // at construction if the object behind that field does not implement javax.inject.Provider.
    this.repository = DoubleCheck.of(
      new ViewModelFactory(
              (javax.inject.Provider) contextProvider,
              (javax.inject.Provider) dataStoreProvider,
              (javax.inject.Provider) applicationContext,
              (javax.inject.Provider) retrofitProvider,
              networkClient));

    // Takes networkClient alone; updateChecker, bookVersionStore, userRepository and tokenHolder
    // take bbVersion in turn, so they must stay below this line.
    this.bbVersion = DoubleCheck.of(BBVersion_Factory.create(networkClient));

    this.updateChecker =
        DoubleCheck.of(
            new Buffer2(
                bbVersion, (javax.inject.Provider) applicationContext, (javax.inject.Provider) retrofitProvider));

    // IndexedProvider is reused with different ints over one input: networkClient with 2 here, 6
    // for bookDatabase and 7 for networkApi; retrofitProvider with 0 for tokenStore and 4 for
    // contentManager.
    this.sessionStore = DoubleCheck.of(
        new IndexedProvider(
            networkClient, 2));

    // StoreProvider takes each int from 0 to 6 once: 0 avatarActivity_MembersInjector, 1
    // evmeRiaViewModel_Factory, 2 here, 3 notificationStore, 4 communityStore, 5 groupStore, 6
    // coverLoader.
    this.bookVersionStore =
        DoubleCheck.of(
            new StoreProvider(
                contextProvider, dataStoreProvider, bbVersion, 2));

    this.syncManager =
        DoubleCheck.of(
            new RepositoryProvider(
                dataStoreProvider, repository, retrofitProvider, applicationContext, 4));

    this.tokenStore = DoubleCheck.of(
        new IndexedProvider(
            retrofitProvider, 0));

    // Wraps the static BookDetailScreen.instance rather than a newly built object, as
    // applicationContext and cameraViewModel_Factory do with their static instances; it has no
    // inputs, yet must precede userRepository and every other reader of timeProvider.
    this.timeProvider = DoubleCheck.of(BookDetailScreen.instance);

    this.userRepository =
        DoubleCheck.of(
            new ViewModelFactory(
                (javax.inject.Provider) contextProvider,
                timeProvider,
                (javax.inject.Provider) dataStoreProvider,
                (javax.inject.Provider) bbVersion,
                (javax.inject.Provider) applicationContext));

    this.bookRepository =
        DoubleCheck.of(
            new RepositoryProvider(
                contextProvider,
                    dataStoreProvider,
                    applicationContext,
                    networkClient,
                    3));

    this.bookDatabase =
        DoubleCheck.of(
            new IndexedProvider(
                networkClient, 6));

    this.progressStore =
        DoubleCheck.of(
            new ContextualProvider(
                contextProvider, dataStoreProvider, 3));

    this.readerSettings =
        DoubleCheck.of(
            new CoverLoader(
                contextProvider, timeProvider, dataStoreProvider, repository, applicationContext, 1));

    this.audioPlayerViewModelProvider =
        DoubleCheck.of(
            new AudioPlayerViewModelProvider(
                (javax.inject.Provider) networkClient,
                (javax.inject.Provider) contextProvider,
                (javax.inject.Provider) dataStoreProvider,
                (javax.inject.Provider) applicationContext,
                (javax.inject.Provider) sessionStore,
                (javax.inject.Provider) retrofitProvider));

    this.libraryStore =
        DoubleCheck.of(
            new ContextualProvider(
                contextProvider, repository, 0));

    this.networkApi = DoubleCheck.of(
        new IndexedProvider(
            networkClient, 7));

    // Left without DoubleCheck.of; the same object goes to mainNavigatorFactory, viewModelFactory
    // and barcodeFragment_MembersInjector.
    this.contentSyncEventProcessor =
        new ServiceProvider(
            (javax.inject.Provider) applicationContext, networkApi, (javax.inject.Provider) contextProvider,
            (javax.inject.Provider) retrofitProvider);

    this.delta = DoubleCheck.of(
        new Buffer2(
            (javax.inject.Provider) applicationContext, networkApi, (javax.inject.Provider) contextProvider));

    this.groupStore =
        DoubleCheck.of(
            new StoreProvider(
                contextProvider, timeProvider, applicationContext, 5));

    this.tokenHolder =
        DoubleCheck.of(
            new RepositoryProvider(
                dataStoreProvider, contextProvider, bbVersion, networkClient, 5));

    // Takes tokenHolder, bookRepository, progressStore, tokenStore, repository and networkClient,
    // so it has to follow all six assignments; mainNavigatorFactory and storeProvider take it in
    // turn.
    this.profileFacade =
        DoubleCheck.of(
            new AudioPlayerViewModelProvider(
                tokenHolder,
                (javax.inject.Provider) bookRepository,
                (javax.inject.Provider) progressStore,
                (javax.inject.Provider) tokenStore,
                (javax.inject.Provider) repository,
                (javax.inject.Provider) networkClient));

    // Takes seven providers plus the int 0, and is passed on to seven of the view-model factories
    // below, so it must precede all of them.
    this.searchIndex =
        DoubleCheck.of(
            new SearchIndexProvider(
                networkApi, tokenStore, updateChecker, syncManager, networkClient, applicationContext,
                repository, 0));

    // First of the eighteen factories left unwrapped and later registered in viewModelMap, here
    // for LoginViewModel; its twenty-two inputs include contentSyncEventProcessor, the only
    // unwrapped object that is not itself a map value.
    this.mainNavigatorFactory = new MainNavigatorFactory(
            contextProvider, repository, updateChecker, sessionStore, bookVersionStore, syncManager,
            tokenStore, userRepository, bookRepository, networkClient, bookDatabase, progressStore,
            retrofitProvider, readerSettings, audioPlayerViewModelProvider, libraryStore,
            contentSyncEventProcessor, delta, groupStore, applicationContext, profileFacade, searchIndex);

    // groupApi is read only by viewModelFactory, just below.
    this.groupApi = DoubleCheck.of(new IndexedProvider(
            networkApi, 5));

    // ViewModelFactory serves both as a DoubleCheck-wrapped provider, for repository and
    // userRepository, and, as here and in two later fields, as a bare factory registered in
    // viewModelMap.
    this.viewModelFactory =        new ViewModelFactory(
            (javax.inject.Provider) contextProvider, (javax.inject.Provider) updateChecker, (javax.inject.Provider) repository,
            (javax.inject.Provider) readerSettings, (javax.inject.Provider) sessionStore, (javax.inject.Provider) groupApi,
            (javax.inject.Provider) searchIndex, (javax.inject.Provider) retrofitProvider,
            (javax.inject.Provider) applicationContext, contentSyncEventProcessor, (javax.inject.Provider) delta,
            (javax.inject.Provider) syncManager
    );

    this.authInterceptor = DoubleCheck.of(
        new ContextualProvider(
            networkClient, applicationContext, 4));

    this.authenticator =
        new ServiceProvider(
            (javax.inject.Provider) repository, (javax.inject.Provider) sessionStore,
                authInterceptor,
                (javax.inject.Provider) contextProvider);

    this.userRepository2 =
        DoubleCheck.of(new ContextualProvider(dataStoreProvider, contextProvider, 2));

    // The only ContextualProvider built here without an int; it takes userRepository2 and
    // repository and stays unwrapped.
    this.textSearch =
        new ContextualProvider(userRepository2, repository);

    this.notificationStore = DoubleCheck.of(
        new StoreProvider(
            contextProvider, dataStoreProvider, networkClient, 3));

    this.evmeRiaViewModel_Factory = DoubleCheck.of(
            new StoreProvider(
        contextProvider, timeProvider, dataStoreProvider, 1));

    this.analyticsTracker =
        DoubleCheck.of(
            new ContextualProvider(
                dataStoreProvider,
                applicationContext,
                    1));

    this.downloadManager =
        new ReaderFactory(
            notificationStore, progressStore, evmeRiaViewModel_Factory, bookRepository, networkClient,
            tokenStore, sessionStore, repository, bookDatabase, contextProvider, analyticsTracker,
            tokenHolder, audioPlayerViewModelProvider);

    this.avatarActivity_MembersInjector =
        DoubleCheck.of(
            new StoreProvider(
                contextProvider, timeProvider, dataStoreProvider, 0));

    // ServiceProvider from app.barcode is built in two shapes: four providers alone, as for
    // contentSyncEventProcessor and authenticator, or four providers plus an int, 1 here and 0 for
    // communityRepository.
    this.shelfRepository =
        new ServiceProvider(
            userRepository,
                tokenStore,
                retrofitProvider,
                avatarActivity_MembersInjector,
                1);

    this.profileFragment_MembersInjector =
        DoubleCheck.of(
            new RepositoryProvider(
                contextProvider, timeProvider, dataStoreProvider, applicationContext, 0));

    this.groupSyncService =
        new GroupViewModelFactory(
            bookRepository,
                profileFragment_MembersInjector,
                progressStore,
                sessionStore,
                repository,
                userRepository,
                avatarActivity_MembersInjector,
                analyticsTracker,
                userRepository2,
                tokenStore,
                networkClient,
                applicationContext,
                syncManager,
                bookDatabase);

    this.readingSessionManager =
        DoubleCheck.of(
            new RepositoryProvider(
                dataStoreProvider, repository, applicationContext, networkClient, 2));

    // Kept local because only communityRepository takes it; it is the one DoubleCheck-wrapped
    // provider here that gets no field.
    Provider communityStore =
        DoubleCheck.of(
            new StoreProvider(
                contextProvider, timeProvider, dataStoreProvider, 4));

    // Read by factory, jsonConverter and storeProvider, so all three must follow it.
    this.communityRepository =
        DoubleCheck.of(
            new ServiceProvider(
                repository, readingSessionManager, syncManager, communityStore, 0));

    this.factory =
        new DownloadViewModelFactory(
            repository,
                sessionStore,
                readingSessionManager,
                authInterceptor,
                contextProvider,
                applicationContext,
                userRepository2,
                syncManager,
                communityRepository);

    this.generalSettingsFragment_MembersInjector =
        new ViewModelFactory(
            (javax.inject.Provider) repository,
                (javax.inject.Provider) syncManager,
                (javax.inject.Provider) profileFragment_MembersInjector,
                (javax.inject.Provider) progressStore,
                (javax.inject.Provider) tokenHolder,
                (javax.inject.Provider) readingSessionManager,
                (javax.inject.Provider) tokenStore,
                (javax.inject.Provider) userRepository2,
                (javax.inject.Provider) userRepository,
                (javax.inject.Provider) authInterceptor,
                (javax.inject.Provider) bookRepository,
                (javax.inject.Provider) applicationContext);

    this.settingsStore =
        DoubleCheck.of(
            new ContextualProvider(
                contextProvider, dataStoreProvider, 5));

    this.seriesProvider =
        DoubleCheck.of(
            new RepositoryProvider(
                dataStoreProvider, repository, applicationContext, retrofitProvider, 1));

    this.avatarProvider =
        new SearchModuleProvider(
            networkClient,
                searchIndex,
                settingsStore,
                repository,
                bookRepository,
                tokenStore,
                sessionStore,
                applicationContext,
                userRepository2,
                syncManager,
                seriesProvider);

    this.jsonConverter =
        new ConverterViewModelFactory(
            contextProvider, analyticsTracker, bookRepository, progressStore,
                avatarActivity_MembersInjector, settingsStore, repository, tokenStore, bookDatabase,
                sessionStore, searchIndex, syncManager, userRepository, applicationContext,
                readingSessionManager, networkClient, retrofitProvider, communityRepository);

    this.presenterFactory2 =
        new StoreViewModelFactory(
            (javax.inject.Provider) repository, (javax.inject.Provider) syncManager, seriesProvider,
                (javax.inject.Provider) sessionStore, (javax.inject.Provider) searchIndex, (javax.inject.Provider) tokenStore);

    // cameraViewModel_Factory feeds only bookSearchViewModel_Factory, two lines below.
    this.cameraViewModel_Factory = DoubleCheck.of(CameraFactory.instance);

    this.bookSearchViewModel_Factory =
        new ViewModelFactory(
            repository, seriesProvider, searchIndex, bookRepository, cameraViewModel_Factory,
                tokenStore, sessionStore, applicationContext, userRepository2, syncManager,
                retrofitProvider, networkClient);

    this.barcodeFragment_MembersInjector =
        new BarcodeViewModelFactory(
            repository, readerSettings, tokenHolder, tokenStore, sessionStore, updateChecker,
                userRepository2, contextProvider, applicationContext, retrofitProvider, syncManager,
                profileFragment_MembersInjector, bookDatabase, searchIndex, groupStore,
                contentSyncEventProcessor, delta, contextProvider, audioPlayerViewModelProvider,
                libraryStore);

    this.storeProvider =
        new AudioPlayerViewModelProvider(
            progressStore, bookRepository, sessionStore, applicationContext, tokenStore,
                notificationStore, profileFacade, communityRepository);

    this.coverLoader =
        new StoreProvider(
            repository, contextProvider, updateChecker, 6);

    this.replaceProgressManager =
        new CoverLoader(
            tokenStore, userRepository, repository, profileFragment_MembersInjector, syncManager, 0);

    this.contentManager =
        new IndexedProvider(
            retrofitProvider, 4);

    // Collects the eighteen unwrapped factories keyed by view-model Class object; each put below
    // uses a different class as its key.
    MapBuilder viewModelMap = new MapBuilder(11);
    viewModelMap.put(LoginViewModel.class, mainNavigatorFactory);
    viewModelMap.put(AccountViewModel.class, viewModelFactory);
    viewModelMap.put(GarraRioViewModel.class, authenticator);
    viewModelMap.put(AvatarBuilderViewModel.class, textSearch);
    viewModelMap.put(ReaderViewModel.class, downloadManager);
    viewModelMap.put(BookSearchViewModel.class, shelfRepository);
    viewModelMap.put(LoansViewModel.class, groupSyncService);
    viewModelMap.put(CommunityViewModel.class, factory);
    viewModelMap.put(GroupViewModel.class, generalSettingsFragment_MembersInjector);
    viewModelMap.put(SearchViewModel.class, avatarProvider);
    viewModelMap.put(ElriDexViewModel.class, jsonConverter);
    viewModelMap.put(BookshelfSearchViewModel.class, presenterFactory2);
    // Fully qualified because the simple name SearchViewModel already means the imported
    // app.search2 class; the two Class objects are different keys, so this entry sits beside the
    // one above rather than on it.
    viewModelMap.put(app.library.viewmodel.SearchViewModel.class, bookSearchViewModel_Factory);
    viewModelMap.put(ProfileViewModel.class, barcodeFragment_MembersInjector);
    viewModelMap.put(AudioPlaybackViewModel.class, storeProvider);
    viewModelMap.put(EventLogger.class, coverLoader);
    viewModelMap.put(EvmeRiaViewModel.class, replaceProgressManager);
    viewModelMap.put(HelpViewModel.class, contentManager);

    // The raw cast requires viewModelMap.map to be a LinkedHashMap at run time, or it throws
    // ClassCastException here; a LinkedHashMap keeps the insertion order of the puts above.
    app.auth.ServiceProvider viewModelProviders = new app.auth.ServiceProvider((LinkedHashMap) viewModelMap.map);

    // Built last because it takes viewModelProviders; FragmentMembersInjector2 casts its get
    // result to ViewModelProvider.Factory, which fails if this provider yields anything else.
    this.fragmentInjectorFactories = DoubleCheck.of(new app.auth.ServiceProvider(viewModelProviders, 5));
  }

  /**
   * Builds a new nineteen-entry map and a new DispatchingInjector on each call, so every caller,
   * injectMembers and each FragmentMembersInjector2 case alike, gets its own injector instance.
   */
  public final DispatchingInjector buildInjector() {
    FrozenMap injectors = fragmentInjectorMap();
    return new DispatchingInjector(injectors);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything but an App, before any map is built.
    App app = (App) instance;
    FrozenMap injectors = fragmentInjectorMap();
    // The same ArrayFrozenMap.EMPTY is copied first into both maps below, so injector entries put
    // after it win on any equal key; its size field also enlarges the second map's expected size.
    ArrayFrozenMap empty = ArrayFrozenMap.EMPTY;
    // Class-name keyed copies of the injector map; the results are not kept.
    if (!injectors.isEmpty()) {
      // Keys go from Class objects to Class.getName strings, so MainActivity.class becomes
      // "com.dorbelia.library.MainActivity"; the InjectorProvider values are copied across
      // unchanged.
      Map map = MapUtils.newLinkedHashMapWithExpectedSize(injectors.size());
      map.putAll(empty);
      for (Map.Entry entry : (Set<Map.Entry>) injectors.entrySet()) {
        map.put(((Class) entry.getKey()).getName(), entry.getValue());
      }
      Collections.unmodifiableMap(map);
    }
    // A second map is built and converted the same way, its expected size being empty.size plus
    // its own entry count.
    FrozenMap moreInjectors = fragmentInjectorMap();
    if (!moreInjectors.isEmpty()) {
      int size = moreInjectors.size();
      Map map = MapUtils.newLinkedHashMapWithExpectedSize(empty.size + size);
      map.putAll(empty);
      for (Map.Entry entry : (Set<Map.Entry>) moreInjectors.entrySet()) {
        map.put(((Class) entry.getKey()).getName(), entry.getValue());
      }
      Collections.unmodifiableMap(map);
    }
    // The App keeps this injector, which comes from a third fragmentInjectorMap call made inside
    // buildInjector.
    app.fragmentInjector = buildInjector();
  }

  /**
   * Builds a new map on every call rather than storing one, so each injectMembers run builds
   * three; keys are the screen classes, values the InjectorProvider fields, put in order of their
   * int from 10 to 18 and then 0 to 9.
   */
  public final FrozenMap fragmentInjectorMap() {
    // The literal 19 passed here and as the builder's first argument matches the nineteen puts
    // below.
    SizePreconditions.checkNonnegative(19, "expectedSize");
    ClassMapBuilder injectors = new ClassMapBuilder(19, 11);
    injectors.put(MainActivity.class, mainActivityInjector);
    injectors.put(LoginFragment.class, loginFragmentInjector);
    injectors.put(HomeFragment.class, homeFragmentInjector);
    injectors.put(GarraRioFragment.class, garraRioFragmentInjector);
    injectors.put(TermsFragment.class, termsFragmentInjector);
    injectors.put(AvatarBuilderFragment.class, avatarBuilderFragmentInjector);
    injectors.put(EvmeRiaReaderFragment.class, evmeRiaReaderFragmentInjector);
    injectors.put(ColibrioFragment.class, colibrioFragmentInjector);
    injectors.put(AddEvmeRiaFragment.class, addEvmeRiaFragmentInjector);
    injectors.put(CommunityFragment.class, communityFragmentInjector);
    injectors.put(LibraryFragment.class, libraryFragmentInjector);
    injectors.put(SearchFragment.class, searchFragmentInjector);
    injectors.put(ElriDexFragment.class, elriDexFragmentInjector);
    injectors.put(GroupOverviewFragment.class, groupOverviewFragmentInjector);
    injectors.put(ProfileFragment.class, profileFragmentInjector);
    injectors.put(SettingsFragment.class, settingsFragmentInjector);
    injectors.put(HelpFragment.class, helpFragmentInjector);
    injectors.put(AudioPlayerFragment.class, audioPlayerFragmentInjector);
    injectors.put(BridaNoFragment.class, bridaNoFragmentInjector);
    return injectors.build();
  }
}
