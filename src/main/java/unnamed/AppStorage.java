package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide storage handles and state flows.
 */
public abstract class AppStorage {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    
    public static final Object settingsLock = new Object();
    
    public static SharedPreferences prefs;
    
    public static File historyFile;
    
    /**
     * Network state starts false and the user starts as UserSession.EMPTY.
     */
    public static final MutableStateFlow networkFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    
    public static final MutableStateFlow userFlow = StateFlowKt.MutableStateFlow(EmptyLists.EMPTY);
    
    /**
     * These are the same flow objects, not copies, so a value set through either name is seen
     * through both.
     */
    public static final MutableStateFlow network = AppStorage.networkFlow;
    
    public static final MutableStateFlow user = AppStorage.userFlow;

    /**
     * The app log's names for the same objects (AppLogger, the log screen): the log file, the lock
     * its writers hold, whether logging is on (networkFlow) and the entries read from the file
     * (userFlow), with their read-only views.
     */
    public static File cacheDir;

    public static final Object lock = AppStorage.settingsLock;

    public static final MutableStateFlow connectionState = AppStorage.networkFlow;

    public static final MutableStateFlow settingsState = AppStorage.userFlow;

    public static final MutableStateFlow stateFlow = AppStorage.network;

    public static final MutableStateFlow entriesFlow = AppStorage.user;
}
