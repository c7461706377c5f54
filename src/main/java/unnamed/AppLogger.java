/*
 * Keeps a persistent app log that is bounded by age and by size. init loads the enabled flag from
 * shared preferences and the saved entries from a file in the app's files directory. log builds an
 * entry with capped field lengths and, when logging is enabled, rewrites the whole file and
 * republishes the parsed entries. setEnabled and clear change the flag and wipe the log. All
 * shared state sits in AppStorage's static fields, and file work and entry updates run under
 * AppStorage.lock. log only writes once init has set the file field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public static void init(Context context) {
        context.getClass();
        AtomicBoolean atomicBoolean = AppStorage.initialized;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        AtomicBoolean atomicBoolean2 = AppStorage.initialized;
        boolean z = false;
        // compareAndSet lets only the first caller load state. Later or concurrent callers return
        // at once, even while that first call is still inside the lock.
        if (!atomicBoolean2.compareAndSet(false, true)) {
            return;
        }
        synchronized (AppStorage.lock) {
            AppStorage.cacheDir = new File(context.getFilesDir(), "global_app.log");
            SharedPreferences sharedPreferences = context.getSharedPreferences("app_log_preferences", 0);
            AppStorage.prefs = sharedPreferences;
            // The enabled flag defaults to false when nothing was saved or the preferences are
            // missing.
            AppStorage.connectionState.setValue(sharedPreferences != null ? sharedPreferences.getBoolean("enabled", false) : z);
            MutableStateFlow mutableStateFlow2 = AppStorage.settingsState;
            File file = AppStorage.cacheDir;
            file.getClass();
            List entries;
            // With no file yet the entries start empty. Otherwise the text is parsed with the same
            // codec that log uses, and anything the codec maps to null is dropped.
            if (!file.exists()) {
                entries = EmptyLists.EMPTY;
            } else {
                String text = FileText.readText(file, TextCharsets.UTF_8);
                entries = SequenceUtils.toList(SequenceUtils.mapNotNull(new TextSequence(text, 3), new LogLineCodec(16)));
            }
            mutableStateFlow2.setValue(entries);
        }
    }

    public static void log(LogLevel level, String tag, String message, Throwable error) {
        try {
            AtomicBoolean atomicBoolean = AppStorage.initialized;
            long tagTime = System.currentTimeMillis();
            // Field lengths are capped by the truncate helper: tag at 48, message and error text
            // at 600, and the error class name at 120.
            String tagText = StringHelpers.truncate(48, tag);
            String messageText = StringHelpers.truncate(600, message);
            String errorMessage = null;
            String errorType = error != null ? StringHelpers.truncate(120, error.getClass().getSimpleName()) : null;
            if (error != null) {
                String text = error.getMessage();
                if (text != null) {
                    errorMessage = StringHelpers.truncate(600, text);
                }
            }
            LogEntry entry = new LogEntry(tagTime, level, tagText, messageText, errorType, errorMessage);
            // When logging is disabled, or init has not set the file, the entry is built and then
            // discarded without being written.
            if ((Boolean) AppStorage.connectionState.getValue()) {
                File file = AppStorage.cacheDir;
                if (file != null) {
                    synchronized (AppStorage.lock) {
                        // The current entries plus the new one are taken under the lock, so
                        // concurrent log calls can't overwrite each other's additions.
                        ArrayList all = ListHelpers.withElement(entry, (Collection) AppStorage.settingsState.getValue());
                        // Keep only the last seven days.
                        ArrayList recent = new ArrayList<>();
                        int size = all.size();
                        int i = 0;
                        while (i < size) {
                            Object element = all.get(i);
                            i++;
                            LogEntry other = (LogEntry) element;
                            // Age is measured against the new entry's timestamp, and 604800000 ms
                            // is 7 days. An entry 8 days older than the new one is dropped. The
                            // new entry always stays, since its own difference is 0.
                            if (entry.timestamp - other.timestamp <= 604800000L) {
                                recent.add(element);
                            }
                        }
                        // Each kept entry is serialised to a line by the codec, and the lines are
                        // joined with newlines.
                        String text = ListHelpers.joinToString(recent, "\n", null, !recent.isEmpty() ? "\n" : "", new LogLineCodec(17), 26);
                        Charset charset = TextCharsets.UTF_8;
                        byte[] bytes = text.getBytes(charset);
                        bytes.getClass();
                        // Keep only the trailing 2 MiB.
                        if (bytes.length > 2097152L) {
                            // For example, 3,000,000 bytes start the copy at index 902,848 and
                            // keep exactly 2,097,152 bytes. The cut can fall inside a line.
                            int length = bytes.length;
                            List tail;
                            if (2097152 >= length) {
                                tail = ByteArrayLists.toList(bytes);
                            } else {
                                ArrayList kept = new ArrayList<>(2097152);
                                for (int j = length - 2097152; j < length; j++) {
                                    kept.add(Byte.valueOf(bytes[j]));
                                }
                                tail = kept;
                            }
                            bytes = ListHelpers.toByteArray((Collection) tail);
                        }
                        // The parent directory is created if needed before the file is opened.
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // Opening the stream truncates the file, so every call rewrites the whole
                        // log.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            stream.write(bytes);
                        } catch (Throwable e1) {
                            try {
                                throw e1;
                            } finally {
                                StreamClosing.closeFinally(stream, e1);
                            }
                        }
                        stream.close();
                        MutableStateFlow stateFlow = AppStorage.settingsState;
                        // The in-memory entries are rebuilt from the bytes actually written, so
                        // they match the file after both trims.
                        String written = new String(bytes, charset);
                        stateFlow.setValue(SequenceUtils.toList(SequenceUtils.mapNotNull(new TextSequence(written, 3), new LogLineCodec(16))));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked I/O errors, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns logging on or off (the app log page's switch): saved as the "enabled" flag init reads
     * back, and in force at once.
     */
    public static void setEnabled(boolean enabled) {
        SharedPreferences preferences = AppStorage.prefs;
        // Before init the preferences are null, so the choice applies to this process only and is
        // not saved.
        if (preferences != null) {
            preferences.edit().putBoolean("enabled", enabled).apply();
        }
        AppStorage.connectionState.setValue(enabled);
    }

    /** Empties the log (the app log page's 清空日志): the file and the entries shown. */
    public static void clear() {
        // The lock keeps a concurrent log from rewriting the file between the delete and the
        // reset.
        synchronized (AppStorage.lock) {
            File file = AppStorage.cacheDir;
            if (file != null && file.exists()) {
                file.delete();
            }
            AppStorage.settingsState.setValue(EmptyLists.EMPTY);
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape as if it were unchecked. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
