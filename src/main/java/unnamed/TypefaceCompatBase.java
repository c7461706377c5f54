/*
 * Collects an abstract typeface factory and a set of unrelated static helpers. The helpers are
 * composables that register cached callbacks and effects, Trakt image and title pickers, a
 * playback URL chooser and a .strm test for Emby sources, a backoff scheduler, a byte search, a
 * saved-state builder, an interpolation for bs6 and a lazy-layout item builder. Most composables
 * fold per-argument change values into one mask and pass composerImpl.W a flag computed from it.
 * They rebuild a cached object only when an input changed or R returned tn0.a. Every composable
 * but rememberSnackbarDragState stores a new object built from its own arguments in the d field of
 * a non-null scope from v. The other helpers use no fields of this class.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import androidx.compose.ui.util.MathHelpersKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.model.EmbyMediaSourceDto;
import com.lantatro.streama.feature.trakt.data.dto.TraktImagesDto;
import com.lantatro.streama.feature.trakt.data.dto.TraktShowDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Subclasses must supply the three abstract creators; the fallback variant exists here only as a
 * throw, so a subclass has to override it before it can be used.
 */
public abstract class TypefaceCompatBase {
    public static final int INITIAL_STATE = 0;

    public TypefaceCompatBase() {
        new ConcurrentHashMap<>();
    }

    public abstract Typeface createFromFontFamily(Context context, af2 entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, pf2[] fonts, int style);

