/*
 * Bundles unrelated helpers in one class; some interface methods change behavior with the kind
 * code fixed at construction. getWindowBounds, estimateSize and the equality, scale and position
 * lookups answer interface calls. BorderedSurface, SectionHeader and resolveColors are Compose
 * composables: each records change bits in the composer, remembers derived objects between
 * recompositions and closes its groups, and the first two also register a restart block.
 * getCachedStore and getCachedProvider each build one shared object on first use, using
 * double-checked locking on volatile static fields, and the store is built from the provider of
 * the kindTwentySix instance. The remaining static methods find the latest history time, score a
 * stream for sorting and format sizes and bitrates as text.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;

import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Of the methods here, only toString and getWindowBounds read kind, so every other method behaves
 * the same on every instance.
 */
public final class DeviceHelper implements WindowBoundsCalculator, OffsetLookup, ScaleFactorProvider, PanelRenderer, SizeEstimator, RememberedValue, SubcomposeLayoutState, StateRecord, DisplayBoundsProvider {

    /**
     * Shared instances, each with a fixed kind code. Kind 1 selects the display-metrics path in
     * getWindowBounds, kind 25 gives toString its name, and any other code takes the default
     * paths.
     */
    public static final DeviceHelper displayBoundsKind = new DeviceHelper(1);
    public static final DeviceHelper windowConfigKind = new DeviceHelper(2);
    public static final DeviceHelper kindThree = new DeviceHelper(3);
    public static final DeviceHelper kindFive = new DeviceHelper(5);
    public static final DeviceHelper kindSix = new DeviceHelper(6);
    public static final DeviceHelper kindSeven = new DeviceHelper(7);
    public static final DeviceHelper kindNine = new DeviceHelper(9);
    public static final DeviceHelper kindTen = new DeviceHelper(10);
    public static final DeviceHelper kindEleven = new DeviceHelper(11);
    public static final DeviceHelper kindTwelve = new DeviceHelper(12);
    public static final DeviceHelper kindFourteen = new DeviceHelper(14);
    public static final DeviceHelper kindSixteen = new DeviceHelper(16);
    public static final DeviceHelper kindSeventeen = new DeviceHelper(17);
    public static final DeviceHelper kindEighteen = new DeviceHelper(18);
    public static final DeviceHelper kindTwenty = new DeviceHelper(20);
    public static final DeviceHelper kindTwentyOne = new DeviceHelper(21);
    public static final DeviceHelper kindTwentyTwo = new DeviceHelper(22);
    public static final DeviceHelper kindTwentyThree = new DeviceHelper(23);
    public static final DeviceHelper kindTwentyFour = new DeviceHelper(24);
    public static final DeviceHelper kindTwentyFive = new DeviceHelper(25);
    public static final DeviceHelper kindTwentySix = new DeviceHelper(26);
    public static final DeviceHelper kindTwentySeven = new DeviceHelper(27);
    public static final DeviceHelper kindTwentyEight = new DeviceHelper(28);
    public static final DeviceHelper kindTwentyNine = new DeviceHelper(29);

    /**
     * Chooses the branch in getWindowBounds and toString. It is final, so an instance's behavior
     * is fixed once it is built.
     */
    public final int kind;

    /**
     * Uses kind 4, which neither switch statement names, so this instance takes the reflection
     * path in getWindowBounds and the inherited toString.
     */
    public DeviceHelper() {
        this.kind = 4;
        new ConcurrentHashMap<>();
    }

    public DeviceHelper(int kindCode) {
        this.kind = kindCode;
    }

    @Override
    public long estimateSize(Object value) {
        List<?> items = (List<?>) value;
        Iterable iterable = (Iterable) items;
        // The capacity comes from IterableUtils.sizeOrDefault with 10 as its second argument; it
        // affects only allocation, not the total.
        ArrayList lengthEntries = new ArrayList(IterableUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            String str = (String) obj;
            // three bytes per character plus four bytes for each entry
            long size = str.length() * 3L + 4L;
            lengthEntries.add(new SizeEntry(size));
        }
        // An empty list skips both loops, so the result is just 4.
        Iterator it2 = lengthEntries.iterator();
        long total = 0;
        while (it2.hasNext()) {
            Object obj = it2.next();
            total += ((SizeEntry) obj).bytes;
        }
        return total + 4L;
    }

