/*
 * Gathers static helpers for rounding, list building, animation-spec defaults, media-type parsing,
 * work cancellation and client headers, alongside composable UI for home widgets, crossfades and a
 * subtitle search screen. Each composable follows one shape: it builds a change bitmask from its
 * arguments, either runs its body or calls composer.Z(), and then stores a restart lambda holding
 * the same arguments on the scope returned by composer.v(). CrossfadeContent builds a transition
 * and hands it to AnimatedTabRow. HomePageRow, CustomHeroBanner and SourcePicker wrap their
 * content in RoundedCard. mediaBrowserId reuses the output of buildEmbyAuthHeader. The only
 * mutable static is currentState, and nothing in this class assigns it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import android.os.Build;
import android.view.View;
import android.window.BackEvent;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.work.impl.WorkDatabase;

import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.regex.Matcher;

import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldColors;
import top.yukonga.miuix.kmp.basic.TextFieldDefaults;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class AnimationUtils {
    public static us8 currentState = null;
    public static final int FIRST_ZERO = 0;
    public static final int SECOND_ZERO = 0;
    /**
     * Vectors of one to four components with every component set to positive infinity; the
     * NEGATIVE_ constants below mirror them with negative infinity.
     */
    public static final jl POSITIVE_INFINITY_1D = new jl(Float.POSITIVE_INFINITY);
    public static final kl POSITIVE_INFINITY_2D = new kl(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final ll POSITIVE_INFINITY_3D = new ll(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final ml POSITIVE_INFINITY_4D = new ml(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final jl NEGATIVE_INFINITY_1D = new jl(Float.NEGATIVE_INFINITY);
    public static final kl NEGATIVE_INFINITY_2D = new kl(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final ll NEGATIVE_INFINITY_3D = new ll(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final ml NEGATIVE_INFINITY_4D = new ml(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * Each holds a fixed integer key, a false flag and an om0, mm0, lm0 or rm0 instance built with
     * a distinct number. They are created once in static initialisation, so every use shares the
     * same instance.
     */
    public static final im0 LAMBDA_NEG_1196196751 = new im0(-1196196751, false, new om0(15));
    public static final im0 LAMBDA_NEG_1652930338 = new im0(-1652930338, false, new om0(20));
    public static final im0 LAMBDA_401720903 = new im0(401720903, false, new om0(21));
    public static final im0 LAMBDA_NEG_1330172312 = new im0(-1330172312, false, new om0(22));
    public static final im0 LAMBDA_NEG_35975530 = new im0(-35975530, false, new mm0(13));
    public static final im0 LAMBDA_NEG_1439936251 = new im0(-1439936251, false, new mm0(14));
    public static final im0 LAMBDA_NEG_1280621811 = new im0(-1280621811, false, new mm0(15));
    public static final im0 LAMBDA_1505908472 = new im0(1505908472, false, new mm0(11));
    public static final im0 LAMBDA_244088556 = new im0(244088556, false, new om0(16));
    public static final im0 LAMBDA_1109826646 = new im0(1109826646, false, new om0(17));
    public static final im0 LAMBDA_1972547007 = new im0(1972547007, false, new om0(18));
    public static final im0 LAMBDA_NEG_1095745698 = new im0(-1095745698, false, new om0(19));
    public static final im0 LAMBDA_1151463249 = new im0(1151463249, false, new mm0(12));
    public static final im0 LAMBDA_NEG_315144316 = new im0(-315144316, false, new lm0(24));
    public static final im0 LAMBDA_1755756068 = new im0(1755756068, false, new lm0(25));
    public static final im0 LAMBDA_748067478 = new im0(748067478, false, new rm0(27));
    public static final im0 LAMBDA_633286527 = new im0(633286527, false, new rm0(28));
    public static final im0 LAMBDA_1804495198 = new im0(1804495198, false, new rm0(29));
    public static final ce2 SHARED_HANDLER = new ce2(19);
    public static final us8 EMPTY_STATE = new us8(null, null, null, 10);
    public static final byte[] VERSION_015 = {48, 49, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
    public static final byte[] VERSION_009 = {48, 48, 57, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    public static final byte[] VERSION_001_ALTERNATE = {48, 48, 49, 0};
    public static final byte[] VERSION_002 = {48, 48, 50, 0};
    /**
     * Six p92 entries, each with a name, -1, 1L and a boolean; "el_capitan" is the only entry
     * whose boolean is false.
     */
    public static final p92[] FEATURES = new p92[]{new p92("usage_and_diagnostics_listener", -1, 1L, true), new p92("usage_and_diagnostics_consents", -1, 1L, true), new p92("usage_and_diagnostics_check_consents", -1, 1L, true), new p92("usage_and_diagnostics_settings_access", -1, 1L, true), new p92("el_capitan", -1, 1L, false), new p92("stats", -1, 1L, true)};

    public static final op3 buildOp(Function1 block) {
        // block must fill the builder before op3 is constructed, because op3 receives the builder
        // after block has returned.
        np3 builder = new np3();
        block.invoke(builder);
        return new op3(builder);
    }

    // Same header as buildEmbyAuthHeader, with the "Emby" scheme replaced by "MediaBrowser".
    public static String mediaBrowserId(vg4 clientInfo) {
        // getClass() throws NullPointerException on a null clientInfo before any header is built.
        // The prefix swap works like this: the header "Emby Client=..." loses its leading "Emby"
        // to removePrefix, leaving " Client=...", and concat then gives "MediaBrowser Client=...".
        clientInfo.getClass();
        return "MediaBrowser".concat(StringsKt.removePrefix(buildEmbyAuthHeader(clientInfo), "Emby"));
    }

    public static ArrayList newArrayList(Object... elements) {
        // The initial capacity is length + 5 + length / 10, computed in long before xn5.Q turns it
        // into the size. For example, 20 elements give 20 + 5 + 2 = 27 slots, which leaves room to
        // grow without an immediate resize.
        int length = elements.length;
        lu8.o(length, "arraySize");
        ArrayList arrayList = new ArrayList(xn5.Q(((long) length) + 5 + ((long) (length / 10))));
        Collections.addAll(arrayList, elements);
        return arrayList;
    }

    public static final View getAndroidView(g81 node) {
        // if3.b reports the detached case; the View lookup through kj3.U and nr3.a runs afterwards
        // only if that call returns.
        if (!node.getNode().isAttached()) {
            if3.b("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) nr3.a(kj3.U(node));
    }

    public static int roundDoubleToInt(double value) {
        // A NaN is reported through h.o, and 0 comes back only if that call returns.
        if (Double.isNaN(value)) {
            h.o("Cannot round NaN value.");
            return 0;
        }
        // Out-of-range values clamp before Math.round, so the cast from long cannot wrap. For
        // example, 3e9 gives Integer.MAX_VALUE and -3e9 gives Integer.MIN_VALUE. In-range halves
        // round upward: 2.5 gives 3 and -2.5 gives -2.
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            h.o("Cannot round NaN value.");
            return 0;
        }
        // Math.round(float) already saturates to the int range, so no clamp is needed here. Halves
        // round upward: 1.5 gives 2 and -1.5 gives -1.
        return Math.round(value);
    }

    public static final uh3 toRoundedIntRect(z16 rect) {
        // Each of rect.a to rect.d is rounded on its own with Math.round and passed to uh3 in the
        // same order.
        return new uh3(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    public static long roundDoubleToLong(double value) {
        if (!Double.isNaN(value)) {
            // Math.round(double) saturates at Long.MIN_VALUE and Long.MAX_VALUE, so very large
            // magnitudes clamp rather than wrap.
            return Math.round(value);
        }
        h.o("Cannot round NaN value.");
        return 0L;
    }

    // Finds the nearest focus target ancestor, then grows the beyond-bounds interval until block returns a result.
    public static final Object findBeyondBoundsItem(zd2 focusNode, int direction, Function1 block) {
        // if3.b reports a detached node; the ancestor search below runs after it only if that call
        // returns.
        if (!focusNode.getNode().isAttached()) {
            if3.b("visitAncestors called on an unattached node");
        }
        // The search starts at the parent of focusNode's own node, so focusNode itself is never
        // matched as the ancestor.
        fk4 node = focusNode.getNode().getParent$ui();
        kr3 layoutNode = kj3.U(focusNode);
        int attempts;
        int layoutDirection;
        Object result;
        fk4 found;
        // Each pass scans one layout node's chain upward for nodes whose kind set has bit 0x400,
        // and skips the whole layout node when its aggregate child kinds lack that bit. Delegating
        // i81 nodes are unwrapped: with one matching delegate the scan continues into it, while
        // several matches go onto pending and the next candidate comes from kj3.j(pending). The
        // loop exits once a zd2 is reached. attempts, layoutDirection and result are reset on
        // every pass.
        search: while (true) {
            attempts = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            if ((layoutNode.J.f.getAggregateChildKindSet$ui() & 0x400) != 0) {
                for (; node != null; node = node.getParent$ui()) {
                    if ((node.getKindSet$ui() & 0x400) != 0) {
                        found = node;
                        wq4 pending = null;
                        while (found != null) {
                            if (found instanceof zd2) {
                                break search;
                            }
                            if ((found.getKindSet$ui() & 0x400) != 0 && found instanceof i81) {
                                fk4 delegate = ((i81) found).getDelegate$ui();
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new wq4(new fk4[16], 0);
                                            }
                                            if (found != null) {
                                                pending.b(found);
                                                found = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            found = kj3.j(pending);
                        }
                    }
                }
            }
            // layoutNode.v() gives the next layout node to search, and the scan resumes at its J.e
            // chain start. When either is null, node becomes null, and the next pass ends the
            // search with found set to null.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                nw4 nodes = layoutNode.J;
                if (nodes != null) {
                    node = nodes.e;
                    continue;
                }
            }
            node = null;
        }
        zd2 ancestor = (zd2) found;
        // Beyond-bounds layout runs only when no zd2 ancestor exists, or when the ancestor's W()
        // differs from focusNode's according to kj3.n. Otherwise the method returns null without
        // calling block.
        if (ancestor == null || !kj3.n(ancestor.W(), focusNode.W())) {
            qt3 beyondBounds = focusNode.W();
            if (beyondBounds != null) {
                // Direction codes 3, 4, 5 and 6 pass through unchanged. Code 1 becomes 2, and code
                // 2 keeps the initial layoutDirection of 1. Any other code is reported through h.q
                // and yields null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    h.q("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Widening needs at least one item (e.a() > 0), e.d() to be true and beyondBounds
                // to be attached. Otherwise block is called once with qt3.i, and its value is
                // returned.
                if (beyondBounds.e.a() > 0 && beyondBounds.e.d() && beyondBounds.isAttached()) {
                    // M(layoutDirection) picks the growth side, and therefore whether the starting
                    // index comes from state.b() or state.e().
                    boolean forward = beyondBounds.M(layoutDirection);
                    rt3 state = beyondBounds.e;
                    int start;
                    if (forward) {
                        start = state.b();
                    } else {
                        start = state.e();
                    }
                    d36 intervalRef = new d36(0);
                    t30 info = beyondBounds.f;
                    info.getClass();
                    // A one-item interval [start, start] is registered with info.a before any
                    // widening, and intervalRef holds whichever interval is current.
                    mt3 interval = new mt3(start, start);
                    info.a.b(interval);
                    intervalRef.e = interval;
                    // The number of widening steps is capped at twice e.c(), and never above the
                    // item count. For example, c() = 3 with 10 items allows 6 steps, while c() = 3
                    // with 4 items allows only 4.
                    int limit = beyondBounds.e.c() * 2;
                    int itemCount = beyondBounds.e.a();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // The loop stops on the first non-null result from block, when K rejects the
                    // current interval, or when the cap is reached.
                    while (result == null && beyondBounds.K((mt3) intervalRef.e, layoutDirection) && attempts < limit) {
                        mt3 current = (mt3) intervalRef.e;
                        int newStart = current.a;
                        int newEnd = current.b;
                        // Each step widens the interval by one: forward grows the end and backward
                        // lowers the start. For example, from [7, 7] forward the steps give [7, 8]
                        // and then [7, 9]. The new interval goes to info.a.b before the old one
                        // goes to info.a.k, and l() is called on the layout node before block sees
                        // the new pt3.
                        if (beyondBounds.M(layoutDirection)) {
                            newEnd++;
                        } else {
                            newStart--;
                        }
                        t30 addInfo = beyondBounds.f;
                        addInfo.getClass();
                        mt3 next = new mt3(newStart, newEnd);
                        addInfo.a.b(next);
                        t30 removeInfo = beyondBounds.f;
                        mt3 previous = (mt3) intervalRef.e;
                        removeInfo.a.k(previous);
                        intervalRef.e = next;
                        attempts++;
                        kj3.U(beyondBounds).l();
                        result = block.invoke(new pt3(beyondBounds, intervalRef, layoutDirection));
                    }
                    // The last interval is passed to info.a.k and l() runs again whether or not a
                    // result was found; result can still be null here.
                    t30 finalInfo = beyondBounds.f;
                    mt3 last = (mt3) intervalRef.e;
                    finalInfo.a.k(last);
                    kj3.U(beyondBounds).l();
                    return result;
                }
                return block.invoke(qt3.i);
            }
        }
        return null;
    }

    public static k17 springSpec(float dampingRatio, float stiffness, int mask, Object visibilityThreshold) {
        // Each mask bit replaces its argument whatever value the caller passed. Bit 1 sets damping
        // to 1.0, bit 2 sets stiffness to 1500 and bit 4 sets the threshold to null. For example,
        // mask 3 keeps only the caller's threshold.
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new k17(dampingRatio, stiffness, visibilityThreshold);
    }

    public static final m43 copyConfig(i54 source) {
        source.getClass();
        // All 22 fields, a through v, are passed positionally in the same order. Any field added
        // to i54 or m43 has to be added here at the matching position.
        return new m43(source.a, source.b, source.c, source.d, source.e, source.f, source.g, source.h, source.i, source.j, source.k, source.l, source.m, source.n, source.o, source.p, source.q, source.r, source.s, source.t, source.u, source.v);
    }

    public static final au4 toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        // getFrameTimeMillis is only called on SDK 36 and later; on earlier versions the frame
        // time is 0.
        return new au4(backEvent.getSwipeEdge(), backEvent.getProgress(), touchX, touchY, Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    public static AbstractList mapList(List list, fk2 mapper) {
        // The wrapper is chosen by the RandomAccess marker. For example, an ArrayList goes to u44
        // and a LinkedList goes to v44; both receive the same list and mapper.
        return list instanceof RandomAccess ? new u44(list, mapper) : new v44(list, mapper);
    }

    public static m98 animationSpec(int durationMillis, int delayMillis, ru1 easing, int mask) {
        // Each set mask bit replaces its argument. Bit 1 gives 300 ms, bit 2 gives a delay of 0
        // and bit 4 gives tu1.a. For example, mask 5 yields 300 ms, the caller's delay and tu1.a.
        if ((mask & 1) != 0) {
            durationMillis = 300;
        }
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0) {
            easing = tu1.a;
        }
        return new m98(durationMillis, delayMillis, easing);
    }

    public static final void RoundedSurface(Function0 onClick, vn0 rawComposer, int changed) {
        onClick.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(589662029);
        // Only onClick contributes to the change bits, as 4 or 2, ORed with changed. The body runs
        // when composer.W accepts, given dirty bit 1 and whether dirty & 3 differs from 2.
        int dirty = (composer.i(onClick) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            SmoothRoundedCornerShape shape = v47.j;
            long surfaceContainer_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
            // The surface fills the width, is clipped to the v47.j shape, becomes clickable
            // through lu8.s with onClick, and uses the theme's surface-container color.
            SurfaceKt.Surface_F_jzlyU(lu8.s(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape), false, null, null, null, onClick, 15), shape, surfaceContainer_0d7_KjU, 0L, null, 0.0f, we.e, composer, 1572864, 56);
        } else {
            composer.Z();
        }
        j16 scope = composer.v();
        if (scope != null) {
            // The restart lambda holds the same onClick and changed, so a recomposition of this
            // scope calls the function again with its original inputs.
            scope.d = new wh1(onClick, changed, 1);
        }
    }

    public static final wj floatPair(float initialValue, float visibilityThreshold) {
        // Both floats are boxed and passed to wj together with lu8.B and the constant 8.
        return new wj(Float.valueOf(initialValue), lu8.B, Float.valueOf(visibilityThreshold), 8);
    }

    public static final void WidgetParamField(WidgetParam widgetParam, String value, Function1 onValueChange, vn0 rawComposer, int changed) {
        // Moved to HomeComponentPreviews (the home component edit page).
        HomeComponentPreviews.WidgetParamField(widgetParam, value, onValueChange, rawComposer, changed);
    }

    public static final void WidgetSection(CalendarSource source, Map map, Function1 onValueChange, vn0 rawComposer, int changed) {
        // Moved to HomeComponentPreviews (the home component edit page).
        HomeComponentPreviews.WidgetSection(source, map, onValueChange, rawComposer, changed);
    }

    public static final void AnimatedTabRow(r68 transition, Modifier modifier, va2 animationSpec, Function1 contentKey, im0 content, vn0 rawComposer, int changed) {
        yk2 composer = (yk2) rawComposer;
        composer.h0(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // The contentKey slot is always ORed as 0xc00, so that parameter never adds change bits of
        // its own.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.i(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags |= composer.i(content) ? 16384 : 8192;
        }
        Function1 resolvedKey;
        if (composer.W(flags & 1, (flags & 0x2493) != 9362)) {
            // The key function is the remembered zj.m, created on the first run when the composer
            // returns the tn0.a marker; the contentKey parameter only reaches the restart lambda.
            Object rememberedKey = composer.R();
            f29 empty = tn0.a;
            if (rememberedKey == empty) {
                rememberedKey = zj.m;
                composer.p0(rememberedKey);
            }
            resolvedKey = (Function1) rememberedKey;
            // visibleStates is seeded once with the transition's current state, and contentMap
            // maps each visible state to its composable content. Both survive recompositions.
            Object rememberedStates = composer.R();
            if (rememberedStates == empty) {
                dy6 states = new dy6();
                rememberedStates = states;
                states.add(transition.c());
                composer.p0(rememberedStates);
            }
            dy6 visibleStates = (dy6) rememberedStates;
            Object rememberedContents = composer.R();
            if (rememberedContents == empty) {
                long[] emptyKeys = xf6.a;
                rememberedContents = new jq4();
                composer.p0(rememberedContents);
            }
            jq4 contentMap = (jq4) rememberedContents;
            Object currentState = transition.c();
            t85 targetState = transition.d;
            // Once the transition settles (current equals target), visibleStates is filtered with
            // the ck(transition, 3) predicate and contentMap is cleared. This is skipped when the
            // list already holds only the target.
            if (kj3.n(currentState, targetState.getValue())) {
                composer.f0(321145192);
                if (visibleStates.size() == 1 && kj3.n(visibleStates.get(0), targetState.getValue())) {
                    composer.f0(321469824);
                    composer.r(false);
                } else {
                    composer.f0(321279546);
                    boolean transitionChanged = (flags & 0xe) == 4;
                    Object removeFilter = composer.R();
                    if (transitionChanged || removeFilter == empty) {
                        removeFilter = new ck(transition, 3);
                        composer.p0(removeFilter);
                    }
                    jh0.o0(visibleStates, (Function1) removeFilter);
                    contentMap.a();
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(321475776);
                composer.r(false);
            }
            // When the target has no content yet, an entry whose key matches the target's key is
            // replaced; otherwise the target is appended. Every content entry is then rebuilt. For
            // example, with [A] visible and target B arriving, the list becomes [A, B] and both
            // get content.
            if (!contentMap.b(targetState.getValue())) {
                composer.f0(321536443);
                ListIterator iterator = visibleStates.listIterator();
                int index = 0;
                while (true) {
                    mq2 cursor = (mq2) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (kj3.n(resolvedKey.invoke(cursor.next()), resolvedKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    visibleStates.add(targetState.getValue());
                } else {
                    visibleStates.set(index, targetState.getValue());
                }
                contentMap.a();
                int size = visibleStates.size();
                for (int position = 0; position < size; position++) {
                    Object stateKey = visibleStates.get(position);
                    contentMap.m(stateKey, ae1.R(-934471669, new iu8(transition, animationSpec, stateKey, content), composer));
                }
                composer.r(false);
            } else {
                composer.f0(322279296);
                composer.r(false);
            }
            bc4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.T);
            ab5 localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            nn0.c.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.s0();
            }
            ma5.o(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ma5.o(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ma5.j(composer, hashCode);
            ma5.m(composer);
            ma5.o(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            composer.f0(-1312707512);
            int count = visibleStates.size();
            // Each visible state is composed inside a group keyed by resolvedKey of that state, so
            // content for different states stays apart as the list changes. A state without
            // content emits an empty group.
            for (int position = 0; position < count; position++) {
                Object stateKey = visibleStates.get(position);
                composer.d0(1171574969, resolvedKey.invoke(stateKey));
                Function2 stateContent = (Function2) contentMap.g(stateKey);
                if (stateContent == null) {
                    composer.f0(1959122128);
                } else {
                    composer.f0(1171576145);
                    stateContent.invoke(composer, 0);
                }
                composer.r(false);
                composer.r(false);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
            resolvedKey = contentKey;
        }
        j16 scope = composer.v();
        if (scope != null) {
            // The restart lambda captures resolvedKey rather than contentKey when the body ran.
            scope.d = new ak(transition, modifier, animationSpec, resolvedKey, content, changed);
        }
    }

    public static final void CrossfadeContent(Object targetState, Modifier modifier, va2 animationSpec, String label, im0 content, vn0 rawComposer, int changed, int defaults) {
        yk2 composer = (yk2) rawComposer;
        composer.h0(-513216493);
        int dirty = (composer.g(targetState) ? 4 : 2) | changed;
        // Bit 2 of defaults marks modifier as defaulted and bit 8 marks label; defaulted slots get
        // fixed change bits instead of being compared.
        int modifierDefault = defaults & 2;
        int flags;
        if (modifierDefault != 0) {
            flags = dirty | 0x30;
        } else {
            flags = dirty | (composer.g(modifier) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.i(animationSpec) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String resolvedLabel;
        if (labelDefault != 0) {
            flags |= 0xc00;
            resolvedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            resolvedLabel = label;
            flags |= composer.g(label) ? 2048 : 1024;
        } else {
            resolvedLabel = label;
        }
        Modifier resolvedModifier;
        if (composer.W(flags & 1, (flags & 0x2493) != 9362)) {
            // A defaulted modifier becomes Modifier.Companion and a defaulted label becomes
            // "Crossfade". The resolved values are what the restart lambda captures.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (labelDefault != 0) {
                resolvedLabel = "Crossfade";
            }
            // The transition built by zf5.v from targetState and the label is handed to
            // AnimatedTabRow with a null contentKey. Only the targetState bits and the label bits,
            // shifted down by 6, are forwarded to zf5.v.
            AnimatedTabRow(zf5.v(targetState, resolvedLabel, composer, flags & 0xe | flags >> 6 & 0x70), resolvedModifier, animationSpec, null, content, composer, flags & 0xe3f0);
        } else {
            composer.Z();
            resolvedModifier = modifier;
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new fu0(targetState, resolvedModifier, animationSpec, resolvedLabel, content, changed, defaults);
        }
    }

    public static final void RoundedCard(Modifier modifier, im0 content, vn0 rawComposer, int changed, int defaults) {
        yk2 composer = (yk2) rawComposer;
        composer.h0(-1628198940);
        // Bit 1 of defaults marks modifier as defaulted. The callers in this class pass null with
        // defaults 1, so those cards fall back to Modifier.Companion.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            SmoothRoundedCornerShape shape = v47.j;
            long surfaceContainerHigh_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainerHigh_0d7_KjU();
            // The card fills the width, takes the v47.j shape and uses the theme's high
            // surface-container color; content is passed straight through as the surface body.
            SurfaceKt.Surface_F_jzlyU(SizeKt.fillMaxWidth(modifier, 1.0f), shape, surfaceContainerHigh_0d7_KjU, 0L, null, 0.0f, content, composer, 1572864, 56);
        } else {
            composer.Z();
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new qi(modifier, content, changed, defaults);
        }
    }

    public static final void HomeHeroBanner(List list, boolean isLoading, Modifier modifier, vn0 rawComposer, int changed, int defaults) {
        // Moved to HomeComponentPreviews (the home component edit page).
        HomeComponentPreviews.HomeHeroBanner(list, isLoading, modifier, rawComposer, changed, defaults);
    }

    public static final void HomePageRow(WidgetPageRowConfig widgetPageRowConfig, HomeMediaSection homeMediaSection, boolean isLoading, Modifier contentModifier, Function0 onClick, Modifier modifier, vn0 rawComposer, int changed) {
        contentModifier.getClass();
        onClick.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(192726587);
        // Each of the six parameters adds its own pair of change bits, in declaration order.
        int dirty = changed | (composer.g(widgetPageRowConfig) ? 4 : 2) | (composer.g(homeMediaSection) ? 32 : 16) | (composer.h(isLoading) ? 256 : 128) | (composer.g(contentModifier) ? 2048 : 1024) | (composer.i(onClick) ? 16384 : 8192) | (composer.g(modifier) ? 131072 : 65536);
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The modifier passed to RoundedCard goes through z15.I with 1.0 when
            // widgetPageRowConfig.e is true, and with 0.55 when it is false. The card content is a
            // wu0 holding the section, the loading flag, contentModifier, the config and onClick.
            RoundedCard(z15.I(modifier, widgetPageRowConfig.e ? 1.0f : 0.55f), ae1.R(1121390960, new wu0(homeMediaSection, isLoading, contentModifier, widgetPageRowConfig, onClick), composer), composer, 48, 0);
        } else {
            composer.Z();
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new ww2(widgetPageRowConfig, homeMediaSection, isLoading, contentModifier, onClick, modifier, changed);
        }
    }

    public static final void CustomHeroBanner(CustomHomeHeroConfig customHomeHeroConfig, List sources, List previewItems, boolean isLoading, Function1 onChange, Function0 onClick, vn0 rawComposer, int changed) {
        customHomeHeroConfig.getClass();
        sources.getClass();
        previewItems.getClass();
        onChange.getClass();
        onClick.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(2030675604);
        int dirty = changed | (composer.g(customHomeHeroConfig) ? 4 : 2) | (composer.g(sources) ? 32 : 16) | (composer.g(previewItems) ? 256 : 128) | (composer.h(isLoading) ? 2048 : 1024) | (composer.i(onChange) ? 16384 : 8192) | (composer.i(onClick) ? 131072 : 65536);
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The loop keeps the first lw0 in sources whose a equals customHomeHeroConfig.c
            // according to kj3.n. For example, with sources X and Y and c equal to Y's a, source
            // is Y.
            Iterator it = ((Iterable) sources).iterator();
            Object match;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (kj3.n(((lw0) next).a, customHomeHeroConfig.c)) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            lw0 source = (lw0) match;
            // The fixed label is shown when no source matches or when the matching source's name b
            // is null.
            String sourceName = "选择数据源";
            if (source != null) {
                String name = source.b;
                if (name != null) {
                    sourceName = name;
                }
            }
            RoundedCard(null, ae1.R(-564501121, new ww2(customHomeHeroConfig, sourceName, onClick, previewItems, isLoading, onChange), composer), composer, 48, 1);
        } else {
            composer.Z();
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new ww2(customHomeHeroConfig, sources, previewItems, isLoading, onChange, onClick, changed);
        }
    }

    public static final void SourcePicker(yw2 state, Function0 primaryAction, Function0 secondaryAction, vn0 rawComposer, int changed) {
        state.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(-2084986240);
        // The change bits come from state and secondaryAction; primaryAction adds no bits of its
        // own.
        int dirty = (composer.g(state) ? 4 : 2) | changed | (composer.i(secondaryAction) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The card content is an xw2 holding both actions and the state; the restart lambda is
            // a different xw2 constructor that also takes changed.
            RoundedCard(null, ae1.R(374942187, new xw2(primaryAction, state, secondaryAction), composer), composer, 48, 1);
        } else {
            composer.Z();
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new xw2(state, primaryAction, secondaryAction, changed);
        }
    }

    public static final void HomeMediaSectionContent(HomeMediaSection homeMediaSection, boolean isLoading, Modifier modifier, vn0 rawComposer, int changed) {
        // Moved to HomeComponentPreviews (the home component edit page).
        HomeComponentPreviews.HomeMediaSectionContent(homeMediaSection, isLoading, modifier, rawComposer, changed);
    }

    public static final long packIntToLong(int value) {
        // go3.O is read and discarded. The result places value in the high 32 bits and leaves the
        // low 32 bits at zero. For example, 3 gives 12884901888 (0x300000000), and -1 gives
        // 0xFFFFFFFF00000000 because the int is sign-extended first.
        int unused = go3.O;
        return ((long) value) << 32;
    }

    public static final void AnimatedValue(Object key, int index, nu3 pinnedList, im0 content, vn0 rawComposer, int changed) {
        yk2 composer = (yk2) rawComposer;
        composer.h0(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(pinnedList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // A new mu3 is remembered whenever key or pinnedList changes. index is written on
            // every run without creating a new item.
            boolean itemChanged = composer.g(key) | composer.g(pinnedList);
            Object remembered = composer.R();
            f29 empty = tn0.a;
            if (itemChanged || remembered == empty) {
                remembered = new mu3(key, pinnedList);
                composer.p0(remembered);
            }
            mu3 item = (mu3) remembered;
            item.c = index;
            t85 parentState = item.g;
            cp0 localParent = ac5.a;
            mu3 parent = (mu3) composer.k(localParent);
            // The parent from ac5.a is compared and stored inside a snapshot set up by m35.v. The
            // finally block restores the previous snapshot and read observer through m35.z even if
            // the update throws.
            nx6 snapshot = m35.t();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            nx6 previousSnapshot = m35.v(snapshot);
            try {
                if (parent != (mu3) parentState.getValue()) {
                    parentState.setValue(parent);
                    // When item.d is above zero, the old parent's b() and the new parent's a() are
                    // called, and item.e then points at the new parent. With d at zero, only
                    // parentState changes.
                    if (item.d > 0) {
                        mu3 oldParent = item.e;
                        if (oldParent != null) {
                            oldParent.b();
                        }
                        if (parent != null) {
                            parent.a();
                        }
                        item.e = parent;
                    }
                }
            } finally {
                m35.z(snapshot, previousSnapshot, readObserver);
            }
            boolean stateChanged = composer.g(item);
            Object onDispose = composer.R();
            if (stateChanged || onDispose == empty) {
                onDispose = new au3(item, 1);
                composer.p0(onDispose);
            }
            // The au3 callback is registered under item, so it is recreated only when item
            // changes. content then runs with ac5.a provided as this item, and nested calls see it
            // as their parent.
            wv1.a(item, (Function1) onDispose, composer);
            h06.d(localParent.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.Z();
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new o7(key, index, pinnedList, content, changed);
        }
    }

    public static final void NoDataHint(String message, vn0 rawComposer, int changed) {
        // Moved to HomeComponentPreviews (the home component edit page).
        HomeComponentPreviews.NoDataHint(message, rawComposer, changed);
    }

    public static final void TitleSubtitleRow(String title, String subtitle, Function0 onClick, vn0 rawComposer, int changed) {
        // Moved to HomeComponentPreviews (the home component edit page).
        HomeComponentPreviews.TitleSubtitleRow(title, subtitle, onClick, rawComposer, changed);
    }

    public static final void SearchBar(String targetId, String primaryText, String secondaryText, Function1 onResult, yf7 viewModel, vn0 rawComposer, int changed) {
        y00 centerAlignment = Alignment.Companion.getCenter();
        onResult.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(768466252);
        // The viewModel slot is always ORed as 0x2000, so that parameter never adds change bits of
        // its own.
        int dirty = changed | (composer.g(targetId) ? 4 : 2) | (composer.g(primaryText) ? 32 : 16) | (composer.g(secondaryText) ? 256 : 128) | (composer.i(onResult) ? 2048 : 1024) | 0x2000;
        yf7 resolvedViewModel;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.b0();
            int flags;
            // The passed viewModel is reused only when bit 1 of changed is set and composer.C() is
            // false. Otherwise it is looked up from the owner returned by i74.a. A missing owner
            // is reported through h.q, and the function returns before any UI is emitted.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Z();
                resolvedViewModel = viewModel;
                flags = dirty & ~0xe000;
            } else {
                kh8 owner = i74.a(composer);
                if (owner == null) {
                    h.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dq2 scopeOwner = rs2.b0(owner, composer);
                au0 extras = owner instanceof yo2 ? ((yo2) owner).d() : zt0.b;
                resolvedViewModel = (yf7) q65.O(g36.a(yf7.class), owner, null, scopeOwner, extras, composer);
                flags = dirty & ~0xe000;
            }
            composer.s();
            // state mirrors resolvedViewModel.d, and the fields of its value drive everything
            // below.
            MutableState state = lu8.v(resolvedViewModel.d, composer, 0);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Colors colorScheme = miuixTheme.getColorScheme(composer, 6);
            // The pq5 search block is recreated when primaryText, secondaryText or the view model
            // changes, and wv1.g keys it on targetId and both texts.
            boolean searchChanged = (flags & 0x70) == 32 | (flags & 0x380) == 256 | composer.i(resolvedViewModel);
            Object searchEffect = composer.R();
            f29 empty = tn0.a;
            if (searchChanged || searchEffect == empty) {
                searchEffect = new pq5(primaryText, secondaryText, resolvedViewModel, null, 1);
                composer.p0(searchEffect);
            }
            Function2 searchBlock = (Function2) searchEffect;
            int targetFlags = flags & 0xe;
            wv1.g(targetId, primaryText, secondaryText, searchBlock, composer);
            String resultKey = ((xf7) state.getValue()).f;
            // The qq5 block is keyed on state.f, so it reruns for each new value and hands results
            // to onResult.
            boolean resultChanged = composer.g(state) | (flags & 0x1c00) == 2048 | composer.i(resolvedViewModel);
            Object resultEffect = composer.R();
            if (resultChanged || resultEffect == empty) {
                qq5 resultBlock = new qq5(state, onResult, resolvedViewModel, null, 1);
                composer.p0(resultBlock);
                resultEffect = resultBlock;
            }
            wv1.e(composer, (Function2) resultEffect, resultKey);
            // The column has the theme surface background, 16 padding and top arrangement; every
            // child below sits inside it.
            Modifier columnModifier = s98.q0(h06.o(gv6.c, colorScheme.getSurface_0d7_KjU(), z15.g), 16.0f);
            mj0 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), dn2.s, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ab5 localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            nn0.c.getClass();
            composer.j0();
            boolean inserting = composer.S;
            a93 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o(composer, setMeasurePolicy, columnPolicy);
            sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o(composer, setLocalMap, localMap);
            Integer compositeHash = hashCode;
            sm0 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o(composer, setCompositeHash, compositeHash);
            ma5.m(composer);
            sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o(composer, setModifier, materializedModifier);
            String query = ((xf7) state.getValue()).a;
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier fieldModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0f);
            SmoothRoundedCornerShape fieldShape = v47.a;
            TextFieldColors textFieldColors = TextFieldDefaults.INSTANCE.textFieldColors_RGew2ao(colorScheme.getSurfaceContainerHighest_0d7_KjU(), 0L, colorScheme.getDividerLine_0d7_KjU(), composer, 3072, 2);
            sy6 cursorBrush = new sy6(colorScheme.getPrimary_0d7_KjU());
            qo7 textStyle = qo7.a(miuixTheme.getTextStyles(composer, 6).getMain(), colorScheme.getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null, 16777214);
            boolean viewModelChanged = composer.i(resolvedViewModel);
            Object onQueryChange = composer.R();
            if (viewModelChanged || onQueryChange == empty) {
                onQueryChange = new mq5(resolvedViewModel, 1);
                composer.p0(onQueryChange);
            }
            // The field shows state.a, and each edit goes through the remembered mq5 into the view
            // model. The trailing content is a wh6 over the view model and state.
            TextFieldKt.TextField_PK7Qhw0_2(query, (Function1) onQueryChange, fieldModifier, 0L, textFieldColors, 18.0f, "搜索字幕...", true, false, false, textStyle, null, null, null, ae1.R(1651727951, new wh6(resolvedViewModel, state, 5), composer), true, 0, 0, null, null, null, cursorBrush, composer, 14156160, 221184, 0, 2046728);
            q75.b(composer, gv6.f(defaultModifier, 8.0f));
            my8.g(null, new hq(8.0f, true, new h(8)), null, null, 0, 0, ae1.R(1316620625, new uf7(resolvedViewModel, state, colorScheme, 1), composer), composer, 1572864, 61);
            q75.b(composer, gv6.f(defaultModifier, 16.0f));
            // The four branches are checked in order: loading (c), then error (e), then empty
            // results (b), then the list. For example, with c true and e non-null, only the
            // spinner shows.
            if (((xf7) state.getValue()).c) {
                composer.f0(-2117971544);
                Modifier boxModifier = nj0.a(SizeKt.fillMaxWidth(defaultModifier, 1.0f));
                bc4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int boxHashCode = Long.hashCode(composer.T);
                ab5 boxLocalMap = composer.m();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                ma5.o(composer, setMeasurePolicy, boxPolicy);
                ma5.o(composer, setLocalMap, boxLocalMap);
                ln0.s(boxHashCode, composer, setCompositeHash, composer);
                ma5.o(composer, setModifier, boxMaterialized);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0f, 0.0f, composer, 0, 31);
                composer.r(true);
                composer.r(false);
            } else if (((xf7) state.getValue()).e != null) {
                composer.f0(-2117669139);
                Modifier boxModifier = nj0.a(SizeKt.fillMaxWidth(defaultModifier, 1.0f));
                bc4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int boxHashCode = Long.hashCode(composer.T);
                ab5 boxLocalMap = composer.m();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                ma5.o(composer, setMeasurePolicy, boxPolicy);
                ma5.o(composer, setLocalMap, boxLocalMap);
                ln0.s(boxHashCode, composer, setCompositeHash, composer);
                ma5.o(composer, setModifier, boxMaterialized);
                String error = ((xf7) state.getValue()).e;
                // A null error is shown as an empty string, although this branch is only entered
                // when e is non-null.
                String errorText = error == null ? "" : error;
                qo7 body1 = miuixTheme.getTextStyles(composer, 6).getBody1();
                TextKt.Text_Nvy7gAk(errorText, null, colorScheme.getError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 0, 0, 131066);
                composer.r(true);
                composer.r(false);
            } else if (((xf7) state.getValue()).b.isEmpty()) {
                composer.f0(-2117220600);
                Modifier boxModifier = nj0.a(SizeKt.fillMaxWidth(defaultModifier, 1.0f));
                bc4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int boxHashCode = Long.hashCode(composer.T);
                ab5 boxLocalMap = composer.m();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                ma5.o(composer, setMeasurePolicy, boxPolicy);
                ma5.o(composer, setLocalMap, boxLocalMap);
                ln0.s(boxHashCode, composer, setCompositeHash, composer);
                ma5.o(composer, setModifier, boxMaterialized);
                qo7 body1 = miuixTheme.getTextStyles(composer, 6).getBody1();
                TextKt.Text_Nvy7gAk("输入关键词搜索字幕", null, colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-2116778664);
                Modifier listModifier = nj0.a(defaultModifier);
                hq arrangement = new hq(8.0f, true, new h(8));
                // The results list gets 16 bottom padding and 8 spacing between items. Its oq5
                // content is recreated when the state, the view model or targetId changes.
                h65 contentPadding = s98.O(0.0f, 0.0f, 0.0f, 16.0f, 7);
                boolean listChanged = composer.g(state) | composer.i(resolvedViewModel) | targetFlags == 4;
                Object listContent = composer.R();
                if (listChanged || listContent == empty) {
                    listContent = new oq5(state, resolvedViewModel, targetId, 1);
                    composer.p0(listContent);
                }
                eb4.f(listModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) listContent, composer, 0, 490);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
            resolvedViewModel = viewModel;
        }
        j16 scope = composer.v();
        if (scope != null) {
            scope.d = new ii8(targetId, primaryText, secondaryText, onResult, resolvedViewModel, changed, 25);
        }
    }

    public static String buildEmbyAuthHeader(vg4 clientInfo) {
        clientInfo.getClass();
        l34 parts = we.z();
        // The header joins four key="value" parts in a fixed order: Client from a, Device from d,
        // DeviceId from c and Version from b. For example, a=App, d=Phone, c=123 and b=v give Emby
        // Client="App", Device="Phone", DeviceId="123", Version="v".
        parts.add("Client=\"" + clientInfo.a + '\"');
        parts.add("Device=\"" + clientInfo.d + '\"');
        parts.add("DeviceId=\"" + clientInfo.c + '\"');
        parts.add("Version=\"" + clientInfo.b + '\"');
        return "Emby ".concat(dh0.E0(we.r(parts), ", ", null, null, null, 62));
    }

    public static final void cancelWork(gs8 workManager, String workId) {
        WorkDatabase workDatabase = workManager.c;
        workDatabase.getClass();
        ts8 workSpecDao = workDatabase.B();
        a91 dependencyDao = workDatabase.w();
        // pending starts with workId. Each id taken out with jh0.p0 has its dependents from
        // dependencyDao.j appended, so the whole dependency tree is visited, and an id reachable
        // through two paths is visited once per path.
        ArrayList pending = CollectionsKt.arrayListOf(new String[]{workId});
        while (!pending.isEmpty()) {
            String currentId = (String) jh0.p0(pending);
            int state = workSpecDao.i(currentId);
            // Ids whose state code is 3 or 4 are left unchanged; every other id has the prepared
            // statement run with that id bound at index 1.
            if (state != 3 && state != 4) {
                b96 database = workSpecDao.a;
                database.b();
                ep3 statementHolder = workSpecDao.f;
                cj2 statement = statementHolder.a();
                statement.i(1, currentId);
                // The statement runs inside database.c() and database.u(), and database.h() runs
                // even on failure. The outer finally returns the statement to its holder in every
                // case.
                try {
                    database.c();
                    try {
                        statement.u();
                        database.u();
                    } finally {
                        database.h();
                    }
                } finally {
                    statementHolder.j(statement);
                }
            }
            pending.addAll(dependencyDao.j(currentId));
        }
        lw5 processor = workManager.f;
        processor.getClass();
        it8 wrapper;
        // Only the root workId reaches the processor and the schedulers; the dependents are
        // changed only in the database above. The log call, the add to processor.i and the wrapper
        // lookup share processor.k's lock.
        synchronized (processor.k) {
            x74.f().b(lw5.l, "Processor cancelling " + workId);
            processor.i.add(workId);
            wrapper = processor.b(workId);
        }
        lw5.d(workId, wrapper, 1);
        for (ag6 scheduler : (List<ag6>) workManager.e) {
            scheduler.e(workId);
        }
    }

    public static long[] toLongArray(Serializable serializable) {
        // An int[] is widened into a new long[] of the same length, while a long[] is returned as
        // the same instance without a copy. Anything else, including null, gives null.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static xh4 parseMediaType(String value) {
        value.getClass();
        Matcher typeMatcher = xh4.e.matcher(value);
        // The xh4.e pattern must match at the start of value. Otherwise h.j reports the missing
        // subtype, and null comes back only if that call returns.
        if (!typeMatcher.lookingAt()) {
            h.j(vg5.m('\"', "No subtype found for: \"", value));
            return null;
        }
        String typeGroup = typeMatcher.group(1);
        typeGroup.getClass();
        // Locale.US keeps lowercasing independent of the device locale, so the type and subtype
        // case-fold the same way everywhere.
        Locale locale = Locale.US;
        locale.getClass();
        String type = typeGroup.toLowerCase(locale);
        type.getClass();
        String subtypeGroup = typeMatcher.group(2);
        subtypeGroup.getClass();
        String subtype = subtypeGroup.toLowerCase(locale);
        subtype.getClass();
        ArrayList parameters = new ArrayList();
        Matcher parameterMatcher = xh4.f.matcher(value);
        int end = typeMatcher.end();
        // Parameters are matched one after another from the end of the type match. Any stretch
        // that xh4.f cannot match at the current position throws IllegalArgumentException quoting
        // the remainder.
        while (end < value.length()) {
            parameterMatcher.region(end, value.length());
            if (!parameterMatcher.lookingAt()) {
                String message = "Parameter is not formatted correctly: \"" + value.substring(end) + "\" for: \"" + value + '\"';
                throw new IllegalArgumentException(message.toString());
            }
            String name = parameterMatcher.group(1);
            // A match with no name group only advances the position and adds nothing.
            if (name == null) {
                end = parameterMatcher.end();
            } else {
                String parameterValue = parameterMatcher.group(2);
                if (parameterValue == null) {
                    parameterValue = parameterMatcher.group(3);
                } else if (StringsKt.startsWith(parameterValue, "'", false) && StringsKt.endsWith(parameterValue, "'", false) && parameterValue.length() > 2) {
                    parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                }
                // Parameters are stored flat as name, value pairs, so the array passed to xh4 has
                // even length.
                parameters.add(name);
                parameters.add(parameterValue);
                end = parameterMatcher.end();
            }
        }
        return new xh4(value, type, subtype, (String[]) parameters.toArray(new String[0]));
    }

    public static mf2 defaultTextStyle() {
        // The same shared mf2.k instance is returned on every call.
        return mf2.k;
    }

    // Returns the mantissa bits, with the implicit leading bit added for normal values.
    public static long doubleToMantissaBits(double value) {
        // The value must pass isFiniteExponent, which is checked through q65.r before the bits are
        // read.
        q65.r(isFiniteExponent(value), "not a normal value");
        int exponent = Math.getExponent(value);
        // The mask 2^52 - 1 keeps the 52 stored mantissa bits. A normal value gains the implicit
        // 2^52 bit, while a subnormal (exponent -1023) is shifted left by one instead. For
        // example, 1.0 gives 4503599627370496, and 0.0 gives 0.
        long mantissa = Double.doubleToRawLongBits(value) & 4503599627370495L;
        return exponent == -1023 ? mantissa << 1 : mantissa | 4503599627370496L;
    }

    public static ve3 createFlingScrollBehavior(au1 animationSpec, o56 repeatMode, int mask) {
        // Only mask bit 2 is tested, and it replaces repeatMode with o56.Restart; animationSpec
        // always comes from the caller.
        if ((mask & 2) != 0) {
            repeatMode = o56.Restart;
        }
        return new ve3(animationSpec, repeatMode);
    }

    public static final boolean isDisplayableParam(WidgetParam widgetParam) {
        // Moved to HomeComponentPreviews (the home component edit page).
        return HomeComponentPreviews.isDisplayableParam(widgetParam);
    }

    public static boolean isFiniteExponent(double value) {
        // Math.getExponent returns 1024 for NaN and infinities, so only those fail. Zeros and
        // subnormals report -1023 and pass.
        return Math.getExponent(value) <= 1023;
    }
}
