/*
 * Bundles several unrelated callback and helper roles in one class, with an int version that only
 * toString reads to pick its text. Its static helpers binary-search a newline-separated
 * public-suffix rule table and rewrite file paths relative to a resource root. Its instance
 * methods include a one-way binder call that registers a listener on a cast service, and a lookup
 * of the cast framework's dynamically loaded module version. That lookup caches in DynamiteState
 * whether a remote class loader is usable and may keep a result cursor per thread. The remaining
 * interface methods are no-ops, return constants or throw.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class ModuleLoader implements ValueProvider, TimeSource, ScrollListener, LayoutCallback, MessageInfoSource, SnapshotSelector, ModuleVersionSource, RemoteInvocation, LevelListener, CountProvider {
    /**
     * Shared instances whose versions, 20 and 22, both fall through to the default toString.
     */
    public static final ModuleLoader VERSION_20 = new ModuleLoader(20);
    public static final ModuleLoader VERSION_22 = new ModuleLoader(22);
    /**
     * Selects the toString text; no other shown method reads it.
     */
    public final int version;

    public ModuleLoader(int version) {
        this.version = version;
    }

    /**
     * The argument is ignored, so every instance built this way has version 12.
     */
    public ModuleLoader(FunctionSwitch version) {
        this.version = 12;
    }

    // Binary search over newline-separated rules for the entry matching the given labels.
    public static final String findPublicSuffix(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] binarySearchBytes = PublicSuffixDatabase.e;
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks left from the midpoint to the newline that ends the previous rule, or to -1
            // when none precedes it, so start lands on the first byte of a whole rule.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward to the newline that ends this rule, so every rule, including the last,
            // must be followed by a newline byte for the scan to stop. Because offset starts at 1,
            // a rule is taken to be at least one byte long.
            while (true) {
                end = start + offset;
                if (rules[end] == 10) {
                    break;
                }
                offset++;
            }
            int ruleLength = end - start;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int ruleByte = 0;
            int compareResult;
            // Compares the labels from labelIndex onward, joined by dots, against the rule byte by
            // byte as unsigned values. For example, with labels {co, uk} at index 0 against the
            // rule co.uk, c and o match and the first label ends. currentLabel then moves to 1,
            // and expectDot makes the next compared byte a dot. After that u and k match, ruleByte
            // reaches 5 and compareResult stays 0.
            while (true) {
                int labelValue;
                if (expectDot != 0) {
                    // '.' between labels
                    labelValue = 46;
                    expectDot = 0;
                } else {
                    byte b = labels[currentLabel][labelByte];
                    byte[] constantBytes = ByteConstants.BYTES;
                    labelValue = b & 0xff;
                }
                byte b = rules[start + ruleByte];
                byte[] constantBytes = ByteConstants.BYTES;
                compareResult = labelValue - (b & 0xff);
                if (compareResult != 0) {
                    break;
                }
                ruleByte++;
                labelByte++;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the dot step still increments labelByte, which brings it to 0
                // for the first byte of the next label.
                labelByte = -1;
                expectDot = 1;
            }
            // A positive difference means the labels sort after this rule, so the search continues
            // above it; a negative one falls through to high = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // On an equal prefix, the remaining lengths decide. More label bytes left means
                // the labels sort after the rule, fewer means they sort before, and equal counts
                // mean an exact match, returned as a UTF-8 string. In the co.uk example both
                // counts are 0, so co.uk is returned.
                int ruleBytesLeft = ruleLength - ruleByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(rules, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Null means no rule matched once the search range became empty.
        return null;
    }

    /**
     * Returns true for every path whose name does not end in .class.
     */
    public static final boolean isNotClassFile(FilePath path) {
        FilePath root = ResourceRoots.root;
        return !StringExtensions.endsWith(path.name(), ".class", true);
    }

    public static FilePath relativePath(FilePath path, FilePath base) {
        // The getClass calls reject null arguments with NullPointerException before any work is
        // done.
        path.getClass();
        base.getClass();
        String s = base.bytes.asString();
        FilePath root = ResourceRoots.root;
        // The base's text is stripped from the front of the path's text and backslashes become
        // forward slashes, so a remainder of img\x.png turns into img/x.png. That result is then
        // resolved against ResourceRoots.root.
        String replace = StringPrefixes.removePrefix(path.bytes.asString(), s).replace('\\', '/');
        replace.getClass();
        return root.resolve(replace);
    }

    @Override
    public void accept(Object clientObject, Object sinkObject) {
        ResultSink resultSink = (ResultSink) sinkObject;
        com.google.android.gms.common.internal.a client = (CastServiceClient) clientObject;
        ApiFeature feature = CastApiFeatures.FEATURE;
        // Obtains the service proxy from the client, writes a fresh listener stub into the request
        // as a binder and sends it as one-way transaction 19. The sink is set to TRUE right after
        // sending, since a one-way call returns no reply to wait for.
        BaseServiceProxy proxy = (CastServiceProxy) client.i();
        ListenerStub listener = ListenerStubs.create();
        Parcel request = proxy.obtainRequest();
        ParcelHelper.writeBinder(request, listener);
        proxy.transactOneWay(request, 19);
        resultSink.setResult(Boolean.TRUE);
    }

    @Override
    public Object getValue() {
        // This provider has no value, so any call fails with IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public long packedValue() {
        // Milliseconds since boot from Android's monotonic elapsed-realtime clock, which keeps
        // counting during deep sleep and ignores wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Resolves the installed version of the cast framework dynamite module, returning 0 when it
     * cannot be determined. The first phase decides, under the DynamiteState lock, whether a
     * remote class loader can be used. The second phase asks either that loader or the loader
     * service for the version.
     */
    @Override
    public int getModuleVersion(Context context, boolean forceStaging) {
        try {
            Boolean remoteAvailable;
            // The cached flag stays null until a probe completes; after that, later calls reuse it
            // without reflection.
            synchronized (DynamiteState.class) {
                remoteAvailable = DynamiteState.remoteLoaderAvailable;
                if (remoteAvailable == null) {
                    try {
                        // Reads the static sClassLoader field of the loader class as seen through
                        // the app's own class loader, locking that class so concurrent probes
                        // cannot interleave on the field.
                        Field declaredField = context.getApplicationContext().getClassLoader().loadClass(DynamiteModule.DynamiteLoaderClassLoader.class.getName()).getDeclaredField("sClassLoader");
                        synchronized (declaredField.getDeclaringClass()) {
                            ClassLoader currentLoader = (ClassLoader) declaredField.get(null);
                            // A system class loader stored in the field marks an earlier failed
                            // setup, so remote loading is treated as unavailable. Any other
                            // non-null loader is reused, and a failure to register it is ignored.
                            if (currentLoader == ClassLoader.getSystemClassLoader()) {
                                remoteAvailable = Boolean.FALSE;
                            } else if (currentLoader != null) {
                                try {
                                    DynamiteState.setLoader(currentLoader);
                                } catch (ModuleLoadException ignored) {
                                }
                                remoteAvailable = Boolean.TRUE;
                            } else if (!DynamiteState.isLoaderAvailable(context)) {
                                return 0;
                            } else if (!DynamiteState.standaloneDisabled && !Boolean.TRUE.equals(null)) {
                                try {
                                    // Queries the remote version first, then installs a class
                                    // loader only when loaderPath is non-empty. It reuses an
                                    // existing dynamite loader if there is one; otherwise it
                                    // builds a delegate loader on API 29 and later, or an
                                    // ApkClassLoader on older releases.
                                    int remoteVersion = DynamiteState.queryRemoteVersion(context, forceStaging, true);
                                    String str = DynamiteState.loaderPath;
                                    if (str != null && !str.isEmpty()) {
                                        ClassLoader classLoader = DynamiteLoaders.getDynamiteClassLoader();
                                        if (classLoader == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                ScreenShape.warmUp();
                                                String loaderPath = DynamiteState.loaderPath;
                                                Checks.checkNotNull(loaderPath);
                                                classLoader = ScreenShape.createDelegateClassLoader(loaderPath, ClassLoader.getSystemClassLoader());
                                            } else {
                                                String loaderPath = DynamiteState.loaderPath;
                                                Checks.checkNotNull(loaderPath);
                                                ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                                classLoader = new ApkClassLoader(loaderPath, systemClassLoader, 1);
                                            }
                                        }
                                        DynamiteState.setLoader(classLoader);
                                        declaredField.set(null, classLoader);
                                        DynamiteState.remoteLoaderAvailable = true;
                                        return remoteVersion;
                                    }
                                    // With no loader path, the version is returned without caching
                                    // the flag, so the next call repeats this probe.
                                    return remoteVersion;
                                } catch (ModuleLoadException ignored) {
                                    // On a load failure, or when standalone loading is disabled,
                                    // the system class loader is written into the field as the
                                    // unavailable marker and the flag becomes FALSE.
                                    declaredField.set(null, ClassLoader.getSystemClassLoader());
                                    remoteAvailable = Boolean.FALSE;
                                }
                            } else {
                                declaredField.set(null, ClassLoader.getSystemClassLoader());
                                remoteAvailable = Boolean.FALSE;
                            }
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                        // Reflection failures are logged and likewise cached as unavailable.
                        String obj = e.toString();
                        StringBuilder sb = new StringBuilder(obj.length() + 30);
                        sb.append("Failed to load module via V2: ");
                        sb.append(obj);
                        Log.w("DynamiteModule", sb.toString());
                        remoteAvailable = Boolean.FALSE;
                    }
                    DynamiteState.remoteLoaderAvailable = remoteAvailable;
                }
            }
            if (remoteAvailable.booleanValue()) {
                try {
                    // With a remote loader, the version query passes false as its last argument
                    // instead of the true used during the probe; a load failure is logged and
                    // yields 0.
                    return DynamiteState.queryRemoteVersion(context, forceStaging, false);
                } catch (ModuleLoadException e) {
                    String message = e.getMessage();
                    StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 42);
                    sb.append("Failed to retrieve remote module version: ");
                    sb.append(message);
                    Log.w("DynamiteModule", sb.toString());
                    return 0;
                }
            }
            // Without a remote loader, the loader service is asked instead; when there is no
            // service the result is 0.
            DynamiteLoaderProxy loaderProxy = DynamiteState.getLoaderService(context);
            if (loaderProxy != null) {
                ThreadLocal threadLocal;
                Cursor result;
                try {
                    // Transaction 6 returns the loader's interface version, which decides which
                    // call is made next.
                    Parcel versionReply = loaderProxy.transact(loaderProxy.obtainRequest(), 6);
                    int loaderVersion = versionReply.readInt();
                    versionReply.recycle();
                    // Loaders older than version 3 are asked directly with the wrapped context,
                    // the module name and forceStaging encoded as 1 or 0. Version 2 uses
                    // transaction 5 and anything lower uses transaction 3; each reply parcel is
                    // recycled after its int is read.
                    if (loaderVersion < 3) {
                        int moduleVersion;
                        if (loaderVersion == 2) {
                            Log.w("DynamiteModule", "IDynamite loader version = 2, no high precision latency measurement.");
                            WrappedObject wrappedContext = new WrappedObject(context);
                            Parcel request = loaderProxy.obtainRequest();
                            LoaderParcels.writeBinder(request, wrappedContext);
                            request.writeString("com.google.android.gms.cast.framework.dynamite");
                            request.writeInt(forceStaging ? 1 : 0);
                            Parcel reply = loaderProxy.transact(request, 5);
                            moduleVersion = reply.readInt();
                            reply.recycle();
                        } else {
                            Log.w("DynamiteModule", "IDynamite loader version < 2, falling back to getModuleVersion2");
                            WrappedObject wrappedContext = new WrappedObject(context);
                            Parcel request = loaderProxy.obtainRequest();
                            LoaderParcels.writeBinder(request, wrappedContext);
                            request.writeString("com.google.android.gms.cast.framework.dynamite");
                            request.writeInt(forceStaging ? 1 : 0);
                            Parcel reply = loaderProxy.transact(request, 3);
                            moduleVersion = reply.readInt();
                            reply.recycle();
                        }
                        return moduleVersion;
                    }
                    // For loader version 3 and later, a cursor already cached for this thread
                    // short-circuits the query, and its first column is taken as the version.
                    threadLocal = DynamiteState.cursorHolder;
                    CursorHolder holder = (CursorHolder) threadLocal.get();
                    if (holder != null) {
                        Cursor cachedCursor = holder.cursor;
                        if (cachedCursor != null) {
                            return cachedCursor.getInt(0);
                        }
                    }
                    // The query passes the wrapped context, forceStaging and the start time stored
                    // in DynamiteState; a RemoteException is logged and returns 0.
                    result = (Cursor) WrappedObject.unwrap(loaderProxy.queryForDynamiteModule(new WrappedObject(context), forceStaging, (Long) DynamiteState.startTime.get()));
                } catch (RemoteException e) {
                    String message = e.getMessage();
                    StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 42);
                    sb.append("Failed to retrieve remote module version: ");
                    sb.append(message);
                    Log.w("DynamiteModule", sb.toString());
                    return 0;
                }
                Cursor cursorToClose = null;
                int remoteVersion;
                try {
                    // A missing or empty cursor yields 0 and, if present, is closed.
                    if (result == null || !result.moveToFirst()) {
                        Log.w("DynamiteModule", "Failed to retrieve remote module version.");
                        if (result != null) {
                            result.close();
                        }
                        return 0;
                    }
                    remoteVersion = result.getInt(0);
                    // A positive version whose cursor can be parked in this thread's empty holder
                    // is kept open there for the shortcut above. Every other cursor is closed
                    // after its version is read, and an exception closes the cursor before being
                    // rethrown.
                    if (remoteVersion > 0) {
                        CursorHolder holder = (CursorHolder) threadLocal.get();
                        if (holder == null || holder.cursor != null) {
                            cursorToClose = result;
                        } else {
                            holder.cursor = result;
                        }
                    } else {
                        cursorToClose = result;
                    }
                } catch (Throwable th) {
                    if (result != null) {
                        result.close();
                    }
                    throw th;
                }
                if (cursorToClose != null) {
                    cursorToClose.close();
                }
                return remoteVersion;
            } else {
                return 0;
            }
        } catch (Throwable error) {
            // Any failure escaping the method is rethrown unchanged; the null check on context
            // that runs first only logs if it throws.
            try {
                Checks.checkNotNull(context);
            } catch (Exception e) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e);
            }
            throw error;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void onItem(int i, Object obj) {
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3) {
    }

    @Override
    public ItemSnapshot selectDefault(long j, ItemSnapshot first, ItemSnapshot second, ItemSnapshot third) {
        // Ignores the time and the first two snapshots, always picking the third.
        return third;
    }

    /**
     * Reads the locally bundled descriptor for the cast framework module through reflection and
     * returns its MODULE_VERSION only when MODULE_ID equals the expected module name. A mismatched
     * id, a missing descriptor class or any other failure is logged and yields 0.
     */
    @Override
    public int getDescriptorVersion(Context context) {
        try {
            Class<?> loadClass = context.getApplicationContext().getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors.com.google.android.gms.cast.framework.dynamite.ModuleDescriptor");
            Field declaredField = loadClass.getDeclaredField("MODULE_ID");
            Field declaredField2 = loadClass.getDeclaredField("MODULE_VERSION");
            if (UiHelpers2.equalsNullable(declaredField.get(null), "com.google.android.gms.cast.framework.dynamite")) {
                return declaredField2.getInt(null);
            }
            String valueOf = String.valueOf(declaredField.get(null));
            StringBuilder sb = new StringBuilder(valueOf.length() + 50 + 27 + 1);
            sb.append("Module descriptor id '");
            sb.append(valueOf);
            sb.append("' didn't match expected id '");
            sb.append("com.google.android.gms.cast.framework.dynamite");
            sb.append("'");
            Log.e("DynamiteModule", sb.toString());
            return 0;
        } catch (ClassNotFoundException unused) {
            StringBuilder sb2 = new StringBuilder(68);
            sb2.append("Local module descriptor class for ");
            sb2.append("com.google.android.gms.cast.framework.dynamite");
            sb2.append(" not found.");
            Log.w("DynamiteModule", sb2.toString());
            return 0;
        } catch (Exception e) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: ".concat(String.valueOf(e.getMessage())));
            return 0;
        }
    }

    /**
     * Level and enabled changes are ignored, isSupported rejects every class, and getCount and
     * getPriority report 0, in line with the other empty callbacks here.
     */
    @Override
    public void setLevel(int i) {
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public ItemSnapshot selectByTime(long j, ItemSnapshot first, ItemSnapshot second, ItemSnapshot third) {
        // A negative time picks the first snapshot, while zero or any positive time picks the
        // second; the third is never chosen.
        return j < 0 ? first : second;
    }

    @Override
    public String toString() {
        // Versions 6 and 17 build a CreationExtras.Key label from the hash code in base 16 and a
        // type name: ViewModelStoreHolder for 6 and String for 17. For example, a hash code of 255
        // contributes ff. Version 9 gives ReusedSlotId, and every other version, including 12, 20
        // and 22, uses Object's toString.
        switch (this.version) {
            case 6:
                int hashCode = hashCode();
                FavoriteKeys.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                num.getClass();
                return TextJoiner.join("CreationExtras.Key@", num, "<", TypeLookup.classOf(ViewModelStoreHolder.class).typeName(), ">");
            case 9:
                return "ReusedSlotId";
            case 17:
                int hashCode2 = hashCode();
                FavoriteKeys.checkRadix(16);
                String num2 = Integer.toString(hashCode2, 16);
                num2.getClass();
                return TextJoiner.join("CreationExtras.Key@", num2, "<", TypeLookup.classOf(String.class).typeName(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public MessageSchemaInfo createNew(Class cls) {
        // Schema creation is not supported here, so any call throws IllegalStateException.
        throw new IllegalStateException("This should never be called.");
    }
}
