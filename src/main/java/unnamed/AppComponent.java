/*
 * Builds the application's dependency graph as one object. The constructor creates a provider for
 * each binding id from 0 to 143 and wraps a few of them in Dagger's DoubleCheck or SingleCheck
 * caches. It then copies those providers into reader-facing fields, so several names can point at
 * one provider. Callers reach bindings through those fields, or through the entry-point accessors
 * at the end, which call get() and cast the result. The DAO methods go through the database
 * binding on every call and throw rather than return a null DAO. All state is final and is set
 * once in the constructor.
 */
package unnamed;

import com.lantatro.streama.core.database.StreamaDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Single root object implementing all listed interfaces, so one instance can be handed to
 * code that asks for any of them. It owns one provider per binding id, and all of them are built
 * once in the constructor.
 */
public final class AppComponent implements GeneratedComponent, AppEntryPoint, ActivityEntryPoint, ServiceEntryPoint,
        HomeSectionEntryPoint, CachePrewarmEntryPoint {
    /**
     * Both this field and self hold the instance itself, so a reader that only gets a field
     * reference can still reach every provider and accessor through it.
     */
    public final AppComponent component = this;
    /**
     * The same instance under the name the view model factory reads.
     */
    public final AppComponent self = this;
    /**
     * The module exactly as passed to the constructor; both static getters return this object, not
     * the AppContextModuleHolder built around it.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * The same module under the name the binding provider reads, with its context reachable as a
     * field (the generated code reads it inline).
     */
    public final AppContextModuleHolder appContextModule;
    /**
     * The same holder under the name the view model providers read (context.appContext).
     */
    public final AppContextModuleHolder context;
    // Each provider field is named after the SwitchingProvider id it is built from.
    public final Provider databaseProvider;
    /**
     * Fields provider0 to provider143 are declared in the same order the constructor assigns them,
     * not in numeric order. With databaseProvider holding id 2, each id from 0 to 143 has exactly
     * one id field. Which wrapper a provider gets (DoubleCheck, SingleCheck or Outlines) is
     * decided only by the constructor line that sets it.
     */
    public final Provider provider1;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider0;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider8;
    public final Provider provider7;
    public final Provider provider14;
    public final Provider provider13;
    public final Provider provider18;
    public final Provider provider17;
    public final Provider provider19;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider21;
    public final Provider provider25;
    public final Provider provider20;
    public final Provider provider16;
    public final Provider provider15;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider29;
    public final Provider provider28;
    public final Provider provider31;
    public final Provider provider33;
    public final Provider provider32;
    public final Provider provider36;
    public final Provider provider38;
    public final Provider provider37;
    public final Provider provider35;
    public final Provider provider34;
    public final Provider provider30;
    public final Provider provider40;
    public final Provider provider39;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider50;
    public final Provider provider49;
    public final Provider provider48;
    public final Provider provider45;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider44;
    public final Provider provider53;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider55;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider64;
    public final Provider provider63;
    public final Provider provider62;
    public final Provider provider65;
    public final Provider provider61;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider60;
    public final Provider provider54;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider72;
    public final Provider provider76;
    public final Provider provider78;
    public final Provider provider80;
    public final Provider provider79;
    public final Provider provider77;
    public final Provider provider82;
    public final Provider provider81;
    public final Provider provider84;
    public final Provider provider83;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider provider87;
    public final Provider provider88;
    public final Provider provider89;
    public final Provider provider91;
    public final Provider provider92;
    public final Provider provider94;
    public final Provider provider93;
    public final Provider provider98;
    public final Provider provider100;
    public final Provider provider99;
    public final Provider provider97;
    public final Provider provider103;
    public final Provider provider106;
    public final Provider provider107;
    public final Provider provider105;
    public final Provider provider104;
    public final Provider provider108;
    public final Provider provider102;
    public final Provider provider101;
    public final Provider provider109;
    public final Provider provider96;
    public final Provider provider95;
    public final Provider provider90;
    public final Provider provider110;
    public final Provider provider113;
    public final Provider provider112;
    public final Provider provider111;
    public final Provider provider114;
    public final Provider provider115;
    public final Provider provider116;
    public final Provider provider118;
    public final Provider provider117;
    public final Provider provider119;
    public final Provider provider120;
    public final Provider provider122;
    public final Provider provider121;
    public final Provider provider123;
    public final Provider provider125;
    public final Provider provider126;
    public final Provider provider127;
    public final Provider provider124;
    public final Provider provider128;
    public final Provider provider129;
    public final Provider provider130;
    public final Provider provider131;
    public final Provider provider132;
    public final Provider provider133;
    public final Provider provider134;
    public final Provider provider135;
    public final Provider provider138;
    public final Provider provider137;
    public final Provider provider136;
    public final Provider provider139;
    public final Provider provider140;
    public final Provider provider141;
    public final Provider provider142;
    public final Provider provider143;

    // The providers again, under the names the graph's readers use (BindingProvider, ServiceProvider,
    // AppComponent2, StreamaApplication and the entry points). Each is the very provider of the id
    // field it is set from, so a binding reached under any of its names is the same instance.
    public final Provider downloadWorkerProvider;
    /**
     * The offline library (binding 3) under the names the view model graph reads it: the offline
     * library view model's repository (case 29) and the detail view model's offline handler (case 6).
     */
    public final Provider observerHolderProvider;
    /**
     * Same DoubleCheck provider as observerHolderProvider, so readers of either name get one
     * cached object per component.
     */
    public final Provider offlineMediaHandlerProvider;
    /**
     * The icon pack repository (binding 70) under the name the icon pack store (binding 122) reads it.
     */
    public final Provider iconPackRepository;
    /**
     * taskStore and taskStoreProvider both hold id 1's DoubleCheck provider, so every reader of
     * either name shares one instance per component.
     */
    public final Provider taskStore;
    public final Provider taskStoreProvider;
    /**
     * Holds the very same provider object as databaseProvider; despite the name it is a plain
     * Provider, so get() on it behaves exactly as get() on databaseProvider.
     */
    public final Provider databaseLazy;
    public final Provider fileDeleter;
    public final Provider fileDeleterProvider;
    /**
     * Id 6; preferenceStoreProvider below is set from this same provider, so those two names reach
     * one binding.
     */
    public final Provider retryPolicy;
    /**
     * imageCacheWorkerProvider (id 7), keepAliveWorkerProvider (id 13) and downloadWorkerProvider
     * (id 0) are the three SingleCheck-wrapped providers, so each keeps the first object it
     * builds.
     */
    public final Provider imageCacheWorkerProvider;
    /**
     * Id 9; preferenceStoreProvider (id 6) and preferenceStore3Provider (id 130) are different
     * bindings despite their similar names.
     */
    public final Provider preferenceStore;
    public final Provider clock;
    public final Provider imageLoaderProvider;
    public final Provider deviceIdentity;
    public final Provider keepAliveWorkerProvider;
    /**
     * serverRepository, serverRepositoryLazy and serverRepositoryProvider all hold id 14's
     * provider; the serverRepository() accessor reads the last of them.
     */
    public final Provider serverRepository;
    public final Provider serverRepositoryLazy;
    public final Provider serverRepositoryProvider;
    /**
     * authRepository2, authRepositoryLazy and authRepositoryProvider hold id 15, while
     * authRepository without a suffix holds id 16, so swapping these names changes which binding a
     * reader receives.
     */
    public final Provider authRepository2;
    public final Provider authRepositoryLazy;
    public final Provider authRepositoryProvider;
    public final Provider authRepository;
    public final Provider embyLibraryRepository;
    public final Provider embyLibraryRepositoryProvider;
    public final Provider hookRunner;
    public final Provider hookRunnerProvider;
    /**
     * Id 19 is reachable under four names: credentialStore, credentialStore2,
     * serverCredentialStoreProvider and credentialStoreProvider.
     */
    public final Provider credentialStore;
    public final Provider credentialStore2;
    public final Provider apiClientFactory;
    public final Provider embyApiClient;
    public final Provider diskCache;
    public final Provider diskCacheProvider;
    public final Provider pageCacheLoader;
    public final Provider pageCache;
    public final Provider imageCacheManager;
    public final Provider statusHolderProvider;
    /**
     * preferencesRepository and settingsStoreProvider hold id 27, whereas
     * preferencesRepositoryProvider is set from id 87, the same provider as secureStoreProvider.
     */
    public final Provider preferencesRepository;
    public final Provider preferencesRepositoryProvider;
    public final Provider settingsStoreProvider;
    public final Provider imageCacheInterceptorProvider;
    public final Provider imageCacheAccessTracker;
    public final Provider cacheIndexStoreProvider;
    public final Provider flowSourceProvider;
    public final Provider addonSyncManagerProvider;
    /**
     * addonRepository and addonRemoteSourceProvider hold id 31; addonRepository2 and
     * addonRepositoryProvider hold id 133, a separate binding.
     */
    public final Provider addonRepository;
    public final Provider addonRemoteSourceProvider;
    public final Provider manifestIndex;
    public final Provider secureStore;
    public final Provider usageTracker;
    public final Provider sourceUsageRepositoryProvider;
    public final Provider homeWidgetPageRepository;
    public final Provider homeWidgetPageRepositoryProvider;
    public final Provider playbackStateRepository;
    public final Provider widgetPageRowService;
    public final Provider cacheStore;
    public final Provider playerViewHolder;
    public final Provider playerSettings;
    public final Provider playerSettingsStoreProvider;
    public final Provider historyStore;
    /**
     * Id 44; homeRepositoryProvider, despite the similar name, is set from id 55.
     */
    public final Provider homeRepository2Provider;
    public final Provider homeLoader;
    public final Provider playbackRepository;
    public final Provider searchService;
    public final Provider homeMediaMapper;
    public final Provider tmdbRepository;
    public final Provider tmdbRepositoryProvider;
    public final Provider tmdbService;
    public final Provider memoryCache;
    public final Provider serverStatsRepository;
    /**
     * The only provider field with a type argument. It is assigned from the raw provider54, which
     * is an unchecked conversion, so the compiler does not verify that id 54 yields a
     * ScopedTaskRunner. A mismatch would surface as a ClassCastException where a caller uses the
     * result.
     */
    public final Provider<ScopedTaskRunner> scopedTaskRunnerProvider;
    /**
     * Id 55, shared with homeRepositoryProvider; homeSectionMapperProvider instead holds id 95,
     * the same provider as homeSectionMapper2.
     */
    public final Provider homeSectionMapper;
    public final Provider homeSectionMapperProvider;
    /**
     * Id 56; itemRepository2 and itemRepository2Provider both hold id 57.
     */
    public final Provider itemRepository;
    public final Provider itemRepositoryProvider;
    public final Provider itemRepository2;
    public final Provider itemRepository2Provider;
    /**
     * Id 58 under both names; the cacheWarmer() accessor reads continueWatchingCacheProvider.
     */
    public final Provider continueWatchingCache;
    public final Provider continueWatchingCacheProvider;
    public final Provider traktCacheStore;
    public final Provider traktSyncRepository;
    /**
     * Id 61 is DoubleCheck-wrapped and is also stored in apiClientHolderProvider, so both names
     * yield one cached object.
     */
    public final Provider traktStore;
    /**
     * traktApi (id 62) and traktApi2 (id 64) are separate bindings, as are simklApi (id 78) and
     * simklApi2 (id 80).
     */
    public final Provider traktApi;
    public final Provider traktAuthManager;
    public final Provider traktAuthManagerProvider;
    public final Provider traktApi2;
    public final Provider progressStore;
    public final Provider traktMediaMapper;
    public final Provider traktMediaMapperProvider;
    /**
     * Id 67, also stored as serverIdentityResolverProvider.
     */
    public final Provider clientHolder;
    public final Provider cacheRepository;
    public final Provider networkClientHolder;
    public final Provider fontCacheProvider;
    public final Provider danmakuRepositoryProvider;
    public final Provider webDavRepository;
    public final Provider webDavLoader;
    public final Provider danmakuPreferenceStore;
    public final Provider embyAuthenticatorProvider;
    public final Provider simklApi;
    public final Provider simklOAuthClient;
    public final Provider simklOAuthClientProvider;
    public final Provider simklApi2;
    public final Provider introDbSubmitterProvider;
    public final Provider introDbClient;
    public final Provider introDbClientProvider;
    public final Provider theOtherDbClient;
    public final Provider connectionStateObserver;
    /**
     * Id 87, not the id 33 held by secureStore; preferencesRepositoryProvider shares this
     * provider.
     */
    public final Provider secureStoreProvider;
    public final Provider chatCompletionApi;
    public final Provider chatCompletionApiProvider;
    public final Provider homeContentRepository;
    public final Provider homeContentRepositoryProvider;
    public final Provider homeLoader2;
    public final Provider homeSectionLoader;
    public final Provider traktHomeSections;
    public final Provider homeSectionSource;
    public final Provider homeSectionMapper2;
    /**
     * sourceGateway (id 96), sourceRepository (98), sourceRepository2 (99) and
     * stremioSourceAdapter (102) are DoubleCheck-wrapped, so each is built at most once per
     * component.
     */
    public final Provider sourceGateway;
    public final Provider sourceHttpClient;
    public final Provider sourceRepository;
    public final Provider sourceRepository2;
    public final Provider stremioSourceAdapterFactory;
    public final Provider sourceAdapterRegistry;
    public final Provider stremioSourceAdapter;
    public final Provider protocolClient;
    public final Provider serviceMap;
    public final Provider serviceMapProvider;
    public final Provider featureLoader;
    public final Provider serverSettings;
    public final Provider torboxDebridService;
    public final Provider realDebridService;
    public final Provider sourceCallPolicy;
    public final Provider homeWidgetRepositoryProvider;
    public final Provider widgetPageCache;
    public final Provider searchService2;
    public final Provider sourceDetailLoaderProvider;
    public final Provider widgetSourceRepository;
    public final Provider widgetSourceRepositoryProvider;
    /**
     * Id 117 is DoubleCheck-wrapped, so every reader of this name gets one cached object per
     * component.
     */
    public final Provider downloadSchedulerProvider;
    public final Provider workManager;
    public final Provider workManagerProvider;
    public final Provider widgetPageLoaderProvider;
    public final Provider pageLoader;
    /**
     * Id 125, also stored as backupSourceProvider.
     */
    public final Provider appStore2;
    public final Provider executorHolder;
    public final Provider viewStateHolder;
    public final Provider sourceSearcherProvider;
    public final Provider addonSearchService;
    public final Provider addonSearchServiceProvider;
    public final Provider addonRepository2;
    public final Provider addonRepositoryProvider;
    public final Provider addonManifestResolverProvider;
    public final Provider assrtRepositoryProvider;
    public final Provider assrtApi;
    public final Provider httpClient;
    public final Provider subtitleTranslatorProvider;
    // Names the view model providers (ServiceProvider) and the activity injector read.
    public final Provider apiClientHolderProvider;
    public final Provider playerControllerProvider;
    public final Provider playerViewHolderProvider;
    public final Provider serverCredentialStoreProvider;
    public final Provider credentialStoreProvider;
    public final Provider simklApiProvider;
    public final Provider preferenceStoreProvider;
    public final Provider embyApiHolderProvider;
    public final Provider homeCacheStoreProvider;
    public final Provider combinedStateFlowProvider;
    public final Provider scriptHomeLoaderProvider;
    public final Provider homeScriptLoaderProvider;
    public final Provider moduleTestRunnerProvider;
    public final Provider serverIdentityResolverProvider;
    public final Provider homeRefresherProvider;
    public final Provider embyRepositoryProvider;
    public final Provider mediaRepositoryProvider;
    public final Provider backupSourceProvider;
    public final Provider scriptRepositoryProvider;
    public final Provider expiringCacheProvider;
    public final Provider homeRepositoryProvider;
    public final Provider libraryPreferenceDaoProvider;
    public final Provider monitorProvider;
    public final Provider componentSearcherProvider;
    public final Provider preferenceStore3Provider;
    public final Provider appSettingsStoreProvider;
    public final Provider castManagerProvider;
    /**
     * Id 135 is DoubleCheck-wrapped, so this object is shared by every reader in the component.
     */
    public final Provider authServiceProvider;
    public final Provider addonCatalogClientProvider;
    public final Provider httpCallFactoryHolderProvider;
    public final Provider statsCacheProvider;
    public final Provider entryStoreProvider;
    public final Provider commandQueueProvider;
    /**
     * DAO bindings the view models take through a provider: unscoped, so each get() asks the
     * database (id 2) for its DAO, as the component's DAO methods do.
     */
    public final Provider cacheDaoProvider;
    public final Provider playbackProgressDaoProvider;
    /**
     * MainActivity's DataStoreHolder: unscoped, so each get() builds one over the application
     * context (every instance holds the same DataStore).
     */
    public final Provider dataStoreHolderProvider;

    /**
     * Runs in three phases: the context fields, then one provider per id, then the reader aliases
     * and two lambda providers. This constructor calls get() on none of the providers itself.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // One holder wraps the module and context points at that same holder, so
        // dataStoreHolderProvider and readers of either name share it.
        this.appContextModule = new AppContextModuleHolder(applicationContextModule);
        this.context = this.appContextModule;
        // Id 2 is assigned before every other id; the DAO methods and cacheDaoProvider all read
        // this field when they are called.
        databaseProvider = Outlines.provider(this, 2);
        // Ids 1, 3, 61, 81, 83, 96, 98, 99, 102, 117 and 135 are wrapped by DoubleCheck.provider, and ids 0, 7
        // and 13 by SingleCheck.provider. Every other id goes through Outlines.provider. Moving an id to another
        // style changes which wrapper it gets.
        provider1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
        provider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
        provider4 = Outlines.provider(this, 4);
        provider5 = Outlines.provider(this, 5);
        provider6 = Outlines.provider(this, 6);
        // SingleCheck.provider also caches the first result, but without locking, so two threads
        // racing on the first get() may each build one object; after that the stored object is
        // returned.
        provider0 = SingleCheck.provider(new SwitchingProvider(this, 0));
        provider9 = Outlines.provider(this, 9);
        provider10 = Outlines.provider(this, 10);
        provider11 = Outlines.provider(this, 11);
        provider12 = Outlines.provider(this, 12);
        provider8 = Outlines.provider(this, 8);
        provider7 = SingleCheck.provider(new SwitchingProvider(this, 7));
        provider14 = Outlines.provider(this, 14);
        provider13 = SingleCheck.provider(new SwitchingProvider(this, 13));
        provider18 = Outlines.provider(this, 18);
        provider17 = Outlines.provider(this, 17);
        provider19 = Outlines.provider(this, 19);
        provider22 = Outlines.provider(this, 22);
        provider23 = Outlines.provider(this, 23);
        provider24 = Outlines.provider(this, 24);
        provider21 = Outlines.provider(this, 21);
        provider25 = Outlines.provider(this, 25);
        provider20 = Outlines.provider(this, 20);
        provider16 = Outlines.provider(this, 16);
        provider15 = Outlines.provider(this, 15);
        provider26 = Outlines.provider(this, 26);
        provider27 = Outlines.provider(this, 27);
        provider29 = Outlines.provider(this, 29);
        provider28 = Outlines.provider(this, 28);
        provider31 = Outlines.provider(this, 31);
        provider33 = Outlines.provider(this, 33);
        provider32 = Outlines.provider(this, 32);
        provider36 = Outlines.provider(this, 36);
        provider38 = Outlines.provider(this, 38);
        provider37 = Outlines.provider(this, 37);
        provider35 = Outlines.provider(this, 35);
        provider34 = Outlines.provider(this, 34);
        provider30 = Outlines.provider(this, 30);
        provider40 = Outlines.provider(this, 40);
        provider39 = Outlines.provider(this, 39);
        provider41 = Outlines.provider(this, 41);
        provider42 = Outlines.provider(this, 42);
        provider43 = Outlines.provider(this, 43);
        provider46 = Outlines.provider(this, 46);
        provider47 = Outlines.provider(this, 47);
        provider50 = Outlines.provider(this, 50);
        provider49 = Outlines.provider(this, 49);
        provider48 = Outlines.provider(this, 48);
        provider45 = Outlines.provider(this, 45);
        provider51 = Outlines.provider(this, 51);
        provider52 = Outlines.provider(this, 52);
        provider44 = Outlines.provider(this, 44);
        provider53 = Outlines.provider(this, 53);
        provider56 = Outlines.provider(this, 56);
        provider57 = Outlines.provider(this, 57);
        provider55 = Outlines.provider(this, 55);
        provider58 = Outlines.provider(this, 58);
        provider59 = Outlines.provider(this, 59);
        provider64 = Outlines.provider(this, 64);
        provider63 = Outlines.provider(this, 63);
        provider62 = Outlines.provider(this, 62);
        provider65 = Outlines.provider(this, 65);
        // Id 61 is DoubleCheck-wrapped in the middle of the Outlines block; its field is reused
        // below as traktStore and apiClientHolderProvider.
        provider61 = DoubleCheck.provider(new SwitchingProvider(this, 61));
        provider66 = Outlines.provider(this, 66);
        provider67 = Outlines.provider(this, 67);
        provider68 = Outlines.provider(this, 68);
        provider69 = Outlines.provider(this, 69);
        provider60 = Outlines.provider(this, 60);
        provider54 = Outlines.provider(this, 54);
        provider70 = Outlines.provider(this, 70);
        provider71 = Outlines.provider(this, 71);
        provider73 = Outlines.provider(this, 73);
        provider74 = Outlines.provider(this, 74);
        provider75 = Outlines.provider(this, 75);
        provider72 = Outlines.provider(this, 72);
        provider76 = Outlines.provider(this, 76);
        provider78 = Outlines.provider(this, 78);
        provider80 = Outlines.provider(this, 80);
        provider79 = Outlines.provider(this, 79);
        provider77 = Outlines.provider(this, 77);
        provider82 = Outlines.provider(this, 82);
        // Id 81 is DoubleCheck-wrapped and exposed as introDbSubmitterProvider, so that object is
        // shared across the component.
        provider81 = DoubleCheck.provider(new SwitchingProvider(this, 81));
        provider84 = Outlines.provider(this, 84);
        provider83 = DoubleCheck.provider(new SwitchingProvider(this, 83));
        provider85 = Outlines.provider(this, 85);
        provider86 = Outlines.provider(this, 86);
        provider87 = Outlines.provider(this, 87);
        provider88 = Outlines.provider(this, 88);
        provider89 = Outlines.provider(this, 89);
        provider91 = Outlines.provider(this, 91);
        provider92 = Outlines.provider(this, 92);
        provider94 = Outlines.provider(this, 94);
        provider93 = Outlines.provider(this, 93);
        provider98 = DoubleCheck.provider(new SwitchingProvider(this, 98));
        provider100 = Outlines.provider(this, 100);
        provider99 = DoubleCheck.provider(new SwitchingProvider(this, 99));
        provider97 = Outlines.provider(this, 97);
        provider103 = Outlines.provider(this, 103);
        provider106 = Outlines.provider(this, 106);
        provider107 = Outlines.provider(this, 107);
        provider105 = Outlines.provider(this, 105);
        provider104 = Outlines.provider(this, 104);
        provider108 = Outlines.provider(this, 108);
        provider102 = DoubleCheck.provider(new SwitchingProvider(this, 102));
        provider101 = Outlines.provider(this, 101);
        provider109 = Outlines.provider(this, 109);
        provider96 = DoubleCheck.provider(new SwitchingProvider(this, 96));
        provider95 = Outlines.provider(this, 95);
        provider90 = Outlines.provider(this, 90);
        provider110 = Outlines.provider(this, 110);
        provider113 = Outlines.provider(this, 113);
        provider112 = Outlines.provider(this, 112);
        provider111 = Outlines.provider(this, 111);
        provider114 = Outlines.provider(this, 114);
        provider115 = Outlines.provider(this, 115);
        provider116 = Outlines.provider(this, 116);
        provider118 = Outlines.provider(this, 118);
        provider117 = DoubleCheck.provider(new SwitchingProvider(this, 117));
        provider119 = Outlines.provider(this, 119);
        provider120 = Outlines.provider(this, 120);
        provider122 = Outlines.provider(this, 122);
        provider121 = Outlines.provider(this, 121);
        provider123 = Outlines.provider(this, 123);
        provider125 = Outlines.provider(this, 125);
        provider126 = Outlines.provider(this, 126);
        provider127 = Outlines.provider(this, 127);
        provider124 = Outlines.provider(this, 124);
        provider128 = Outlines.provider(this, 128);
        provider129 = Outlines.provider(this, 129);
        provider130 = Outlines.provider(this, 130);
        provider131 = Outlines.provider(this, 131);
        provider132 = Outlines.provider(this, 132);
        provider133 = Outlines.provider(this, 133);
        provider134 = Outlines.provider(this, 134);
        provider135 = DoubleCheck.provider(new SwitchingProvider(this, 135));
        provider138 = Outlines.provider(this, 138);
        provider137 = Outlines.provider(this, 137);
        provider136 = Outlines.provider(this, 136);
        provider139 = Outlines.provider(this, 139);
        provider140 = Outlines.provider(this, 140);
        provider141 = Outlines.provider(this, 141);
        provider142 = Outlines.provider(this, 142);
        provider143 = Outlines.provider(this, 143);
        // Each reader name is set from its id field once all ids are assigned.
        downloadWorkerProvider = provider0;
        // Every alias reads a final id field, and Java refuses to read a blank final field by
        // simple name before it is assigned, so this block has to stay after all id assignments.
        // observerHolderProvider and offlineMediaHandlerProvider receive the same DoubleCheck
        // provider of id 3.
        observerHolderProvider = provider3;
        offlineMediaHandlerProvider = provider3;
        iconPackRepository = provider70;
        taskStore = provider1;
        taskStoreProvider = provider1;
        databaseLazy = databaseProvider;
        fileDeleter = provider4;
        fileDeleterProvider = provider4;
        retryPolicy = provider6;
        imageCacheWorkerProvider = provider7;
        preferenceStore = provider9;
        clock = provider10;
        imageLoaderProvider = provider11;
        deviceIdentity = provider12;
        keepAliveWorkerProvider = provider13;
        serverRepository = provider14;
        serverRepositoryLazy = provider14;
        serverRepositoryProvider = provider14;
        authRepository2 = provider15;
        authRepositoryLazy = provider15;
        authRepositoryProvider = provider15;
        authRepository = provider16;
        embyLibraryRepository = provider17;
        embyLibraryRepositoryProvider = provider17;
        hookRunner = provider18;
        hookRunnerProvider = provider18;
        credentialStore = provider19;
        credentialStore2 = provider19;
        apiClientFactory = provider20;
        embyApiClient = provider21;
        diskCache = provider22;
        diskCacheProvider = provider22;
        pageCacheLoader = provider23;
        pageCache = provider24;
        imageCacheManager = provider25;
        statusHolderProvider = provider26;
        preferencesRepository = provider27;
        // Unlike preferencesRepository on the line above, this name gets id 87.
        preferencesRepositoryProvider = provider87;
        settingsStoreProvider = provider27;
        imageCacheInterceptorProvider = provider28;
        imageCacheAccessTracker = provider29;
        // The image cache manager (id 8) is the FlowSource that the application and the backup
        // screen read; id 29 is the access tracker only.
        cacheIndexStoreProvider = provider8;
        flowSourceProvider = provider8;
        addonSyncManagerProvider = provider30;
        addonRepository = provider31;
        addonRemoteSourceProvider = provider31;
        manifestIndex = provider32;
        secureStore = provider33;
        usageTracker = provider34;
        sourceUsageRepositoryProvider = provider34;
        homeWidgetPageRepository = provider35;
        homeWidgetPageRepositoryProvider = provider35;
        playbackStateRepository = provider36;
        widgetPageRowService = provider37;
        cacheStore = provider38;
        playerViewHolder = provider39;
        playerSettings = provider40;
        playerSettingsStoreProvider = provider40;
        historyStore = provider42;
        homeRepository2Provider = provider44;
        homeLoader = provider45;
        playbackRepository = provider46;
        searchService = provider47;
        homeMediaMapper = provider48;
        tmdbRepository = provider49;
        tmdbRepositoryProvider = provider49;
        tmdbService = provider50;
        memoryCache = provider51;
        serverStatsRepository = provider52;
        scopedTaskRunnerProvider = provider54;
        homeSectionMapper = provider55;
        // Id 95, not the id 55 just given to homeSectionMapper.
        homeSectionMapperProvider = provider95;
        itemRepository = provider56;
        // The view models' ItemRepository is the one built over AuthRepository (id 123).
        itemRepositoryProvider = provider123;
        itemRepository2 = provider57;
        itemRepository2Provider = provider57;
        continueWatchingCache = provider58;
        continueWatchingCacheProvider = provider58;
        traktCacheStore = provider59;
        traktSyncRepository = provider60;
        traktStore = provider61;
        traktApi = provider62;
        traktAuthManager = provider63;
        traktAuthManagerProvider = provider63;
        traktApi2 = provider64;
        progressStore = provider65;
        traktMediaMapper = provider66;
        traktMediaMapperProvider = provider66;
        clientHolder = provider67;
        cacheRepository = provider68;
        networkClientHolder = provider69;
        fontCacheProvider = provider71;
        danmakuRepositoryProvider = provider72;
        webDavRepository = provider73;
        webDavLoader = provider74;
        danmakuPreferenceStore = provider75;
        embyAuthenticatorProvider = provider76;
        simklApi = provider78;
        simklOAuthClient = provider79;
        simklOAuthClientProvider = provider79;
        simklApi2 = provider80;
        introDbSubmitterProvider = provider81;
        introDbClient = provider82;
        introDbClientProvider = provider82;
        theOtherDbClient = provider84;
        connectionStateObserver = provider86;
        secureStoreProvider = provider87;
        chatCompletionApi = provider88;
        chatCompletionApiProvider = provider88;
        homeContentRepository = provider90;
        homeContentRepositoryProvider = provider90;
        homeLoader2 = provider91;
        homeSectionLoader = provider92;
        traktHomeSections = provider93;
        homeSectionSource = provider94;
        homeSectionMapper2 = provider95;
        sourceGateway = provider96;
        sourceHttpClient = provider97;
        sourceRepository = provider98;
        sourceRepository2 = provider99;
        stremioSourceAdapterFactory = provider100;
        sourceAdapterRegistry = provider101;
        stremioSourceAdapter = provider102;
        protocolClient = provider103;
        serviceMap = provider105;
        serviceMapProvider = provider105;
        featureLoader = provider104;
        serverSettings = provider108;
        torboxDebridService = provider106;
        realDebridService = provider107;
        sourceCallPolicy = provider109;
        homeWidgetRepositoryProvider = provider110;
        widgetPageCache = provider112;
        searchService2 = provider113;
        sourceDetailLoaderProvider = provider114;
        widgetSourceRepository = provider115;
        widgetSourceRepositoryProvider = provider115;
        downloadSchedulerProvider = provider117;
        workManager = provider118;
        workManagerProvider = provider118;
        widgetPageLoaderProvider = provider120;
        pageLoader = provider122;
        appStore2 = provider125;
        executorHolder = provider126;
        viewStateHolder = provider127;
        sourceSearcherProvider = provider129;
        addonSearchService = provider132;
        addonSearchServiceProvider = provider132;
        addonRepository2 = provider133;
        addonRepositoryProvider = provider133;
        addonManifestResolverProvider = provider134;
        assrtRepositoryProvider = provider136;
        assrtApi = provider137;
        httpClient = provider138;
        subtitleTranslatorProvider = provider141;
        apiClientHolderProvider = provider61;
        playerControllerProvider = provider39;
        playerViewHolderProvider = provider39;
        serverCredentialStoreProvider = provider19;
        credentialStoreProvider = provider19;
        simklApiProvider = provider78;
        preferenceStoreProvider = provider6;
        embyApiHolderProvider = provider21;
        homeCacheStoreProvider = provider38;
        combinedStateFlowProvider = provider111;
        scriptHomeLoaderProvider = provider45;
        homeScriptLoaderProvider = provider91;
        moduleTestRunnerProvider = provider139;
        serverIdentityResolverProvider = provider67;
        homeRefresherProvider = provider59;
        embyRepositoryProvider = provider20;
        mediaRepositoryProvider = provider124;
        backupSourceProvider = provider125;
        scriptRepositoryProvider = provider46;
        expiringCacheProvider = provider116;
        homeRepositoryProvider = provider55;
        libraryPreferenceDaoProvider = provider36;
        monitorProvider = provider41;
        componentSearcherProvider = provider128;
        preferenceStore3Provider = provider130;
        appSettingsStoreProvider = provider121;
        castManagerProvider = provider85;
        authServiceProvider = provider135;
        addonCatalogClientProvider = provider131;
        httpCallFactoryHolderProvider = provider142;
        statsCacheProvider = provider140;
        entryStoreProvider = provider43;
        commandQueueProvider = provider143;
        // The cast to StreamaDatabase throws ClassCastException if id 2 yields another type. A
        // null DAO makes checkNotNullFromProvides throw NullPointerException, so get() never
        // returns null. The lambda captures this, so it keeps the whole component reachable.
        cacheDaoProvider = () -> {
            CacheDao dao = ((StreamaDatabase) this.databaseProvider.get()).cacheDao();
            Preconditions.checkNotNullFromProvides(dao);
            return dao;
        };
        playbackProgressDaoProvider = provider56;
        // The context is read from the holder field at call time, not when the lambda is created;
        // the lambda captures this, so the component stays reachable as long as this provider is.
        dataStoreHolderProvider = () -> new DataStoreHolder(this.appContextModule.context);
    }

    /**
     * Static access to the stored module; passing a null component throws NullPointerException at
     * the field read.
     */
    public static ApplicationContextModule getApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    /**
     * The same getter under the name the binding provider calls.
     */
    public static ApplicationContextModule getAppContextModule(AppComponent component) {
        // Returns the plain ApplicationContextModule field, not the AppContextModuleHolder held in
        // appContextModule, so both static getters give the same object.
        return component.applicationContextModule;
    }

    /**
     * Each call fetches the database through databaseProvider and asks it for offlineDao();
     * whether the database object is reused depends on id 2's provider. The cast throws
     * ClassCastException if that provider yields something other than a StreamaDatabase, and
     * checkNotNullFromProvides throws NullPointerException instead of returning a null DAO.
     */
    public final OfflineDao mediaDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        OfflineDao dao = database.offlineDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same steps as mediaDao, but with playbackDao(); getHistoryDao returns this result.
     */
    public final PlaybackDao playbackDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        PlaybackDao dao = database.playbackDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same steps with embyServerDao(); unlike the other two DAO methods, it has no alias getter in
     * this class.
     */
    public final EmbyServerDao serverDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        EmbyServerDao dao = database.embyServerDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The media DAO under the name its readers call; the media DAO is the offline media one.
     */
    public final OfflineDao getMediaDao() {
        // Delegates rather than repeating the lookup, so it keeps mediaDao's cast and null check.
        return mediaDao();
    }

    /**
     * The playback DAO under the name its readers call: the watch history is the playback progress.
     */
    public final PlaybackDao getHistoryDao() {
        // Delegation keeps the same cast and null check as playbackDao.
        return playbackDao();
    }

    /**
     * Same pattern as mediaDao, for the image cache access index.
     */
    public final ImageCacheAccessDao getWatchDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        // The database method that supplies this DAO is pagerHolder(); its result goes through the
        // same null check as the other DAOs.
        ImageCacheAccessDao dao = database.pagerHolder();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * AppEntryPoint's accessor: the ServerRepository binding (id 14).
     */
    @Override
    public ServerRepository serverRepository() {
        // get() returns an untyped Object, so a binding of the wrong type fails here, at the cast,
        // with ClassCastException.
        return (ServerRepository) this.serverRepositoryProvider.get();
    }

    /**
     * AppEntryPoint's accessor: the LibraryPreferenceDao binding (id 36).
     */
    @Override
    public LibraryPreferenceDao libraryPreferenceDao() {
        // Id 36 is the same provider as playbackStateRepository, so both names yield the same
        // binding.
        return (LibraryPreferenceDao) this.libraryPreferenceDaoProvider.get();
    }

    /**
     * ServiceEntryPoint's accessor: the PlayerController binding (id 39).
     */
    @Override
    public PlayerController playerController() {
        // Reads id 39 through playerControllerProvider; the same provider is also exposed as
        // playerViewHolder and playerViewHolderProvider.
        return (PlayerController) this.playerControllerProvider.get();
    }

    /**
     * HomeSectionEntryPoint's accessor: the HomeWidgetPageRepository binding (id 35).
     */
    @Override
    public com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository homeSectionPinner() {
        // The method name, homeSectionPinner, is the one HomeSectionEntryPoint declares, while the
        // object comes from id 35, which is also exposed as homeWidgetPageRepository.
        return (com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository) this.homeWidgetPageRepositoryProvider.get();
    }

    /**
     * CachePrewarmEntryPoint's accessors: the ContinueWatchingCache (id 58) and TraktCacheRepository
     * (id 59) bindings.
     */
    @Override
    public ContinueWatchingCache cacheWarmer() {
        // Id 58 is not DoubleCheck-wrapped, and this accessor caches nothing itself; any sharing
        // between calls comes from id 58's provider.
        return (ContinueWatchingCache) this.continueWatchingCacheProvider.get();
    }

    @Override
    public TraktCacheRepository mediaCache() {
        // Reads id 59 through traktCacheStore, the same provider that is stored as
        // homeRefresherProvider, so both names reach one binding.
        return (TraktCacheRepository) this.traktCacheStore.get();
    }
}
