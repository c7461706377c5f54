package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * LocalThemeSettingsStore (the app's SettingsStore2) under the names the lowered screens read it
 * by; MainScreen.kt declares it, with LocalDefaultsSupplier case 16's not-provided error as its
 * default, and MainContent provides it.
 */
public abstract class PoolHolder {
    public static final ProvidableCompositionLocal pool;
    public static final ProvidableCompositionLocal LOCAL_SETTINGS;
    public static final ProvidableCompositionLocal localSettings;

    static {
        // Runs once at class initialization. Every user shares the single pool.
        pool = MainScreenKt.getLocalThemeSettingsStore();
        LOCAL_SETTINGS = pool;
        localSettings = pool;
    }
}
