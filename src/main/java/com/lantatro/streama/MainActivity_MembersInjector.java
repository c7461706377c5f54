package com.lantatro.streama;

import unnamed.AppComponent;
import unnamed.DataStoreHolder;
import unnamed.DownloadScheduler;
import unnamed.PlayerController;
import unnamed.PlayerSettingsStore;
import unnamed.ServerCredentialStore;
import unnamed.ServerRepository;
import unnamed.ThemeSettingsStore;

/**
 * Fills MainActivity's @Inject fields, in the form Hilt generates for a members injector: one
 * static setter per field, plus the injection that Hilt_MainActivity runs from onCreate, here
 * reading each field's binding from the application's AppComponent. It must run before
 * super.onCreate, because onCreate's first collectors read the fields.
 */
public final class MainActivity_MembersInjector {
    private MainActivity_MembersInjector() {
    }

    /**
     * Takes the graph from the application (StreamaApplication builds it once, on first use) and
     * sets every field from its provider. A provider that yields another type fails here with
     * ClassCastException, naming the field's binding.
     */
    public static void injectMembers(MainActivity instance) {
        AppComponent component = (AppComponent) ((StreamaApplication) instance.getApplication()).get();
        injectSettingsHolder(instance, (PlayerSettingsStore) component.playerSettingsStoreProvider.get());
        injectDataStoreHolder(instance, (DataStoreHolder) component.dataStoreHolderProvider.get());
        injectWorkerScheduler(instance, (DownloadScheduler) component.downloadSchedulerProvider.get());
        injectPlayerManager(instance, (PlayerController) component.playerViewHolderProvider.get());
        injectServerRepository(instance, (ServerRepository) component.serverRepositoryProvider.get());
        injectMediaServerCredentialStore(instance, (ServerCredentialStore) component.credentialStoreProvider.get());
        // An unscoped binding: built here from the application context, as Hilt inlines it.
        injectThemeSettingsStore(instance, new ThemeSettingsStore(instance.getApplicationContext()));
    }

    public static void injectSettingsHolder(MainActivity instance, PlayerSettingsStore settingsHolder) {
        instance.settingsHolder = settingsHolder;
    }

    public static void injectDataStoreHolder(MainActivity instance, DataStoreHolder dataStoreHolder) {
        instance.dataStoreHolder = dataStoreHolder;
    }

    public static void injectWorkerScheduler(MainActivity instance, DownloadScheduler workerScheduler) {
        instance.workerScheduler = workerScheduler;
    }

    public static void injectPlayerManager(MainActivity instance, PlayerController playerManager) {
        instance.playerManager = playerManager;
    }

    public static void injectServerRepository(MainActivity instance, ServerRepository serverRepository) {
        instance.serverRepository = serverRepository;
    }

    public static void injectMediaServerCredentialStore(MainActivity instance, ServerCredentialStore mediaServerCredentialStore) {
        instance.mediaServerCredentialStore = mediaServerCredentialStore;
    }

    public static void injectThemeSettingsStore(MainActivity instance, ThemeSettingsStore themeSettingsStore) {
        instance.themeSettingsStore = themeSettingsStore;
    }
}