    @Override
    public SizeCheckResult checkOrThrow(Object value) {
        SizeEstimator.super.checkOrThrow((List) value);
        throw null;
    }

    @Override
    public Object render(RenderSequence sequence, RenderTarget continuation, RenderCallback success, RenderCallback error, Function2 predicate, SuspendContinuation completion) {
        Object pd = PanelRenderer2.render(sequence, continuation, success, error, predicate, completion);
        return pd == CoroutineSingletons.COROUTINE_SUSPENDED ? pd : Unit.INSTANCE;
    }

    @Override
    public void clearState(ClearableState stateScope) {
        stateScope.clear();
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            switch (this.kind) {
                case 1: {
                    // Kind 1 starts from the display's rect size, which can be smaller than the
                    // real screen size.
                    Rect rect = new Rect();
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    display.getRectSize(rect);
                    // In multi-window mode the rect is returned as measured. Otherwise the
                    // navigation bar height is added to whichever edge then matches the real
                    // screen size.
                    if (!activity.isInMultiWindowMode()) {
                        Point screenPoint = new Point();
                        display.getRealSize(screenPoint);
                        Resources res = activity.getResources();
                        // Looks the platform dimension up by name. If the identifier is missing
                        // (0), the height counts as 0 and neither edge moves.
                        int navId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navBarHeight = navId > 0 ? res.getDimensionPixelSize(navId) : 0;
                        // For example, a bottom of 2220 plus a 120-pixel bar on a screen 2340
                        // pixels tall matches, so bottom becomes 2340. The right edge is tried
                        // only when the bottom test fails, and if neither matches the rect is
                        // returned unchanged.
                        int basedOnHeight = rect.bottom + navBarHeight;
                        if (basedOnHeight == screenPoint.y) {
                            rect.bottom = basedOnHeight;
                        } else {
                            int basedOnWidth = rect.right + navBarHeight;
                            if (basedOnWidth == screenPoint.x) {
                                rect.right = basedOnWidth;
                            }
                        }
                    }
                    return rect;
                }
                default: {
                    Rect result;
                    // Every other kind reads Configuration's windowConfiguration field by
                    // reflection, calls getBounds on it and copies the result into a new Rect, so
                    // later edits to the returned rect do not touch the configuration.
                    Configuration config = activity.getResources().getConfiguration();
                    try {
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object windowConfig = field.get(config);
                        Method method = windowConfig.getClass().getDeclaredMethod("getBounds");
                        Object bounds = method.invoke(windowConfig);
                        // A null bounds object throws NullPointerException. That type is not among
                        // the four caught reflection failures, so it is rethrown.
                        Objects.requireNonNull(bounds);
                        Rect inner = new Rect((Rect) bounds);
                        result = inner;
                    } catch (Exception e) {
                        // Only the four reflection failure types log a warning and fall back to
                        // AppUtils.defaultBoundsCalculator; any other exception is rethrown as is.
                        if (e instanceof NoSuchFieldException || e instanceof NoSuchMethodException ||
                                e instanceof IllegalAccessException || e instanceof InvocationTargetException) {
                            WindowBoundsCalculator.Companion.getClass();
                            Log.w(WindowBoundsCalculator.TAG, e);
                            result = AppUtils.defaultBoundsCalculator.getWindowBounds(activity);
                        } else {
                            throw e;
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean isSameContent(Object a, Object b) {
        return false;
    }

    @Override
    public boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    @Override
    public float getScale(Context ctx) {
        return ctx.getResources().getDisplayMetrics().density;
    }

    @Override
    public long lookupSize(int key, ConstraintsHolder constraints) {
        return ((Axis) constraints.value).positionOf(key);
    }

    /**
     * Composable that draws the modifier through ModifierBox, adding a render effect built from
     * blurState, colors and the border flag unless that effect is NoRenderEffect. flags1 carries
     * the caller's change state for each parameter. In flags2, bit 8 gives extra its default of
     * Modifier.Companion, 0x40 sets topExtra to 2.0 and 0x80 sets bottomExtra to 1.0.
     */
    public void BorderedSurface(boolean showBorder, CoroutineScopeHolder scopeHolder, Modifier extra, ColorScheme colors, BlurState blurState, float topExtra, float bottomExtra, Composer composer, int flags1, int flags2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1035477640);
        // Each parameter adds one of two bits to the mask, the higher one when the composer
        // reports a change. A constant false is also checked for its own slot.
        int mask = (impl.changedBoolean(showBorder) ? 4 : 2) | flags1 | (impl.changedBoolean(false) ? 32 : 16) | (impl.changed(scopeHolder) ? 256 : 128);
        int defaultExtra = flags2 & 8;
        Modifier effectiveExtra;
        if (defaultExtra != 0) {
            mask |= 0xc00;
            effectiveExtra = extra;
        } else if ((flags1 & 0xc00) == 0) {
            effectiveExtra = extra;
            mask |= impl.changed(extra) ? 2048 : 1024;
        } else {
            effectiveExtra = extra;
        }
        int nextMask2 = mask | (impl.changed(colors) ? 16384 : 8192) | (impl.changed(blurState) ? 131072 : 65536);
        if ((flags1 & 0x180000) == 0) {
            nextMask2 |= (flags2 & 0x40) == 0 && impl.changedFloat(topExtra) ? 1048576 : 524288;
        }
        if ((flags1 & 0xc00000) == 0) {
            nextMask2 |= (flags2 & 0x80) == 0 && impl.changedFloat(bottomExtra) ? 8388608 : 4194304;
        }
        // The body runs when shouldExecute agrees, given the low bit and whether the masked
        // parameter bits differ from the all-unchanged pattern. Otherwise skipToGroupEnd keeps the
        // previous output.
        if (impl.shouldExecute(nextMask2 & 1, (nextMask2 & 0x2492493) != 0x2492492)) {
            impl.startDefaults();
            // If bit 1 of flags1 is set and defaults are still valid, the values from an earlier
            // pass are kept and only the default bits are cleared. Otherwise the defaults are
            // filled in here.
            if ((flags1 & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((flags2 & 0x40) != 0) {
                    nextMask2 &= ~0x380000;
                }
                if ((flags2 & 0x80) != 0) {
                    nextMask2 &= 0xfe3fffff;
                }
            } else {
                effectiveExtra = defaultExtra != 0 ? Modifier.Companion : effectiveExtra;
                if ((flags2 & 0x40) != 0) {
                    nextMask2 &= ~0x380000;
                    topExtra = 2.0f;
                }
                if ((flags2 & 0x80) != 0) {
                    nextMask2 &= 0xfe3fffff;
                    bottomExtra = 1.0f;
                }
            }
            impl.endDefaults();
            // The FilterState2 is rebuilt only when scopeHolder's bits report a change (256) or
            // nothing is remembered yet, so it survives recompositions that keep the same scope.
            boolean changed = (nextMask2 & 0x380) == 256;
            Object cached = impl.rememberedValue();
            Object yb = Composer.Companion.getEmpty();
            if (changed || cached == yb) {
                cached = new FilterState2(scopeHolder);
                impl.updateRememberedValue(cached);
            }
            FilterState2 filterState = (FilterState2) cached;
            AnimationSpec spec = ColorToken.motionSpec(FastEffectsKind.FastEffects, impl);
            // The effect is rebuilt when any input it captures changes: blurState, colors, the
            // border flag, the constant slot, bottomExtra, the motion spec instance or topExtra.
            // Each test either asks the composer again or reads the bit the caller already
            // reported.
            boolean chI = (0x70000 & nextMask2 ^ 0x30000) > 131072 && impl.changed(blurState) || (nextMask2 & 0x30000) == 131072;
            boolean chIII = ((0xe000 & nextMask2 ^ 0x6000) > 16384 && impl.changed(colors) || (nextMask2 & 0x6000) == 16384) | chI
                    | (nextMask2 & 0xe) == 4
                    | (nextMask2 & 0x70) == 32
                    | ((0x1c00000 & nextMask2 ^ 0xc00000) > 8388608 && impl.changedFloat(bottomExtra) || (nextMask2 & 0xc00000) == 8388608)
                    | impl.changedInstance(spec)
                    | ((0x380000 & nextMask2 ^ 0x180000) > 1048576 && impl.changedFloat(topExtra) || (nextMask2 & 0x180000) == 1048576);
            Object blurStateHolder = impl.rememberedValue();
            if (chIII || blurStateHolder == yb) {
                blurStateHolder = new BlurEffect(blurState, colors, showBorder, bottomExtra, spec, topExtra);
                impl.updateRememberedValue(blurStateHolder);
            }
            RenderEffectSpec state = (RenderEffectSpec) blurStateHolder;
            // NoRenderEffect leaves the caller's modifier untouched. Any other effect appends the
            // render effect element and then a graphics layer, in that order.
            Modifier mod = state == NoRenderEffect.INSTANCE ? effectiveExtra : effectiveExtra.then(new RenderEffectElement(filterState, state)).then(GraphicsLayerElement.INSTANCE);
            ModifierBox.render(mod, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. The restart block captures the
        // resolved modifier and the default-filled floats and replays them with the original
        // flags.
        RecomposeScope scopeHolder2 = impl.endRestartGroup();
        if (scopeHolder2 != null) {
            scopeHolder2.updateBlock = new BorderedSurfaceRestart(this, showBorder, scopeHolder, effectiveExtra, colors, blurState, topExtra, bottomExtra, flags1, flags2);
        }
    }

    /**
     * Composable that runs title through padding.filter into TransformedText, wraps header when
     * present and passes everything to TextFieldLayout.render with repacked change bits. When
     * defaults are being computed, flagFrame is replaced by a PaddingFrame of 16 on every side,
     * even if the caller supplied one.
     */
    public void SectionHeader(String title, Function2 value2, boolean isLoading, boolean actionEnabled, PaddingValues padding, CoroutineScopeHolder scope, Function2 header, ColorScheme colors, FlagFrame flagFrame, ArrangementSpec arrangement, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1732281618);
        int mask;
        // A parameter's change bits are worked out only when its slot in flags is zero; otherwise
        // the bits the caller passed in are kept.
        if ((flags & 6) == 0) {
            mask = (impl.changed(title) ? 4 : 2) | flags;
        } else {
            mask = flags;
        }
        if ((flags & 0x30) == 0) {
            mask |= impl.changedInstance(value2) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            mask |= impl.changedBoolean(isLoading) ? 256 : 128;
        }
        int unchangedLow = 1024;
        if ((flags & 0xc00) == 0) {
            mask |= impl.changedBoolean(actionEnabled) ? 2048 : 1024;
        }
        int unchangedHigh = 8192;
        if ((flags & 0x6000) == 0) {
            mask |= impl.changed(padding) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            mask |= impl.changed(scope) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            mask |= impl.changedBoolean(false) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            mask |= impl.changedInstance(header) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            mask |= impl.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            mask |= impl.changedInstance(null) ? 536870912 : 268435456;
        }
        // A second mask covers the remaining slots, several of which are checked with null, plus
        // colors. Both masks feed the skip decision below.
        int extraMask = 0xd80000 | (impl.changedInstance(null) ? 4 : 2) | (impl.changedInstance(null) ? 32 : 16) | (impl.changedInstance(null) ? 256 : 128)
                | (impl.changedInstance(null) ? 2048 : unchangedLow) | (impl.changed(colors) ? 16384 : unchangedHigh) | 0x10000;
        FlagFrame effectiveFrame;
        if (impl.shouldExecute(mask & 1, (mask & 0x12492493) != 306783378 || (0x492493 & extraMask) != 4793490)) {
            impl.startDefaults();
            int longEnd;
            if ((flags & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                longEnd = extraMask & ~0x70000;
                effectiveFrame = flagFrame;
            } else {
                effectiveFrame = new PaddingFrame(16.0f, 16.0f, 16.0f, 16.0f);
                longEnd = extraMask & ~0x70000;
            }
            impl.endDefaults();
            // The transformed text is rebuilt only when title or padding reports a change, or when
            // nothing is remembered yet. For example, a new title string produces a new
            // TransformedText, while a change to any other parameter reuses the old one.
            int changed = ((mask & 0xe) == 4 ? 1 : 0) | ((mask & 0xe000) == 16384 ? 1 : 0);
            Object key = impl.rememberedValue();
            if (changed != 0 || key == Composer.Companion.getEmpty()) {
                key = padding.filter(new TextValue(title));
                impl.updateRememberedValue(key);
            }
            String source = ((TransformedText) key).content.text;
            InteractionState loaded = new InteractionState();
            ArrangementSpec arrangement2;
            // The two replace groups use different keys, so the composer keeps the null and
            // non-null header branches apart. When a header is present, it is wrapped as a
            // composable lambda.
            if (header == null) {
                impl.startReplaceGroup(1927010204);
                impl.end(false);
                arrangement2 = null;
            } else {
                impl.startReplaceGroup(1927010205);
                arrangement2 = ComposableLambdas.create(-1819131923, new ComposableWrapper(1, header), impl);
                impl.end(false);
            }
            // Shifts and masks move each change bit from this function's parameter positions to
            // the positions TextFieldLayout.render expects. Changing the parameter order on either
            // side means redoing these shifts.
            int shiftedDown = mask >> 12;
            int shifted = longEnd << 18;
            TextFieldLayout.render(source, value2, loaded, arrangement2, actionEnabled, isLoading, scope, effectiveFrame, colors, arrangement, impl,
                    mask & 0x70 | shiftedDown & 0xe000 | shiftedDown & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000
                    | shifted & 0x70000000,
                    mask >> 6 & 0x1c00 | (mask >> 9 & 0xe | mask >> 3 & 0x70 | shiftedDown & 0x380) | longEnd << 3 & 0x70000 | 0x180000);
        } else {
            impl.skipToGroupEnd();
            effectiveFrame = flagFrame;
        }
        // When the call can be restarted, the block captures the resolved frame so a replay keeps
        // it.
        RecomposeScope scopeHolder = impl.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateBlock = new SectionHeaderRestart(this, title, value2, isLoading, actionEnabled, padding, scope, header, colors, effectiveFrame, arrangement, flags);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 25: {
                return "ReferentialEqualityPolicy";
            }
        }
        return super.toString();
    }

    /**
     * The first volatile read skips the lock once the store exists. The second read inside
     * synchronized stops two threads that both saw null from building two stores. The context is
     * used only on the call that creates the store, which takes its provider from kindTwentySix
     * rather than from this instance.
     */
    public CredentialStore getCachedStore(Context context) {
        CredentialStore store = cachedStore;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            store = cachedStore;
            if (store == null) {
                store = new CredentialStore(kindTwentySix.getCachedProvider(context));
                cachedStore = store;
            }
        }
        return store;
    }

    public SecureStore getCachedProvider(Context context) {
        SecureStore cached = cachedProvider;
        if (cached == null) {
            synchronized (this) {
                cached = cachedProvider;
                if (cached == null) {
                    // Keeps the application context, not the one passed in; requireNonNull throws
                    // when the application context is null.
                    SecureStore provider = new SecureStore(Objects.requireNonNull(context.getApplicationContext()));
                    cachedProvider = provider;
                    cached = provider;
                }
            }
            return cached;
        }
        return cached;
    }

    /**
     * Ignores these three exception types, so unbinding a connection that is not registered does
     * not throw to the caller.
     */
    public void safeUnbind(Context owner, TrackedServiceConnection connection) {
        try {
            owner.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Returns false without binding only when the intent names a component whose package is
     * installed and flagged as stopped. An intent with no component, or a package that cannot be
     * found, goes on to bind.
     */
    public boolean safeBindService(Context ctx, String action, Intent intent, TrackedServiceConnection connection, Executor executor) {
        ComponentName component = intent.getComponent();
        checkStopped: {
            if (component != null) {
                String pkg = component.getPackageName();
                "com.google.android.gms".equals(pkg);
                try {
                    // 0x200000 is ApplicationInfo.FLAG_STOPPED
                    int flags = SecureStoreHolder.get(ctx).context.getPackageManager().getApplicationInfo(pkg, 0).flags;
                    if ((flags & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (executor == null) {
            executor = null;
        }
        // On API level 29 and above with an executor, binding goes through
        // ServiceBinder.bindWithExecutor; otherwise bindService is called with fixed flag bits.
        // Either way the result says whether the bind was started.
        return Build.VERSION.SDK_INT >= 29 && executor != null ? ServiceBinder.bindWithExecutor(ctx, intent, executor, connection) : ctx.bindService(intent, connection, 0x1081);
    }

    public static DeviceHelper sharedInstance;
    public static volatile DeviceHelper cachedInstance;
    public static final Object lock = new Object();

    /**
     * All four coordinates are NaN, and NaN never compares equal, not even to itself, so checks
     * against this value need Float.isNaN or a reference comparison.
     */
    public static final BoundsF unsetBounds = new BoundsF(
            Float.NaN, Float.NaN,
            Float.NaN, Float.NaN
    );

    /**
     * Static and volatile, so every instance shares one store and one provider, and a thread that
     * skips the lock still sees a fully built object.
     */
    public static volatile CredentialStore cachedStore;
    public static volatile SecureStore cachedProvider;

    /**
     * Returns the later of the newest continue-watching time and the newest history update, using
     * the epoch for an empty list. For example, items last watched 100 s and 300 s after the
     * epoch, with history updated at 200 s, give 300 s.
     */
    public static Instant latestTime(PlaybackHistoryState state) {
        Iterable<ContinueWatchingItem> itemsCopy = (Iterable<ContinueWatchingItem>) state.continueWatching;
        Instant latestItem = null;
        Iterator<ContinueWatchingItem> it2 = itemsCopy.iterator();
        if (!it2.hasNext()) {
            latestItem = null;
        } else {
            ContinueWatchingItem first = it2.next();
            Instant maxInstant = AppUtils.lastWatched(first);
            while (it2.hasNext()) {
                ContinueWatchingItem next = it2.next();
                Instant instant = AppUtils.lastWatched(next);
                maxInstant = maxInstant.compareTo(instant) >= 0 ? maxInstant : instant;
            }
            latestItem = maxInstant;
        }
        if (latestItem == null) {
            latestItem = Instant.EPOCH;
        }

        Instant latest2 = null;
        Iterator<SelectionItem> historyIterator = ((Iterable<SelectionItem>) state.history).iterator();
        if (historyIterator.hasNext()) {
            SelectionItem firstSel = historyIterator.next();
            Object instantResult;
            // Any throwable from the conversion becomes a Failure, and that entry then counts as
            // the epoch instead of stopping the scan.
            try {
                instantResult = Instant.ofEpochMilli(firstSel.updatedAtMillis);
            } catch (Throwable t) {
                instantResult = new Failure(t);
            }
            Instant inst = instantResult instanceof Failure ? Instant.EPOCH
                    : (Instant) instantResult;
            while (historyIterator.hasNext()) {
                SelectionItem nextSel = historyIterator.next();
                Object res;
                try {
                    res = Instant.ofEpochMilli(nextSel.updatedAtMillis);
                } catch (Throwable t) {
                    res = new Failure(t);
                }
                Instant next = res instanceof Failure ? Instant.EPOCH : (Instant) res;
                inst = inst.compareTo(next) >= 0 ? inst : next;
            }
            latest2 = inst;
        }
        if (latest2 == null) {
            latest2 = Instant.EPOCH;
        }

        // When both times are equal, the history time is returned.
        if (!latestItem.isAfter(latest2)) {
            return latest2;
        } else {
            return latestItem;
        }
    }

    /**
     * Scores a stream for one sort criterion, chosen by ordinal. Yes-or-no criteria give 1 or 0,
     * the HDR ranking gives 0 to 3, and size, frame rate and bitrate give the value itself or, for
     * the next ordinal, its negation. For example, a 4,000,000-byte stream scores 4.0E6 under
     * ordinal 3 and -4.0E6 under ordinal 4. A zero or negative value gives negative infinity in
     * both directions, so streams without that value end up at the same end either way.
     */
    public static double sortValue(StreamCandidate stream, SortCriterion criterion) {
        int ordinal = criterion.ordinal();
        switch (ordinal) {
            case 0:
                if (stream.hdrFormat == HdrFormat.DolbyVision) {
                    return 1.0;
                }
                return 0.0;
            case 1: {
                // Scores formats by ordinal: 1 scores 3, 2 scores 2, 3 scores 1, and 0 and 4 score
                // 0.
                int formatOrdinal = stream.hdrFormat.ordinal();
                switch (formatOrdinal) {
                    case 0:
                        return 0.0;
                    case 1:
                        return 3.0;
                    case 2:
                        return 2.0;
                    case 3:
                        return 1.0;
                    case 4:
                        return 0.0;
                    default:
                        WhenBranches.noMatch();
                        return 0.0;
                }
            }
            case 2:
                if (stream.hdrFormat == HdrFormat.Sdr) {
                    return 1.0;
                }
                return 0.0;
            case 3: {
                long size = stream.sizeBytes;
                if (size > 0L) {
                    return (double) size;
                }
                return Double.NEGATIVE_INFINITY;
            }
            case 4: {
                long size = stream.sizeBytes;
                if (size > 0L) {
                    return -(double) size;
                }
                return Double.NEGATIVE_INFINITY;
            }
            case 5: {
                float rate = stream.frameRate;
                if (rate > 0.0F) {
                    return rate;
                }
                // Frame rate uses break to reach the shared negative-infinity return at the end,
                // the same value the size and bitrate cases return directly.
                break;
            }
            case 6: {
                float rate = stream.frameRate;
                if (rate > 0.0F) {
                    return -(double) rate;
                }
                break;
            }
            case 7: {
                long rate = stream.bitrate;
                if (rate > 0L) {
                    return (double) rate;
                }
                return Double.NEGATIVE_INFINITY;
            }
            case 8: {
                long rate = stream.bitrate;
                if (rate > 0L) {
                    return -(double) rate;
                }
                return Double.NEGATIVE_INFINITY;
            }
            default:
                WhenBranches.noMatch();
                return 0.0;
        }
        return Double.NEGATIVE_INFINITY;
    }

    /**
     * Returns the text-field color scheme cached on the theme holder, building it from color
     * tokens on first use. If the cached scheme's textSelectionColors differs from the current
     * LocalShape value, the scheme is copied with that value and cached again; a null LocalShape
     * keeps the old value.
     */
    public static ColorScheme resolveColors(Composer composer) {
        CompositionLocalKey themeKey = ThemeKeys.LOCAL;
        ComposerImpl impl = (ComposerImpl) composer;
        ThemeHolder holder = ((ThemeProvider) impl.consume(themeKey)).holder;
        ColorScheme colorScheme = holder.cachedColors;
        if (colorScheme == null) {
            // Each branch opens a replace group with its own key, so the composer can tell the
            // branches apart between recompositions.
            impl.startReplaceGroup(390452338);
            impl.end(false);
            colorScheme = null;
        } else {
            Shape selectionColors = colorScheme.textSelectionColors;
            impl.startReplaceGroup(390452339);
            Shape localSelectionColors = (Shape) impl.consume(LocalShape.local);
            if (!Intrinsics.areEqual(selectionColors, localSelectionColors)) {
                Shape shape = localSelectionColors == null ? selectionColors : localSelectionColors;
                colorScheme = holder.cachedColors = new ColorScheme(colorScheme.focusedTextColor, colorScheme.unfocusedTextColor,
                        colorScheme.disabledTextColor, colorScheme.errorTextColor, colorScheme.focusedContainerColor,
                        colorScheme.unfocusedContainerColor, colorScheme.disabledContainerColor, colorScheme.errorContainerColor,
                        colorScheme.cursorColor, colorScheme.errorCursorColor, shape, colorScheme.focusedIndicatorColor,
                        colorScheme.unfocusedIndicatorColor, colorScheme.disabledIndicatorColor, colorScheme.errorIndicatorColor,
                        colorScheme.focusedLeadingIconColor, colorScheme.unfocusedLeadingIconColor, colorScheme.disabledLeadingIconColor,
                        colorScheme.errorLeadingIconColor, colorScheme.focusedTrailingIconColor, colorScheme.unfocusedTrailingIconColor,
                        colorScheme.disabledTrailingIconColor, colorScheme.errorTrailingIconColor, colorScheme.focusedLabelColor,
                        colorScheme.unfocusedLabelColor, colorScheme.disabledLabelColor, colorScheme.errorLabelColor,
                        colorScheme.focusedPlaceholderColor, colorScheme.unfocusedPlaceholderColor, colorScheme.disabledPlaceholderColor,
                        colorScheme.errorPlaceholderColor, colorScheme.focusedSupportingTextColor, colorScheme.unfocusedSupportingTextColor,
                        colorScheme.disabledSupportingTextColor, colorScheme.errorSupportingTextColor, colorScheme.focusedPrefixColor,
                        colorScheme.unfocusedPrefixColor, colorScheme.disabledPrefixColor, colorScheme.errorPrefixColor,
                        colorScheme.focusedSuffixColor, colorScheme.unfocusedSuffixColor, colorScheme.disabledSuffixColor,
                        colorScheme.errorSuffixColor);
            }
            impl.end(false);
        }

        if (colorScheme == null) {
            impl.startReplaceGroup(-1788321191);
            // Disabled colors use their token at alpha 0.38, the disabled outline uses 0.12, and
            // all four container colors are transparent. The focused, unfocused and error
            // placeholder colors share one token, and prefix and suffix each use a single token
            // for all four states.
            ColorScheme newScheme = new ColorScheme(
                    ColorResolver.resolve(holder, ColorToken.focusInputColor),
                    ColorResolver.resolve(holder, ColorToken.inputColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledInputColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.errorInputColor),
                    ColorValues.TRANSPARENT,
                    ColorValues.TRANSPARENT,
                    ColorValues.TRANSPARENT,
                    ColorValues.TRANSPARENT,
                    ColorResolver.resolve(holder, ColorToken.caretColor),
                    ColorResolver.resolve(holder, ColorToken.errorCaretColor),
                    (Shape) impl.consume(LocalShape.local),
                    ColorResolver.resolve(holder, ColorToken.focusOutlineColor),
                    ColorResolver.resolve(holder, ColorToken.outlineColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledOutlineColor), 0.12F),
                    ColorResolver.resolve(holder, ColorToken.errorOutlineColor),
                    ColorResolver.resolve(holder, ColorToken.focusLeadingIconColor),
                    ColorResolver.resolve(holder, ColorToken.leadingIconColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledLeadingIconColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.errorLeadingIconColor),
                    ColorResolver.resolve(holder, ColorToken.focusTrailingIconColor),
                    ColorResolver.resolve(holder, ColorToken.trailingIconColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledTrailingIconColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.errorTrailingIconColor),
                    ColorResolver.resolve(holder, ColorToken.focusLabelColor),
                    ColorResolver.resolve(holder, ColorToken.labelColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledLabelColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.errorLabelColor),
                    ColorResolver.resolve(holder, ColorToken.placeholderColor),
                    ColorResolver.resolve(holder, ColorToken.placeholderColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledInputColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.placeholderColor),
                    ColorResolver.resolve(holder, ColorToken.focusSupportingColor),
                    ColorResolver.resolve(holder, ColorToken.supportingColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.disabledSupportingColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.errorSupportingColor),
                    ColorResolver.resolve(holder, ColorToken.prefixColor),
                    ColorResolver.resolve(holder, ColorToken.prefixColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.prefixColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.prefixColor),
                    ColorResolver.resolve(holder, ColorToken.suffixColor),
                    ColorResolver.resolve(holder, ColorToken.suffixColor),
                    ColorValues.copyAlpha(ColorResolver.resolve(holder, ColorToken.suffixColor), 0.38F),
                    ColorResolver.resolve(holder, ColorToken.suffixColor)
            );
            // Caching on the holder lets later calls under the same theme skip every token lookup.
            holder.cachedColors = newScheme;
            impl.end(false);
            return newScheme;
        }

        impl.startReplaceGroup(-1788515437);
        impl.end(false);
        return colorScheme;
    }

    // applyOptions moved to DecoderSetupFactory.create (the custom mpv.conf applied to a new mpv instance).

    public static String formatBitrate(long bitrateBps) {
        // A zero or negative value prints "--". Otherwise the value is divided by one million, so
        // 2,500,000 gives "2.50Mbps". String.format uses the default locale, so the decimal
        // separator may be a comma.
        if (bitrateBps <= 0L) {
            return "--";
        } else {
            double fl = (double) bitrateBps / 1000000.0;
            return String.format("%.2fMbps", Arrays.copyOf(new Object[]{fl}, 1));
        }
    }

    public static String formatSize(long sizeBytes) {
        // Uses binary units and prints "--" for zero or negative sizes. Values of at least 2^30
        // bytes print in GB, and smaller ones are divided by 2^20 and print in MB. For example,
        // 536,870,912 bytes gives "512.00 MB" and 3,221,225,472 gives "3.00 GB".
        if (sizeBytes <= 0L) {
            return "--";
        } else {
            double fl = (double) sizeBytes;
            double gb = fl / 1.073741824E9;
            String formatted;
            if (gb >= 1.0) {
                formatted = String.format("%.2f GB", Arrays.copyOf(new Object[]{gb}, 1));
            } else {
                formatted = String.format("%.2f MB", Arrays.copyOf(new Object[]{fl / 1048576.0}, 1));
            }

            return formatted;
        }
    }

    /**
     * Generic type erasure makes the cast to T unchecked, so any throwable, checked or not, is
     * thrown as is. The declared RuntimeException is never returned; it only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