    /**
     * At this level every call throws IllegalStateException, whatever the arguments.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List families, int weight) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String path);

    /**
     * A non-null value returns at once; only null passes message on to an6.n.
     */
    public static void requireNonNullMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        an6.n(message);
    }

    /**
     * A true condition returns at once; only false passes message to h.q.
     */
    public static void requireTrue(String message, boolean condition) {
        if (condition) {
            return;
        }
        h.q(message);
    }

    /**
     * Holds context, enabled and param in MutableState objects from u35.w, and the qj object built
     * below reads them through those holders; it goes to wv1.a together with the View read from
     * composerImpl.k(xe.f).
     */
    public static final void HandleViewLifecycle(final Function1 context, final boolean enabled, final Function0 param, vn0 $composer, final int $changed) {
        // getClass on a null context or param throws NullPointerException before any composer
        // call; enabled is primitive and needs no check.
        context.getClass();
        param.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(-1724869888);
        // Each argument adds one of two values: context 4 or 2, enabled 32 or 16, param 256 or
        // 128, chosen by what i or h returns. If every call returns false and $changed is 0,
        // changed comes to 2 | 16 | 128 = 146.
        int changed = (composerImpl.i(context) ? 4 : 2) | $changed | (composerImpl.h(enabled) ? 32 : 16) | (composerImpl.i(param) ? 256 : 128);
        // 0x93 keeps value 1 and the lower value of each pair; W's second argument is false only
        // when the masked result is 146, meaning all three lower values set and value 1 clear.
        if (composerImpl.W(changed & 1, (changed & 0x93) != 146)) {
            View view = (View) composerImpl.k(xe.f);
            MutableState contextState = u35.w(context, composerImpl);
            MutableState enabledState = u35.w(enabled, composerImpl);
            MutableState paramState = u35.w(param, composerImpl);
            // The single | forces every i and g call to run even after one returned true; a new qj
            // is made when any reports a change or R returns tn0.a, and p0 receives it.
            boolean invalid = composerImpl.i(view) | composerImpl.g(contextState) | composerImpl.g(enabledState) | composerImpl.g(paramState);
            Object cached = composerImpl.R();
            if (invalid || cached == tn0.a) {
                cached = new qj(view, contextState, enabledState, paramState, 13);
                composerImpl.p0(cached);
            }
            wv1.a(view, (Function1) cached, composerImpl);
        } else {
            composerImpl.Z();
        }
        // A non-null scope from v gets a ya1 built from $changed and the same three arguments in
        // its d field; a null scope stores nothing.
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ya1($changed, 10, context, param, enabled);
        }
    }

    /**
     * Returns an n56 that is rebuilt only when listState, the coroutine scope, the 48.0f
     * threshold, padding, scroller or orientation changes, or R returns tn0.a. It is assembled
     * from a scroller from zf5.r, pixel values from the density, a scope cached in a zo0, onMove
     * in a MutableState and an axis picked from orientation.
     */
    public static final n56 rememberSnackbarDragState(qv3 listState, Function4 onMove, yk2 composerImpl) {
        // getClass makes a null listState or onMove throw NullPointerException at entry.
        listState.getClass();
        onMove.getClass();
        composerImpl.f0(-645045624);
        h65 padding = new h65(0.0f, 0.0f, 0.0f, 0.0f);
        composerImpl.f0(1347434050);
        boolean listStateChanged = composerImpl.g(listState);
        Object cached = composerImpl.R();
        f29 empty = tn0.a;
        // l56(listState, 0) is rebuilt only when g reports listState changed or R returns tn0.a;
        // on the normal path each of the four f0 calls here is closed by one r(false).
        if (listStateChanged || cached == empty) {
            cached = new l56(listState, 0);
            composerImpl.p0(cached);
        }
        Function0 scrollerSource = (Function0) cached;
        composerImpl.r(false);
        tj6 scroller = zf5.r(listState, scrollerSource, composerImpl);
        u81 density = (u81) composerImpl.k(yo0.h);
        // 48.0f goes through toPx, so the threshold in pixels scales with the density read from
        // yo0.h.
        float scrollThreshold = density.toPx_0680j_4(48.0f);
        Object scopeHolder = composerImpl.R();
        // This slot has no input check: only R returning tn0.a makes a new scope from wv1.j and
        // wraps it in a zo0; otherwise the cached holder's field e is used.
        if (scopeHolder == empty) {
            CoroutineScope newScope = wv1.j(composerImpl);
            zo0 holder = new zo0(newScope);
            composerImpl.p0(holder);
            scopeHolder = holder;
        }
        CoroutineScope scope = ((zo0) scopeHolder).e;
        MutableState onMoveState = u35.w(onMove, composerImpl);
        uq3 layoutDirection = (uq3) composerImpl.k(yo0.n);
        float startPx = density.toPx_0680j_4(s98.a0(padding, layoutDirection));
        float endPx = density.toPx_0680j_4(s98.Z(padding, layoutDirection));
        // topPx and bottomPx are always the pixel value of 0.0f; only start and end go through
        // s98.a0 and s98.Z with the layout direction.
        float topPx = density.toPx_0680j_4(0.0f);
        float bottomPx = density.toPx_0680j_4(0.0f);
        c0 thresholdPadding = new c0(startPx, endPx, topPx, bottomPx);
        composerImpl.f0(1347465600);
        boolean listStateChanged2 = composerImpl.g(listState);
        Object cached2 = composerImpl.R();
        if (listStateChanged2 || cached2 == empty) {
            cached2 = new l56(listState, 1);
            composerImpl.p0(cached2);
        }
        Function0 orientationSource = (Function0) cached2;
        composerImpl.r(false);
        // derivedStateOf wraps the cached l56(listState, 1) lambda; its value is read once for the
        // change check and again inside the rebuild branch to pick the axis.
        h91 orientationState = SnapshotStateKt.derivedStateOf(orientationSource);
        s35 orientation = (s35) orientationState.getValue();
        composerImpl.f0(1347468268);
        boolean scopeChanged = composerImpl.g(scope) | composerImpl.g(listState);
        // Passing the constant 48.0f to d puts the threshold into the change check along with
        // scope and listState.
        boolean thresholdChanged = composerImpl.d(48.0f) | scopeChanged;
        boolean invalid = composerImpl.g(padding) | thresholdChanged | composerImpl.g(scroller) | composerImpl.g(orientation);
        Object cachedState = composerImpl.R();
        if (invalid || cachedState == empty) {
            // Ordinal 0 selects zk.h and ordinal 1 selects zk.i; any other ordinal calls h.h and
            // the method returns null.
            int ordinal = ((s35) orientationState.getValue()).ordinal();
            zk axis;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    h.h();
                    return null;
                }
                axis = zk.i;
            } else {
                axis = zk.h;
            }
            scope.getClass();
            scroller.getClass();
            layoutDirection.getClass();
            ov3 listAdapter = new ov3(listState);
            // n56 gets an ov3 over listState, the scope, the onMove holder, the pixel threshold,
            // the c0 padding, the scroller, a null, the layout direction, the axis and 320; p0
            // stores it for reuse.
            n56 state = new n56(listAdapter, scope, onMoveState, scrollThreshold, thresholdPadding, scroller, null, layoutDirection, axis, 320);
            composerImpl.p0(state);
            cachedState = state;
        }
        n56 result = (n56) cachedState;
        composerImpl.r(false);
        composerImpl.r(false);
        return result;
    }

    /**
     * Registers two cached objects for view: a ky(view, 1) passed to wv1.a, then a ws4 over view
     * and mode passed to wv1.f. Only mode is null-checked.
     */
    public static final void ApplyWindowInsets(final View view, final jf5 mode, vn0 $composer, final int $changed) {
        mode.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(1262499367);
        // view adds 4 or 2, and mode adds 32 or 16 from e applied to its ordinal, so two mode
        // values with the same ordinal compare as unchanged.
        int changed = (composerImpl.i(view) ? 4 : 2) | $changed | (composerImpl.e(mode.ordinal()) ? 32 : 16);
        // 0x13 keeps values 1, 2 and 16; only 18, both arguments on their lower value with value 1
        // clear, makes W's second argument false.
        if (composerImpl.W(changed & 1, (changed & 0x13) != 18)) {
            composerImpl.b0();
            // Z runs between b0 and s only when value 1 of $changed is set and C returns false.
            if (($changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
            }
            composerImpl.s();
            boolean viewChanged = composerImpl.i(view);
            Object cached = composerImpl.R();
            f29 empty = tn0.a;
            if (viewChanged || cached == empty) {
                cached = new ky(view, 1);
                composerImpl.p0(cached);
            }
            wv1.a(view, (Function1) cached, composerImpl);
            // A new ws4 is built when i reports view changed or when the mode slot (changed &
            // 0x70) reads 32, the value set when e reported the ordinal changed.
            boolean invalid = composerImpl.i(view) | (changed & 0x70) == 32;
            Object cached2 = composerImpl.R();
            if (invalid || cached2 == empty) {
                cached2 = new ws4(view, mode, null, 4);
                composerImpl.p0(cached2);
            }
            wv1.f(view, mode, (Function2) cached2, composerImpl);
        } else {
            composerImpl.Z();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            // The d field of a non-null scope receives a qa3 holding view, mode and $changed.
            scope.d = new qa3(view, mode, $changed, 22);
        }
    }

    /**
     * sw7(9) supplies the primary image list and sw7(10) the fallback.
     */
    public static final String getPosterUrl(TraktImagesDto dto) {
        return resolveImageUrl(dto, new sw7(9), new sw7(10));
    }

    public static final String getSecondaryImageUrl(TraktImagesDto dto) {
        return resolveImageUrl(dto, new sw7(7), new sw7(8));
    }

    public static final String resolveImageUrl(TraktImagesDto dto, Function1 primary, Function1 fallback) {
        List images;
        // A null dto, a null primary list, an empty list or a null first element all leave url
        // null and send control to the fallback.
        String url = (dto == null || (images = (List) primary.invoke(dto)) == null) ? null : (String) CollectionsKt.firstOrNull(images);
        if (url == null) {
            // The fallback also looks only at its first entry; if that is absent too the result is
            // null, so any non-null result starts from one of those two entries.
            List fallbackImages = dto != null ? (List) fallback.invoke(dto) : null;
            url = fallbackImages != null ? (String) CollectionsKt.firstOrNull(fallbackImages) : null;
            if (url == null) {
                return null;
            }
        }
        // relative paths get an https scheme
        return (StringsKt.startsWith(url, "https://", true) || StringsKt.startsWith(url, "http://", true)) ? url : j62.k("https://", StringsKt.trimStart(url, '/'));
    }

    /**
     * A usable originalTitle wins over title. Either one is rejected when null or when StringsKt.isBlank
     * holds, and dto must not be null.
     */
    public static final String getShowTitle(TraktShowDto dto) {
        dto.getClass();
        String str = dto.originalTitle;
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            str = dto.title;
            if (str == null || StringsKt.isBlank(str)) {
                return null;
            }
        }
        // The value comes back exactly as stored, so surrounding spaces are kept; only all-blank
        // strings are rejected.
        return str;
    }

    /**
     * Chooses a modifier for the item named by key. While draggingState is true it joins x75.u
     * with 1.0f to an s20.H offset from k56 index 0 or 1. When key equals tabsState.s's value it
     * uses index 2 or 3, and any other item gets animateModifierOut. The choice is appended to
     * modifierOut and sent to q65.g.
     */
    public static final void AnimatedTabContent(it3 columnScope, final n56 tabsState, final Object key, Modifier modifier, boolean enabled, Modifier modifier2, im0 content, vn0 $composer, int $changed) {
        // getClass makes a null columnScope, tabsState or key throw; the modifiers and content are
        // not checked.
        columnScope.getClass();
        tabsState.getClass();
        key.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(346306449);
        int changed;
        // A slot of $changed that is already non-zero is kept as is; only a zero slot is filled by
        // asking g or i, giving 4 or 2 for columnScope, 32 or 16 for tabsState and 256 or 128 for
        // key.
        if (($changed & 6) == 0) {
            changed = (composerImpl.g(columnScope) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= composerImpl.g(tabsState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= composerImpl.i(key) ? 256 : 128;
        }
        // 0x6c00 sets the fixed values 0x400 | 0x800 for modifier and 0x2000 | 0x4000 for enabled
        // without asking the composer; a zero 0x30000 slot also gets 0x10000, giving 0x16c00.
        int changedInstance = changed | 0x6c00;
        if ((0x30000 & $changed) == 0) {
            changedInstance = 0x16c00 | changed;
        }
        if ((0x180000 & $changed) == 0) {
            changedInstance |= composerImpl.i(content) ? 1048576 : 524288;
        }
        Modifier modifierOut;
        Modifier animateModifierOut;
        // 0x92493 is value 1 plus the lower value of all seven slots, and 599186 is that mask
        // without value 1. This branch runs only when every slot is on its lower value, value 1 is
        // clear and F returns true.
        if ((0x92493 & changedInstance) == 599186 && composerImpl.F()) {
            composerImpl.Z();
            modifierOut = modifier;
            animateModifierOut = modifier2;
        } else {
            composerImpl.b0();
            Modifier emptyModifier = Modifier.Companion;
            int changedDefaults;
            // When value 1 of $changed is set and C returns false, the passed modifiers and
            // enabled are kept; either way the 0x70000 slot is cleared from the flags used below.
            if (($changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                modifierOut = modifier;
                animateModifierOut = modifier2;
                changedDefaults = changedInstance & ~0x70000;
            } else {
                // Default path: the modifier becomes Modifier.Companion, enabled becomes true, and the animated
                // modifier is derived from the column scope.
                animateModifierOut = it3.a(columnScope);
                changedDefaults = changedInstance & ~0x70000;
                modifierOut = emptyModifier;
                enabled = true;
            }
            composerImpl.s();
            composerImpl.f0(-1662944388);
            // stateChanged reads the tabsState slot once and guards the uk lambda and all four k56
            // lambdas, so they are rebuilt only when tabsState changed or R returns tn0.a.
            boolean stateChanged = (changedDefaults & 0x70) == 32;
            Object cached = composerImpl.R();
            f29 empty = tn0.a;
            if (stateChanged || cached == empty) {
                cached = new uk(tabsState, 4);
                composerImpl.p0(cached);
            }
            Function0 orientationSource = (Function0) cached;
            composerImpl.r(false);
            h91 orientationState = SnapshotStateKt.derivedStateOf(orientationSource);
            // The cz lambda is built fresh on each pass rather than taken from R. draggingState is
            // read twice, once to choose the branch and once for the flag passed to q65.g.
            h91 draggingState = SnapshotStateKt.derivedStateOf(new cz(key, tabsState, 5));
            Modifier itemModifier;
            if ((Boolean) draggingState.getValue()) {
                composerImpl.f0(-11550209);
                Modifier fillModifier = x75.u(emptyModifier, 1.0f);
                // Ordinal 0 uses k56 index 0 and ordinal 1 index 1; any other ordinal throws the
                // result of ln0.d.
                int ordinal = ((s35) orientationState.getValue()).ordinal();
                Modifier offsetModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ln0.d(composerImpl, -1663429177, false);
                    }
                    composerImpl.f0(-1662931418);
                    composerImpl.f0(-1662930984);
                    Object offsetCached = composerImpl.R();
                    if (stateChanged || offsetCached == empty) {
                        offsetCached = new k56(tabsState, 1);
                        composerImpl.p0(offsetCached);
                    }
                    Function1 offset = (Function1) offsetCached;
                    composerImpl.r(false);
                    offsetModifier = s20.H(emptyModifier, offset);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(-1662936154);
                    composerImpl.f0(-1662935720);
                    Object offsetCached = composerImpl.R();
                    if (stateChanged || offsetCached == empty) {
                        offsetCached = new k56(tabsState, 0);
                        composerImpl.p0(offsetCached);
                    }
                    Function1 offset = (Function1) offsetCached;
                    composerImpl.r(false);
                    offsetModifier = s20.H(emptyModifier, offset);
                    composerImpl.r(false);
                }
                itemModifier = fillModifier.then(offsetModifier);
                composerImpl.r(false);
            } else if (key.equals(tabsState.s.getValue())) {
                composerImpl.f0(-11093021);
                Modifier fillModifier = x75.u(emptyModifier, 1.0f);
                // Here ordinals 0 and 1 map to k56 index 2 and 3, and any other ordinal throws.
                int ordinal = ((s35) orientationState.getValue()).ordinal();
                Modifier offsetModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ln0.d(composerImpl, -1663429177, false);
                    }
                    composerImpl.f0(-1662916236);
                    composerImpl.f0(-1662915802);
                    Object offsetCached = composerImpl.R();
                    if (stateChanged || offsetCached == empty) {
                        offsetCached = new k56(tabsState, 3);
                        composerImpl.p0(offsetCached);
                    }
                    Function1 offset = (Function1) offsetCached;
                    composerImpl.r(false);
                    offsetModifier = s20.H(emptyModifier, offset);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(-1662921420);
                    composerImpl.f0(-1662920986);
                    Object offsetCached = composerImpl.R();
                    if (stateChanged || offsetCached == empty) {
                        offsetCached = new k56(tabsState, 2);
                        composerImpl.p0(offsetCached);
                    }
                    Function1 offset = (Function1) offsetCached;
                    composerImpl.r(false);
                    offsetModifier = s20.H(emptyModifier, offset);
                    composerImpl.r(false);
                }
                itemModifier = fillModifier.then(offsetModifier);
                composerImpl.r(false);
            } else {
                // Every other item opens and at once closes with f0 and r(false), matching the
                // count of the two other branches. It reuses animateModifierOut, which on the
                // default path is it3.a(columnScope).
                composerImpl.f0(-10663144);
                composerImpl.r(false);
                itemModifier = animateModifierOut;
            }
            // Shifting by 3 drops the columnScope slot so tabsState, key, enabled and content line
            // up with their positions in q65.g. 0x71c7e keeps those four slots (0xe, 0x70, 0x1c00,
            // 0x70000) and clears the combined modifier and dragging slots.
            q65.g(tabsState, key, modifierOut.then(itemModifier), enabled, (Boolean) draggingState.getValue(), content, composerImpl, 0x71c7e & changedDefaults >> 3);
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            // g56 is built from the resolved modifierOut, enabled and animateModifierOut rather
            // than the raw modifier, enabled and modifier2 arguments.
            scope.d = new g56(columnScope, tabsState, key, modifierOut, enabled, animateModifierOut, content, $changed, 1);
        }
    }

    /**
     * Builds an nc7 from a URL, its headers, an optional second URL and that URL's headers.
     * Example: with both flags true, stream "s" and fallback "f", the result holds s and f each
     * with its own headers.
     */
    public static final nc7 chooseStreamSource(boolean hasStrmStream, boolean streamSelectedByFileId, String streamPlaybackUrl, Map streamRequestHeaders, String fallbackPlaybackUrl, Map fallbackRequestHeaders) {
        // All four objects must be non-null, even ones the taken branch ignores; getClass throws
        // otherwise.
        streamPlaybackUrl.getClass();
        streamRequestHeaders.getClass();
        fallbackPlaybackUrl.getClass();
        fallbackRequestHeaders.getClass();
        // Both URLs are kept, stream first and fallback second, only for a .strm stream chosen by
        // file id whose URL passes StringsKt.isBlank and differs from the fallback.
        if (hasStrmStream && streamSelectedByFileId && !StringsKt.isBlank(streamPlaybackUrl) && !streamPlaybackUrl.equals(fallbackPlaybackUrl)) {
            return new nc7(streamPlaybackUrl, streamRequestHeaders, fallbackPlaybackUrl, fallbackRequestHeaders);
        }
        x12 emptyHeaders = x12.e;
        // Once the first test fails, a stream chosen by file id always yields fallbackPlaybackUrl
        // and its headers, whatever the stream URL is; x12.e fills the headers beside the null
        // second URL.
        if (streamSelectedByFileId) {
            return new nc7(fallbackPlaybackUrl, fallbackRequestHeaders, null, emptyHeaders);
        }
        // Otherwise the stream URL is used unless StringsKt.isBlank rejects it. The headers follow whichever
        // URL was taken, so the two never mix.
        String url = !StringsKt.isBlank(streamPlaybackUrl) ? streamPlaybackUrl : fallbackPlaybackUrl;
        Map headers = StringsKt.isBlank(streamPlaybackUrl) ? fallbackRequestHeaders : streamRequestHeaders;
        return new nc7(url, headers, null, emptyHeaders);
    }

    /**
     * A new a91 is made on every call from value, false, an se8 over view and 19; nothing is
     * cached.
     */
    public static final a91 bindToView(View view, Object value) {
        return new a91(value, false, new se8(view, 1), 19);
    }

    /**
     * Builds an ec4 for one index, measuring its content only when addedMeasurables.b holds no
     * list for that index.
     */
    public static final ec4 createLazyLayoutItem(final gu3 content, int index, final long itemConstraints, final t65 itemProvider, long containerSize, dc oldPlaceableCache, uq3 layoutDirection, int reverseLayoutOffset, kp4 addedMeasurables) {
        Object itemKey = itemProvider.c(index);
        List list = (List) addedMeasurables.b(index);
        if (list == null) {
            // Each measurable from content.a is measured with F under the same itemConstraints,
            // and the results keep content's order in an ArrayList sized to match.
            List measurables = content.a(index);
            int size = measurables.size();
            ArrayList placeables = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                placeables.add(((wb4) measurables.get(i)).F(itemConstraints));
            }
            // The list is stored through i under index, so a later call whose b lookup returns it
            // does not measure again.
            addedMeasurables.i(index, placeables);
            list = placeables;
        }
        return new ec4(index, reverseLayoutOffset, list, containerSize, itemKey, oldPlaceableCache, layoutDirection);
    }

    /**
     * Starts from mapper's bounds for layoutResult.b.r(offset), or z16.e when mapper is null. It
     * then passes z16.b two values computed from field a, a width of 2.0f rounded to pixels and
     * layoutWidth.
     */
    public static final z16 computeIndicatorBounds(bc5 density, int offset, h68 layoutResult, xn7 mapper, boolean isRtl, int layoutWidth) {
        z16 bounds;
        if (mapper != null) {
            bounds = mapper.c(layoutResult.b.r(offset));
        } else {
            bounds = z16.e;
        }
        float left = bounds.a;
        int widthPx = density.roundToPx_0680j_4(2.0f);
        // Example with a = 10, widthPx = 4 and layoutWidth = 100: left-to-right passes 10 and 14,
        // and isRtl mirrors them to 86 and 90.
        return z16.b(bounds, isRtl ? layoutWidth - left - widthPx : left, isRtl ? layoutWidth - left : widthPx + left, 10);
    }

    /**
     * NaN fails every comparison and infinities exceed Float.MAX_VALUE; for example 0.5f stays
     * 0.5f while 0.0f and -2.0f give 1.0f.
     */
    public static final float positiveOrOne(float f) {
        // NaN, infinite and non-positive values fall back to 1
        if (Math.abs(f) <= Float.MAX_VALUE && f > 0.0f) {
            return f;
        }
        return 1.0f;
    }

    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns the next run time counted from lastRunTime. The checks run in a fixed order: policy
     * 0, then a periodic override, then backoff, then the plain non-periodic and periodic cases.
     */
    public static long computeBackoffDelay(boolean backedOff, int attempt, int policy, long baseDelay, long lastRunTime, int periodCount, boolean periodic, long initialDelay, long flex, long interval, long overrideTime) {
        long delay;
        // throw null raises NullPointerException, so policy 0 reaches no other branch.
        if (policy == 0) {
            throw null;
        }
        // In the first period the override is used as given; later it is raised to at least
        // lastRunTime + 900000. Example: lastRunTime 1000000, periodCount 2 and overrideTime
        // 1500000 return 1900000.
        if (overrideTime != Long.MAX_VALUE && periodic) {
            return (periodCount == 0 || overrideTime >= lastRunTime + 900000) ? overrideTime : lastRunTime + 900000;
        }
        // Backoff takes precedence over period settings. Policy 2 grows linearly and any other
        // policy doubles per attempt: baseDelay 30000 at attempt 3 gives 90000 linearly, or
        // scalb(30000, 2) = 120000.
        if (backedOff) {
            if (policy == 2) {
                delay = baseDelay * attempt;
            } else {
                delay = (long) Math.scalb(baseDelay, attempt - 1);
            }
            // capped at five hours
            if (delay > 18000000) {
                delay = 18000000;
            }
            return lastRunTime + delay;
        }
        if (!periodic) {
            // A lastRunTime of -1 yields Long.MAX_VALUE; any other value adds initialDelay.
            return lastRunTime == -1 ? Long.MAX_VALUE : lastRunTime + initialDelay;
        }
        long next = periodCount == 0 ? lastRunTime + initialDelay : lastRunTime + interval;
        // Only the first period, and only when flex differs from interval, is shifted by interval
        // - flex. Example: lastRunTime 0, initialDelay 0, interval 3600000 and flex 900000 give
        // 2700000.
        if (flex != interval && periodCount == 0) {
            return next + (interval - flex);
        }
        return next;
    }

    public static final boolean isEmptyBuffer(cn6 $this$isEmptyBuffer) {
        $this$isEmptyBuffer.getClass();
        return $this$isEmptyBuffer.b() == 0;
    }

    /**
     * Searches a for value from startIndex up to but not including endIndex, shifting each index
     * by field b, and returns the unshifted index or -1.
     */
    public static final int indexOfByte(cn6 $this$indexOfByte, byte value, int startIndex, int endIndex) {
        // startIndex must be at least 0 and below b(); otherwise h.j gets it as text and 0 is
        // returned. With b() == 0 every call takes this path, even startIndex 0.
        if (startIndex < 0 || startIndex >= $this$indexOfByte.b()) {
            h.j(String.valueOf(startIndex));
            return 0;
        }
        // endIndex must lie between startIndex and b() inclusive; startIndex equal to endIndex
        // searches nothing and returns -1.
        if (startIndex <= endIndex && endIndex <= $this$indexOfByte.b()) {
            int offset = $this$indexOfByte.b;
            byte[] data = $this$indexOfByte.a;
            for (int i = startIndex; i < endIndex; i++) {
                if (data[offset + i] == value) {
                    return i;
                }
            }
            return -1;
        }
        // An out-of-range endIndex reaches h.j with its value and also yields 0, not -1.
        h.j(String.valueOf(endIndex));
        return 0;
    }

    /**
     * restoredState wins over defaultState; only when both are null does the handle start from
     * x12.e.
     */
    public static te6 createSavedState(Bundle restoredState, Bundle defaultState) {
        if (restoredState == null) {
            restoredState = defaultState;
        }
        if (restoredState == null) {
            te6 handle = new te6();
            new LinkedHashMap<>();
            handle.a = new bv(x12.e);
            return handle;
        }
        // setClassLoader comes before get so values are read with te6's class loader; getClass
        // throws if that loader is null.
        ClassLoader classLoader = te6.class.getClassLoader();
        classLoader.getClass();
        restoredState.setClassLoader(classLoader);
        int size = restoredState.size();
        // oa4 is sized to the bundle's entry count and filled with every key and value; b() yields
        // the map that bv wraps.
        oa4 builder = new oa4(size);
        for (String key : restoredState.keySet()) {
            key.getClass();
            builder.put(key, restoredState.get(key));
        }
        oa4 values = builder.b();
        te6 handle = new te6();
        new LinkedHashMap<>();
        handle.a = new bv(values);
        return handle;
    }

    /**
     * Returns true at the first match: url, then source.path, each tested for a ".strm" suffix
     * ignoring case, then source.container equal to "strm" ignoring case.
     */
    public static final boolean isStrmSource(String url, EmbyMediaSourceDto source) {
        // query and fragment are stripped before the extension check
        if (url == null || !StringsKt.endsWith(fc7.k1(fc7.k1(url, '?'), '#'), ".strm", true)) {
            // source is read only after url fails, so a matching url allows a null source.
            String path = source.path;
            if ((path == null || !StringsKt.endsWith(fc7.k1(fc7.k1(path, '?'), '#'), ".strm", true)) && !StringsKt.equals(source.container, "strm", true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Interpolates two bs6 values. Fields a, b and g go through MathHelpersKt.lerp, e through
     * s20.M, and the brush f through vi3 where possible, while d switches at 0.5. Example: 10 and
     * 20 at fraction 0.25 give 12.5.
     */
    public static final bs6 lerp(bs6 start, bs6 stop, float fraction) {
        float firstValue = MathHelpersKt.lerp(start.a, stop.a, fraction);
        float secondValue = MathHelpersKt.lerp(start.b, stop.b, fraction);
        long startOffset = start.c;
        long stopOffset = stop.c;
        // pq1.a and pq1.b split c into two floats, each interpolated alone. They are repacked with
        // x in the high 32 bits and y masked to the low 32, the mask keeping y's sign extension
        // out of x's half.
        float x = MathHelpersKt.lerp(pq1.a(startOffset), pq1.a(stopOffset), fraction);
        float y = MathHelpersKt.lerp(pq1.b(startOffset), pq1.b(stopOffset), fraction);
        // packs x and y into one long
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long color = s20.M(fraction, start.e, stop.e);
        Object brush = start.f;
        j40 stopBrush = stop.f;
        // When kj3.n holds for the two brushes nothing is blended: a fraction below 0.5 keeps
        // start's brush, and 0.5 or more takes stop's.
        boolean same = kj3.n(brush, stopBrush);
        if (same) {
            if (!(fraction < 0.5f)) {
                brush = stopBrush;
            }
        } else {
            Object lerped;
            // Otherwise start's brush is asked to blend towards stop at fraction, then stop's
            // towards start at 1 - fraction; if neither is a vi3 or both return null, the same 0.5
            // step applies.
            if (brush instanceof vi3) {
                lerped = ((vi3) brush).a(stopBrush, fraction);
            } else {
                lerped = null;
            }
            if (lerped == null && stopBrush instanceof vi3) {
                lerped = ((vi3) stopBrush).a(brush, 1.0f - fraction);
            }
            if (lerped != null) {
                brush = lerped;
            } else if (!(fraction < 0.5f)) {
                brush = stopBrush;
            }
        }
        // A result that is not a j40, including a null brush, becomes null.
        j40 resultBrush = brush instanceof j40 ? (j40) brush : null;
        float lastValue = MathHelpersKt.lerp(start.g, stop.g, fraction);
        // d is stepped, not blended: fraction 0.49 takes start's d and 0.5 takes stop's.
        int style = (!(fraction < 0.5f) ? stop : start).d;
        return new bs6(firstValue, secondValue, offset, color, resultBrush, lastValue, style);
    }

    /**
     * Keeps onEvent in a MutableState and gives wv1.a the l14 owner from composerImpl.k(d64.a)
     * plus a cached g05 over that owner and holder.
     */
    public static final void ObserveLifecycle(Function2 onEvent, vn0 $composer, int $changed) {
        onEvent.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(-914679009);
        int changed = (composerImpl.i(onEvent) ? 4 : 2) | $changed;
        // onEvent adds 4 or 2; (changed & 3) equals 2 only when onEvent is on 2 and value 1 is
        // clear, the one case where W's second argument is false.
        if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
            MutableState onEventState = u35.w(onEvent, composerImpl);
            l14 owner = (l14) composerImpl.k(d64.a);
            // g05 is rebuilt when the state holder or the owner changes, or R returns tn0.a.
            boolean invalid = composerImpl.g(onEventState) | composerImpl.i(owner);
            Object cached = composerImpl.R();
            if (invalid || cached == tn0.a) {
                cached = new g05(owner, onEventState, 9);
                composerImpl.p0(cached);
            }
            wv1.a(owner, (Function1) cached, composerImpl);
        } else {
            composerImpl.Z();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new b20($changed, onEvent);
        }
    }

    /**
     * Mirrors HandleViewLifecycle with the l14 owner from d64.a in place of the view: active,
     * enabled and action are held by u35.w, and a qj with index 12 goes to wv1.a with the owner.
     */
    public static final void HandleLifecycle(boolean active, boolean enabled, Function0 action, vn0 $composer, int $changed) {
        action.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(-494635867);
        int changed = (composerImpl.h(active) ? 4 : 2) | $changed | (composerImpl.h(enabled) ? 32 : 16) | (composerImpl.i(action) ? 256 : 128);
        if (composerImpl.W(changed & 1, (changed & 0x93) != 146)) {
            MutableState activeState = u35.w(active, composerImpl);
            MutableState enabledState = u35.w(enabled, composerImpl);
            MutableState actionState = u35.w(action, composerImpl);
            l14 owner = (l14) composerImpl.k(d64.a);
            boolean invalid = composerImpl.g(activeState) | composerImpl.g(enabledState) | composerImpl.g(actionState) | composerImpl.i(owner);
            Object cached = composerImpl.R();
            if (invalid || cached == tn0.a) {
                cached = new qj(owner, activeState, enabledState, actionState, 12);
                composerImpl.p0(cached);
            }
            wv1.a(owner, (Function1) cached, composerImpl);
        } else {
            composerImpl.Z();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ap5(active, enabled, action, $changed, 0);
        }
    }

    /**
     * Runs three wv1.e calls with controller, each with its own cached object. One bp5 covers
     * items and config, another covers enabled and second, and a pl1 covers mode, first, second,
     * third, enabled, fraction and flag.
     */
    public static final void SyncController(g37 controller, List items, ey0 config, boolean enabled, r22 mode, long first, long second, long third, float fraction, boolean flag, vn0 $composer, int $changed) {
        items.getClass();
        config.getClass();
        mode.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(-168696305);
        // Ten slots three bits apart, from 4 or 2 for controller up to 536870912 or 268435456 for
        // flag; e takes mode's ordinal, f the longs, d the float and h the booleans.
        int changed = $changed | (composerImpl.g(controller) ? 4 : 2) | (composerImpl.i(items) ? 32 : 16) | (composerImpl.i(config) ? 256 : 128) | (composerImpl.h(enabled) ? 2048 : 1024)
                | (composerImpl.e(mode.ordinal()) ? 16384 : 8192) | (composerImpl.f(first) ? 131072 : 65536) | (composerImpl.f(second) ? 1048576 : 524288)
                | (composerImpl.f(third) ? 8388608 : 4194304) | (composerImpl.d(fraction) ? 67108864 : 33554432) | (composerImpl.h(flag) ? 536870912 : 268435456);
        // 0x12492493 is value 1 plus the lower value of all ten slots; 306783378 is 0x12492492, so
        // W's second argument is false only when every slot is on its lower value and value 1 is
        // clear.
        if (composerImpl.W(changed & 1, (0x12492493 & changed) != 306783378)) {
            MutableState secondState = u35.w(second, composerImpl);
            MutableState modeState = u35.w(mode, composerImpl);
            MutableState firstState = u35.w(first, composerImpl);
            MutableState thirdState = u35.w(third, composerImpl);
            MutableState enabledState = u35.w(enabled, composerImpl);
            MutableState fractionState = u35.w(fraction, composerImpl);
            MutableState flagState = u35.w(flag, composerImpl);
            MutableState itemsState = u35.w(items, composerImpl);
            MutableState configState = u35.w(config, composerImpl);
            // controllerChanged reads the controller slot instead of calling g again, and it joins
            // all three change checks.
            boolean controllerChanged = (changed & 0xe) == 4;
            boolean invalid = controllerChanged | composerImpl.g(itemsState) | composerImpl.g(configState);
            Object cached = composerImpl.R();
            f29 empty = tn0.a;
            if (invalid || cached == empty) {
                cached = new bp5(controller, itemsState, configState, null, 0);
                composerImpl.p0(cached);
            }
            wv1.e(composerImpl, (Function2) cached, controller);
            boolean invalid2 = controllerChanged | composerImpl.g(enabledState) | composerImpl.g(secondState);
            Object cached2 = composerImpl.R();
            if (invalid2 || cached2 == empty) {
                cached2 = new bp5(controller, enabledState, secondState, null, 1);
                composerImpl.p0(cached2);
            }
            wv1.e(composerImpl, (Function2) cached2, controller);
            // Only this check covers mode, first, third, fraction and flag; a change to items or
            // config does not rebuild the pl1.
            boolean invalid3 = controllerChanged | composerImpl.g(modeState) | composerImpl.g(firstState) | composerImpl.g(secondState) | composerImpl.g(thirdState) | composerImpl.g(enabledState) | composerImpl.g(fractionState)
                    | composerImpl.g(flagState);
            Object cached3 = composerImpl.R();
            if (invalid3 || cached3 == empty) {
                pl1 effect = new pl1(controller, modeState, firstState, secondState, thirdState, enabledState, fractionState, flagState, null);
                composerImpl.p0(effect);
                cached3 = effect;
            }
            wv1.e(composerImpl, (Function2) cached3, controller);
        } else {
            composerImpl.Z();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new zo5(controller, items, config, enabled, mode, first, second, third, fraction, flag, $changed);
        }
    }

    /**
     * Resolves the label from R.string.player_share_screenshot and passes it with screenshots,
     * snackbarHostState, callback and context to a y7 started through wv1.e keyed on
     * Unit.INSTANCE.
     */
    public static final void HandleScreenshotShare(Flow screenshots, SnackbarHostState snackbarHostState, Context context, Function0 callback, vn0 $composer, int $changed) {
        screenshots.getClass();
        snackbarHostState.getClass();
        callback.getClass();
        yk2 composerImpl = (yk2) $composer;
        composerImpl.h0(-961997864);
        int changed;
        if (($changed & 6) == 0) {
            // With value 8 of $changed clear, screenshots is tested with g, otherwise with i;
            // either way it adds 4 or 2.
            changed = ((($changed & 8) == 0 ? composerImpl.g(screenshots) : composerImpl.i(screenshots)) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= composerImpl.g(snackbarHostState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= composerImpl.i(context) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= composerImpl.i(callback) ? 2048 : 1024;
        }
        // 0x493 keeps value 1 and the lower value of all four slots; 1170 is the case where every
        // slot is on its lower value and value 1 is clear.
        if (composerImpl.W(changed & 1, (changed & 0x493) != 1170)) {
            String label = u35.D(composerImpl, R.string.player_share_screenshot);
            // The screenshots slot counts as changed when it reads 4, or when value 8 is set and i
            // reports a change; context and label are asked again, while snackbarHostState and
            // callback are read from their slots.
            boolean invalid = ((changed & 0xe) == 4 || (changed & 8) != 0 && composerImpl.i(screenshots)) | (changed & 0x70) == 32
                    | (changed & 0x1c00) == 2048 | composerImpl.i(context) | composerImpl.g(label);
            Object cached = composerImpl.R();
            if (invalid || cached == tn0.a) {
                y7 effect = new y7(screenshots, snackbarHostState, callback, context, label, null, 26);
                composerImpl.p0(effect);
                cached = effect;
            }
            wv1.e(composerImpl, (Function2) cached, Unit.INSTANCE);
        } else {
            composerImpl.Z();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            // s6 gets the four arguments and $changed for the d field of a non-null scope.
            scope.d = new s6(screenshots, snackbarHostState, context, callback, $changed, 11);
        }
    }
}
