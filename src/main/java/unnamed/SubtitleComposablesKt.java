package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.work.impl.model.WorkSpec;

import com.lantatro.streama.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScopeKt;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DividerDefaults;
import top.yukonga.miuix.kmp.basic.DividerKt;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SubtitleComposablesKt {
    public static final int INITIAL_INDEX = 0;

    /**
     * Starting from INITIALIZED is rejected; h.o receives the message and the method then returns
     * null. Any other target state is accepted.
     */
    public static final Object repeatOnLifecycle(d14 lifecycle, c14 state, Function2 block, Continuation continuation) {
        if (state != c14.INITIALIZED) {
            // If the lifecycle is already DESTROYED, the block never runs and the method returns
            // tb8.a at once.
            if (lifecycle.getCurrentState() != c14.DESTROYED) {
                Object result = CoroutineScopeKt.coroutineScope(new lt4(lifecycle, state, block, null, 11), continuation);
                // The suspension marker must be passed through unchanged so the caller suspends
                // instead of treating it as a finished result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        h.o("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    // Only adds the shadow layer when the elevation is positive.
    public static Modifier shadow(Modifier modifier, float elevation, gs6 shape) {
        boolean clip = nq1.a(elevation, 0.0F) > 0;
        long defaultColor = un2.a;
        if (nq1.a(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ds6(elevation, shape, clip, defaultColor, defaultColor));
    }

    public static String tileModeToString(int mode) {
        if (mode == 0) {
            return "Clamp";
        }
        if (mode == 1) {
            return "Repeated";
        }
        if (mode == 2) {
            return "Mirror";
        }
        if (mode == 3) {
            return "Decal";
        }
        // Only modes 0 to 3 have names. Any other value, including a negative one, gives
        // "Unknown".
        return "Unknown";
    }

    public static final void AudioTrackSheet(List tracks, String selectedId, Function1 onSelect, double delaySeconds,
            Function1 onDelayChange, Function0 onBack, vn0 $composer, int $changed) {
        tracks.getClass();
        onSelect.getClass();
        onDelayChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1189631173);
        // Each parameter has a 3-bit slot. The higher value (4, 32, 256, ...) marks it changed and
        // the lower value (2, 16, 128, ...) marks it unchanged. The slots run in parameter order,
        // three bits apart.
        int $dirty = $changed | ($composer2.i(tracks) ? 4 : 2) | ($composer2.g(selectedId) ? 32 : 16)
                | ($composer2.i(onSelect) ? 256 : 128) | ($composer2.c(delaySeconds) ? 2048 : 1024)
                | ($composer2.i(onDelayChange) ? 16384 : 8192) | ($composer2.i(onBack) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the low bit of each 3-bit parameter slot. It equals
        // 74898 (2+16+128+1024+8192+65536) only when all six slots hold their "unchanged" value
        // and bit 0 is clear. Any slot marked changed makes the second argument true.
        if ($composer2.W($dirty & 1, (0x12493 & $dirty) != 74898)) {
            mj0 columnPolicy = kj0.a(kq.c, dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            ab5 localMap = $composer2.m();
            Modifier materialized = cq5.x($composer2, dk4.e);
            nn0.c.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(kr3.W);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, dn2.B, columnPolicy);
            ma5.o($composer2, dn2.A, localMap);
            Integer keyHashValue = keyHash;
            ma5.o($composer2, dn2.C, keyHashValue);
            ma5.m($composer2);
            ma5.o($composer2, dn2.z, materialized);
            // Shifting right by 9 moves onBack's slot (131072/65536) down to 256/128, into the
            // 0x380 slot. The added 6 marks the first slot as static, because that argument is
            // fixed.
            SettingsComponents.d($dirty >> 9 & 0x380 | 6, 0, $composer2, onBack, (lc3) ry6.o0.getValue(), "\u97f3\u8f68");
            boolean noneSelected = selectedId == null;
            int onSelectBits = $dirty & 0x380;
            // Only a changed onSelect forces a new close lambda. Otherwise the cached one is
            // reused across recompositions.
            int closeInvalid = onSelectBits == 256 ? 1 : 0;
            Object cachedClose = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (closeInvalid != 0 || cachedClose == empty) {
                cachedClose = new k01(onSelect, 25);
                $composer2.p0(cachedClose);
            }
            // The close option counts as selected only when no track id is selected. Passing
            // $default 10 (2|8) makes OptionCard use its own defaults for subtitle and enabled.
            OptionCard("\u5173\u95ed", null, noneSelected, false, (Function0) cachedClose, $composer2, 6, 10);
            $composer2.f0(1005845572);
            for (SelectionEventData track : (List<SelectionEventData>) tracks) {
                String title = track.label;
                String detail = track.supportingText;
                // Ids are compared with equals, so a null selectedId never matches a track and
                // only the close option shows as selected.
                boolean selected = track.id.equals(selectedId);
                boolean onSelectInvalid = onSelectBits == 256;
                // The click lambda captures both onSelect and the track, so a change to either
                // must rebuild it.
                boolean clickInvalid = $composer2.i(track) | onSelectInvalid;
                Object cachedClick = $com.lantatro.streama.R();
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = new q05(onSelect, track, 10);
                    $composer2.p0(cachedClick);
                }
                OptionCard(title, detail, selected, false, (Function0) cachedClick, $composer2, 0, 8);
            }
            $composer2.r(false);
            // After shifting by 6, delaySeconds' bits (2048/1024) land on 32/16 in the 0x70 slot,
            // and onDelayChange's bits (16384/8192) land on 256/128 in the 0x380 slot. These are
            // the second and third slots of DelayAdjuster. The added 6 marks the literal title as
            // static.
            int shifted = $dirty >> 6;
            DelayAdjuster("\u97f3\u9891\u540c\u6b65", delaySeconds, onDelayChange, false, $composer2,
                    shifted & 0x70 | 6 | shifted & 0x380, 8);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            // The restart lambda stores the original $changed, not $dirty, so a recomposition of
            // this scope recomputes every change flag itself.
            scope.d = new jq5(tracks, selectedId, onSelect, delaySeconds, onDelayChange, onBack, $changed);
        }
    }

    public static final void DelayAdjuster(String title, double delaySeconds, Function1 onDelayChange, boolean enabled,
            vn0 $composer, int $changed, int $default) {
        onDelayChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(1920651276);
        int $dirty;
        // A slot is only compared when the caller left it as 0 (uncertain). If the caller already
        // decided changed or static, that value is kept as it is.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.c(delaySeconds) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onDelayChange) ? 256 : 128;
        }
        // Bit 8 of $default means the caller omitted enabled. The slot is then forced to static
        // (0xc00) and enabled becomes true below.
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(enabled) ? 2048 : 1024;
        }
        // The mask 0x493 equals 1170 (2+16+128+1024) only when all four slots are unchanged and
        // bit 0 is clear. Only then is the body skipped.
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            enabled = enabledDefault != 0 ? true : enabled;
            dk4 companion = dk4.e;
            Modifier padded = s98.r0(gv6.d(companion, 1.0F), 16.0F, 16.0F);
            mj0 columnPolicy = kj0.a(kq.c, dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            ab5 localMap = $composer2.m();
            Modifier materialized = cq5.x($composer2, padded);
            nn0.c.getClass();
            $composer2.j0();
            boolean inserting = $composer2.S;
            a93 nodeFactory = kr3.W;
            if (inserting) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            sm0 setMeasurePolicy = dn2.B;
            ma5.o($composer2, setMeasurePolicy, columnPolicy);
            sm0 setLocalMap = dn2.A;
            ma5.o($composer2, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            sm0 setKeyHash = dn2.C;
            ma5.o($composer2, setKeyHash, keyHashValue);
            ma5.m($composer2);
            sm0 setModifier = dn2.z;
            ma5.o($composer2, setModifier, materialized);
            long dividerColor = kh0.c(DividerDefaults.INSTANCE.getDividerColor($composer2, 6), 0.3F);
            DividerKt.HorizontalDivider_9IZ8Weo(s98.u0(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F, dividerColor,
                    $composer2, 48, 0);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            qo7 headline1 = theme.getTextStyles($composer2, 6).getHeadline1();
            long baseColor = kh0.d;
            // A disabled adjuster dims the title to half opacity. The delay text below uses 0.45
            // instead of 0.9.
            TextKt.Text_Nvy7gAk(title, null, kh0.c(baseColor, enabled ? 1.0F : 0.5F), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headline1, $composer2, $dirty & 0xe, 0, 131066);
            q75.b($composer2, gv6.f(companion, 12.0F));
            Modifier rowModifier = gv6.d(companion, 1.0F);
            x00 centerVertically = dn2.q;
            ua6 rowPolicy = ta6.a(kq.g, centerVertically, $composer2, 54);
            int rowKeyHash = Long.hashCode($composer2.T);
            ab5 rowLocalMap = $composer2.m();
            Modifier rowMaterialized = cq5.x($composer2, rowModifier);
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, rowPolicy);
            ma5.o($composer2, setLocalMap, rowLocalMap);
            ln0.s(rowKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, rowMaterialized);
            int onDelayChangeBits = $dirty & 0x380;
            int decreaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedDecrease = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (decreaseInvalid != 0 || cachedDecrease == empty) {
                cachedDecrease = new k01(onDelayChange, 26);
                $composer2.p0(cachedDecrease);
            }
            Function0 onDecrease = (Function0) cachedDecrease;
            long stepColor = h37.o;
            ButtonColors colors = AnimationUtils.q(stepColor, 0L, $composer2, 14);
            im0 decreaseContent = lu8.i;
            // Shifting by 3 moves enabled's slot (2048/1024) to 256/128, the slot of the button's
            // third parameter, enabled.
            int enabledBits = $dirty >> 3 & 0x380;
            ButtonKt.Button_eZJyerg(onDecrease, null, enabled, 0.0F, 0.0F, 0.0F, colors, null, null, null,
                    decreaseContent, $composer2, enabledBits, 6, 954);
            // Locale.US keeps '.' as the decimal separator on every device locale. The '+' flag
            // always prints a sign. For example, 0 becomes "+0.0" and -1.5 becomes "-1.5".
            String delayText = String.format(Locale.US, "%+.1f \u79d2",
                    Arrays.copyOf(new Object[]{Double.valueOf(delaySeconds)}, 1));
            qo7 body1 = theme.getTextStyles($composer2, 6).getBody1();
            TextKt.Text_Nvy7gAk(delayText, null, kh0.c(baseColor, enabled ? 0.9F : 0.45F), null, 0L, null, mf2.k, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, body1, $composer2, 1572864, 0, 131002);
            int increaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedIncrease = $com.lantatro.streama.R();
            if (increaseInvalid != 0 || cachedIncrease == empty) {
                cachedIncrease = new k01(onDelayChange, 27);
                $composer2.p0(cachedIncrease);
            }
            ButtonKt.Button_eZJyerg((Function0) cachedIncrease, null, enabled, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(stepColor, 0L, $composer2, 14), null, null, null, lu8.j, $composer2, enabledBits,
                    6, 954);
            $composer2.r(true);
            q75.b($composer2, gv6.f(companion, 8.0F));
            w00 end = dn2.t;
            m23 alignEnd = new m23(end);
            ButtonColors resetColors = AnimationUtils.q(0L, theme.getColorScheme($composer2, 6).getPrimary_0d7_KjU(),
                    $composer2, 11);
            // The reset lambda captures delaySeconds as well as onDelayChange, so a change in
            // either slot (0x70 == 32 or 0x380 == 256) must rebuild it.
            int resetInvalid = (($dirty & 0x70) == 32 ? 1 : 0) | (onDelayChangeBits == 256 ? 1 : 0);
            Object cachedReset = $com.lantatro.streama.R();
            if (resetInvalid != 0 || cachedReset == empty) {
                cachedReset = new hq5(onDelayChange, delaySeconds);
                $composer2.p0(cachedReset);
            }
            ButtonKt.Button_eZJyerg((Function0) cachedReset, alignEnd, enabled, 0.0F, 0.0F, 0.0F, resetColors, null, null,
                    null, lu8.k, $composer2, enabledBits, 6, 952);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new iq5(title, delaySeconds, onDelayChange, enabled, $changed, $default);
        }
    }

    public static final void DelayAdjusterMillis(String title, long delayMillis, Function1 onDelayChange, vn0 $composer,
            int $changed) {
        title.getClass();
        onDelayChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1268081975);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(delayMillis) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onDelayChange) ? 256 : 128;
        }
        // Three slots only. The mask 0x93 equals 146 (2+16+128) when title, delayMillis and
        // onDelayChange are all unchanged.
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            dk4 companion = dk4.e;
            Modifier padded = s98.r0(gv6.d(companion, 1.0F), 16.0F, 16.0F);
            mj0 columnPolicy = kj0.a(kq.c, dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            ab5 localMap = $composer2.m();
            Modifier materialized = cq5.x($composer2, padded);
            nn0.c.getClass();
            $composer2.j0();
            boolean inserting = $composer2.S;
            a93 nodeFactory = kr3.W;
            if (inserting) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            sm0 setMeasurePolicy = dn2.B;
            ma5.o($composer2, setMeasurePolicy, columnPolicy);
            sm0 setLocalMap = dn2.A;
            ma5.o($composer2, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            sm0 setKeyHash = dn2.C;
            ma5.o($composer2, setKeyHash, keyHashValue);
            ma5.m($composer2);
            sm0 setModifier = dn2.z;
            ma5.o($composer2, setModifier, materialized);
            long dividerColor = kh0.c(DividerDefaults.INSTANCE.getDividerColor($composer2, 6), 0.3F);
            DividerKt.HorizontalDivider_9IZ8Weo(s98.u0(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F, dividerColor,
                    $composer2, 48, 0);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            qo7 headline1 = theme.getTextStyles($composer2, 6).getHeadline1();
            long baseColor = kh0.d;
            // The 0x180 added to title's slot marks the colour argument as static, since baseColor
            // is a constant here.
            TextKt.Text_Nvy7gAk(title, null, baseColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headline1, $composer2, $dirty & 0xe | 0x180, 0, 131066);
            q75.b($composer2, gv6.f(companion, 12.0F));
            Modifier rowModifier = gv6.d(companion, 1.0F);
            x00 centerVertically = dn2.q;
            ua6 rowPolicy = ta6.a(kq.g, centerVertically, $composer2, 54);
            int rowKeyHash = Long.hashCode($composer2.T);
            ab5 rowLocalMap = $composer2.m();
            Modifier rowMaterialized = cq5.x($composer2, rowModifier);
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, rowPolicy);
            ma5.o($composer2, setLocalMap, rowLocalMap);
            ln0.s(rowKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, rowMaterialized);
            int onDelayChangeBits = $dirty & 0x380;
            int decreaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedDecrease = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (decreaseInvalid != 0 || cachedDecrease == empty) {
                cachedDecrease = new k01(onDelayChange, 29);
                $composer2.p0(cachedDecrease);
            }
            Function0 onDecrease = (Function0) cachedDecrease;
            long stepColor = h37.o;
            ButtonKt.Button_eZJyerg(onDecrease, null, false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(stepColor, 0L, $composer2, 14), null, null, null, lu8.l, $composer2, 0, 6, 958);
            // Milliseconds are shown as seconds with one decimal. For example, 1500 becomes "+1.5"
            // and -200 becomes "-0.2".
            String delayText = String.format(Locale.US, "%+.1f \u79d2",
                    Arrays.copyOf(new Object[]{Double.valueOf(delayMillis / 1000.0)}, 1));
            qo7 body1 = theme.getTextStyles($composer2, 6).getBody1();
            TextKt.Text_Nvy7gAk(delayText, null, kh0.c(baseColor, 0.9F), null, 0L, null, mf2.k, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, body1, $composer2, 1573248, 0, 131002);
            int increaseInvalid = onDelayChangeBits == 256 ? 1 : 0;
            Object cachedIncrease = $com.lantatro.streama.R();
            if (increaseInvalid != 0 || cachedIncrease == empty) {
                cachedIncrease = new kq5(onDelayChange, 0);
                $composer2.p0(cachedIncrease);
            }
            ButtonKt.Button_eZJyerg((Function0) cachedIncrease, null, false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(stepColor, 0L, $composer2, 14), null, null, null, lu8.m, $composer2, 0, 6, 958);
            $composer2.r(true);
            q75.b($composer2, gv6.f(companion, 8.0F));
            // The reset lambda captures delayMillis, so a change to delayMillis rebuilds it just
            // like a change to the callback.
            int resetInvalid = (onDelayChangeBits == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object cachedReset = $com.lantatro.streama.R();
            if (resetInvalid != 0 || cachedReset == empty) {
                cachedReset = new ri(onDelayChange, delayMillis, 2);
                $composer2.p0(cachedReset);
            }
            Function0 onReset = (Function0) cachedReset;
            w00 end = dn2.t;
            ButtonKt.Button_eZJyerg(onReset, new m23(end), false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(0L, theme.getColorScheme($composer2, 6).getPrimary_0d7_KjU(), $composer2, 11),
                    null, null, null, lu8.n, $composer2, 0, 6, 956);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new jx(title, delayMillis, onDelayChange, $changed);
        }
    }

    public static final void SubtitleNotice(String text, vn0 $composer, int $changed) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-759409225);
        int $dirty = $changed | ($composer2.g(text) ? 4 : 2);
        // Only one slot is checked. The body is skipped when text is unchanged (2) and bit 0 is
        // clear.
        if ($composer2.W($dirty & 1, ($dirty & 3) != 2)) {
            Modifier padded = s98.r0(dk4.e, 16.0F, 4.0F);
            qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
            TextKt.Text_Nvy7gAk(text, padded, kh0.c(kh0.d, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body2, $composer2, $dirty & 0xe | 0x180, 0, 131064);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new e7(text, $changed, 18);
        }
    }

    public static final void SubtitleFontSelector(int $changed, vn0 $composer, Function0 onManageFonts, Function1 onSelect,
            String selectedFont, List fonts) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-157702451);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.i(fonts) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.g(selectedFont) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onSelect) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.i(onManageFonts) ? 2048 : 1024;
        }
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            // This label is used both as the first dropdown entry and as the fallback for the
            // header text when no font matches.
            String fontLabel = u35.D($composer2, R.string.player_subtitle_font_system_default);
            // The item list depends on selectedFont, the resolved label, the font list and
            // onSelect. A change to any of them rebuilds it, and otherwise the cached list is
            // reused.
            boolean itemsInvalid = ($dirty & 0x70) == 32 | ($composer2.g(fontLabel) | $composer2.g(fonts))
                    | ($dirty & 0x380) == 256;
            Object cachedItems = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (itemsInvalid || cachedItems == empty) {
                fontLabel.getClass();
                fonts.getClass();
                onSelect.getClass();
                boolean customSelected = false;
                // A null selectedFont never counts as a custom font, so the system default entry
                // stays selected.
                if (selectedFont != null) {
                    for (SubtitleTypeLinkState font : (List<SubtitleTypeLinkState>) fonts) {
                        if (kj3.n(font.a, selectedFont)) {
                            customSelected = true;
                            break;
                        }
                    }
                }
                l34 items = we.z();
                // The system default entry is marked selected exactly when no font in the list has
                // the selected id. This includes a selectedFont whose font was removed from the
                // list.
                items.add(new DropdownItem(fontLabel, false, !customSelected, new k01(onSelect, 28), null, null, null,
                        114, null));
                for (SubtitleTypeLinkState font : (List<SubtitleTypeLinkState>) fonts) {
                    // A font is marked selected only when a custom font was found and its id
                    // matches. If ids repeat, every duplicate is marked.
                    items.add(new DropdownItem(font.b, false, customSelected && kj3.n(font.a, selectedFont),
                            new q05(onSelect, font, 13), null, null, null, 114, null));
                }
                cachedItems = we.r(items);
                $composer2.p0(cachedItems);
            }
            List dropdownItems = (List) cachedItems;
            // The dropdown entry is rebuilt only when the cached item list itself changes.
            boolean entryInvalid = $composer2.g(dropdownItems);
            Object cachedEntry = $com.lantatro.streama.R();
            if (entryInvalid || cachedEntry == empty) {
                cachedEntry = new DropdownEntry(dropdownItems, false, 2, null);
                $composer2.p0(cachedEntry);
            }
            DropdownEntry entry = (DropdownEntry) cachedEntry;
            SubtitleTypeLinkState currentFont = null;
            // This is a separate lookup from the one inside the cache block, because that block is
            // skipped when the items are reused.
            for (Object candidate : fonts) {
                if (kj3.n(((SubtitleTypeLinkState) candidate).a, selectedFont)) {
                    currentFont = (SubtitleTypeLinkState) candidate;
                    break;
                }
            }
            // When there is no match, or the matching font has a null name, the header keeps the
            // system default label.
            if (currentFont != null) {
                String currentName = currentFont.b;
                if (currentName != null) {
                    fontLabel = currentName;
                }
            }
            dk4 companion = dk4.e;
            Modifier padded = s98.r0(gv6.d(companion, 1.0F), 16.0F, 8.0F);
            mj0 columnPolicy = kj0.a(kq.c, dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            ab5 localMap = $composer2.m();
            Modifier materialized = cq5.x($composer2, padded);
            nn0.c.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(kr3.W);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, dn2.B, columnPolicy);
            ma5.o($composer2, dn2.A, localMap);
            Integer keyHashValue = keyHash;
            ma5.o($composer2, dn2.C, keyHashValue);
            ma5.m($composer2);
            ma5.o($composer2, dn2.z, materialized);
            String heading = u35.D($composer2, R.string.player_subtitle_font);
            qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
            TextKt.Text_Nvy7gAk(heading, null, kh0.c(kh0.d, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body2, $composer2, 384, 0, 131066);
            q75.b($composer2, gv6.f(companion, 6.0F));
            OverlayIconDropdownMenuKt.OverlayIconDropdownMenu_OMZddmU(entry, null, false, null, tl5.F($composer2),
                    false, false, null, 0L, 0.0F, 0.0F, 0.0F, ae1.R(1150776, new e7(fontLabel, 19), $composer2),
                    $composer2, 196608, 384, 4046);
            q75.b($composer2, gv6.f(companion, 6.0F));
            ButtonKt.Button_eZJyerg(onManageFonts, gv6.d(companion, 1.0F), false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(0L, 0L, $composer2, 15), null, null, null, lu8.f, $composer2,
                    $dirty >> 9 & 0xe | 0x30, 6, 956);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new ss2(fonts, selectedFont, onSelect, onManageFonts, $changed, 1);
        }
    }

    public static final void SubtitleSheet(List tracks, String selectedId, Function1 onSelect, Function0 onBack,
            Function0 onAddSubtitle, List translationSources, ValueEvent translationMode, Function2 onTranslate,
            TranslationState translationState, Function0 onCancelTranslation, Function1 onModeChange, List fonts,
            String selectedFont, Function1 onFontSelect, Function0 onManageFonts, FontSize fontSize, Function1 onFontSizeChange,
            double delaySeconds, Function1 onDelayChange, int positionPercent, Function1 onPositionChange, EngineType engine,
            String secondaryId, Function1 onSecondarySelect, double secondaryDelaySeconds, Function1 onSecondaryDelayChange,
            int secondaryPositionPercent, Function1 onSecondaryPositionChange, Function0 onDismiss, vn0 $composer, int $changed,
            int $changed1, int $changed2) {
        sm0 setModifier = dn2.z;
        sm0 setKeyHash = dn2.C;
        sm0 setLocalMap = dn2.A;
        sm0 setMeasurePolicy = dn2.B;
        w00 start = dn2.s;
        tracks.getClass();
        onSelect.getClass();
        onBack.getClass();
        onAddSubtitle.getClass();
        fonts.getClass();
        onFontSelect.getClass();
        onManageFonts.getClass();
        fontSize.getClass();
        onFontSizeChange.getClass();
        onDelayChange.getClass();
        onPositionChange.getClass();
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(371667896);
        // The first 10 parameters fill $dirty, the next 10 fill $dirty1, and the last 8 fill
        // $dirty2. A null translationMode or engine is compared as ordinal -1.
        int $dirty = $changed | ($composer2.i(tracks) ? 4 : 2) | ($composer2.g(selectedId) ? 32 : 16)
                | ($composer2.i(onSelect) ? 256 : 128) | ($composer2.i(onBack) ? 2048 : 1024)
                | ($composer2.i(onAddSubtitle) ? 16384 : 8192)
                | ($composer2.g(translationSources) ? 131072 : 65536)
                | ($composer2.e(translationMode == null ? -1 : translationMode.ordinal()) ? 1048576 : 524288)
                | ($composer2.i(onTranslate) ? 8388608 : 4194304)
                | ($composer2.g(translationState) ? 67108864 : 33554432)
                | ($composer2.i(onCancelTranslation) ? 536870912 : 268435456);
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.i(onModeChange) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.i(fonts) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.g(selectedFont) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.i(onFontSelect) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.i(onManageFonts) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.e(fontSize.ordinal()) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer2.i(onFontSizeChange) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer2.c(delaySeconds) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer2.i(onDelayChange) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer2.e(positionPercent) ? 536870912 : 268435456;
        }
        int $dirty2;
        if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | ($composer2.i(onPositionChange) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer2.e(engine != null ? engine.ordinal() : -1) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer2.g(secondaryId) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer2.i(onSecondarySelect) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            $dirty2 |= $composer2.c(secondaryDelaySeconds) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            $dirty2 |= $composer2.i(onSecondaryDelayChange) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            $dirty2 |= $composer2.e(secondaryPositionPercent) ? 1048576 : 524288;
        }
        if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= $composer2.i(onSecondaryPositionChange) ? 8388608 : 4194304;
        }
        // Each mask keeps bit 0 plus the low bit of every slot. 306783378 is the sum of the ten
        // unchanged values (2+16+...+268435456), and 4793490 is the same sum for $dirty2's eight
        // slots. The body is skipped only when all 28 parameters are unchanged.
        if ($composer2.W($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || (0x492493 & $dirty2) != 4793490)) {
            Object[] noInputs = new Object[0];
            Object cachedInit = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (cachedInit == empty) {
                cachedInit = new hp5(4);
                $composer2.p0(cachedInit);
            }
            // Whether the secondary subtitle is being edited is remembered through a45.x with no
            // inputs, so it is never reset by a change of inputs.
            MutableState editingSecondary = (MutableState) a45.x(noInputs, (Function0) cachedInit, $composer2, 48);
            boolean isMpv = engine == EngineType.MPV;
            // While the secondary subtitle is being edited, every control works on its values.
            String currentId = isSecondary(editingSecondary) ? secondaryId : selectedId;
            Function1 currentOnSelect = isSecondary(editingSecondary) ? onSecondarySelect : onSelect;
            int currentPosition;
            if (isSecondary(editingSecondary)) {
                currentPosition = secondaryPositionPercent;
            } else {
                currentPosition = positionPercent;
            }
            Function1 currentOnPositionChange = isSecondary(editingSecondary) ? onSecondaryPositionChange : onPositionChange;
            double currentDelay = isSecondary(editingSecondary) ? secondaryDelaySeconds : delaySeconds;
            Function1 currentOnDelayChange = isSecondary(editingSecondary) ? onSecondaryDelayChange : onDelayChange;
            boolean hasSecondary = secondaryId != null;
            boolean controlsEnabled;
            // When the secondary subtitle is being edited but none is selected, the position and
            // delay controls are disabled instead of acting on an absent track.
            if (isSecondary(editingSecondary) && !hasSecondary) {
                controlsEnabled = false;
            } else {
                controlsEnabled = true;
            }
            Boolean isMpvKey = isMpv;
            // The effect is keyed on isMpv and restarts whenever the engine switches to or from
            // MPV.
            boolean effectInvalid = $composer2.h(isMpv) | $composer2.g(editingSecondary);
            Object cachedEffect = $com.lantatro.streama.R();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new lq5(isMpv, editingSecondary, null, 0);
                $composer2.p0(cachedEffect);
            }
            wv1.e($composer2, (Function2) cachedEffect, isMpvKey);
            fq column = kq.c;
            mj0 columnPolicy = kj0.a(column, start, $composer2, 0);
            int keyHash = Long.hashCode(dx4.a0($composer2));
            ab5 localMap = $composer2.A();
            dk4 companion = dk4.e;
            Modifier materialized = cq5.x($composer2, companion);
            nn0.c.getClass();
            $composer2.j0();
            boolean inserting = $composer2.E();
            a93 nodeFactory = kr3.W;
            if (inserting) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, columnPolicy);
            ma5.o($composer2, setLocalMap, localMap);
            ln0.s(keyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, materialized);
            Modifier headerModifier = s98.r0(gv6.e(companion), 16.0F, 12.0F);
            x00 centerVertically = dn2.q;
            ua6 headerPolicy = ta6.a(kq.g, centerVertically, $composer2, 54);
            int headerKeyHash = Long.hashCode(dx4.a0($composer2));
            ab5 headerLocalMap = $composer2.A();
            Modifier headerMaterialized = cq5.x($composer2, headerModifier);
            $composer2.j0();
            if ($composer2.E()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, headerPolicy);
            ma5.o($composer2, setLocalMap, headerLocalMap);
            ln0.s(headerKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, headerMaterialized);
            ua6 titlePolicy = ta6.a(new hq(8.0F, true, new h(8)), centerVertically, $composer2, 48);
            int titleKeyHash = Long.hashCode(dx4.a0($composer2));
            ab5 titleLocalMap = $composer2.A();
            Modifier titleMaterialized = cq5.x($composer2, companion);
            $composer2.j0();
            if ($composer2.E()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, titlePolicy);
            ma5.o($composer2, setLocalMap, titleLocalMap);
            ln0.s(titleKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, titleMaterialized);
            lc3 subtitleIcon = (lc3) ry6.r0.getValue();
            int colorInit = kh0.i;
            long iconColor = f29.f();
            IconKt.Icon_ww6aTOc_2(subtitleIcon, null, gv6.k(companion, 22.0F), iconColor, $composer2, 3504, 0);
            qo7 title4 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getTitle4();
            long titleColor = f29.f();
            mf2 boldWeight = mf2.f;
            TextKt.Text_Nvy7gAk("\u5b57\u5e55", null, titleColor, null, 0L, null, ub4.v(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, title4, $composer2, 1573254, 0, 131002);
            $composer2.t();
            ua6 actionsPolicy = ta6.a(new hq(8.0F, true, new h(8)), centerVertically, $composer2, 48);
            int actionsKeyHash = Long.hashCode(dx4.a0($composer2));
            ab5 actionsLocalMap = $composer2.A();
            Modifier actionsMaterialized = cq5.x($composer2, companion);
            $composer2.j0();
            if ($composer2.E()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, setMeasurePolicy, actionsPolicy);
            ma5.o($composer2, setLocalMap, actionsLocalMap);
            ln0.s(actionsKeyHash, $composer2, setKeyHash, $composer2);
            ma5.o($composer2, setModifier, actionsMaterialized);
            IconButtonKt.IconButton_0xlP5wg(onBack, null, false, false, 0L, 0.0F, 0.0F, 0.0F, lu8.c, $composer2,
                    $dirty >> 9 & 0xe | 0x6000000, 254);
            boolean hasSelection = currentId != null;
            // The toggle lambda captures both ids, the track list and the current select callback,
            // so a change to any of these, or to the editing state, rebuilds it.
            boolean toggleInvalid = ($dirty2 & 0x380) == 256 | ($composer2.g(editingSecondary) | ($dirty & 0x70) == 32)
                    | $composer2.i(tracks) | $composer2.g(currentOnSelect);
            Object cachedToggle = $com.lantatro.streama.R();
            if (toggleInvalid || cachedToggle == empty) {
                cachedToggle = new z5(selectedId, secondaryId, tracks, currentOnSelect, editingSecondary);
                $composer2.p0(cachedToggle);
            }
            // The switch shows on when the target being edited has a selected id. For the
            // secondary target that is secondaryId, not selectedId.
            SwitchKt.Switch(hasSelection, (Function1) cachedToggle, null, null, false, $composer2, 0, 28);
            $composer2.t();
            $composer2.t();
            // The primary/secondary target row is only built for the MPV engine. For other
            // engines, editingSecondary keeps whatever value it has.
            if (isMpv) {
                // Every branch, even an empty one, opens a group with its own key and closes it.
                // This keeps each branch's remembered values apart when the condition flips.
                $composer2.f0(-1526512733);
                Modifier targetRowModifier = s98.r0(gv6.e(companion), 16.0F, 6.0F);
                ua6 targetRowPolicy = ta6.a(new hq(6.0F, true, new h(8)), dn2.p, $composer2, 0);
                int targetRowKeyHash = Long.hashCode(dx4.a0($composer2));
                ab5 targetRowLocalMap = $composer2.A();
                Modifier targetRowMaterialized = cq5.x($composer2, targetRowModifier);
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, targetRowPolicy);
                ma5.o($composer2, setLocalMap, targetRowLocalMap);
                ln0.s(targetRowKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, targetRowMaterialized);
                $composer2.f0(191578978);
                // The two options are keyed by Boolean, so the selected option is the one whose
                // value equals isSecondary(editingSecondary).
                for (r75 option : (List<r75>) we.Q(new r75[]{g45.S(Boolean.FALSE, "\u4e3b\u5b57\u5e55"),
                        g45.S(Boolean.TRUE, "\u526f\u5b57\u5e55")})) {
                    boolean secondary = (Boolean) option.e;
                    String optionLabel = (String) option.f;
                    boolean clickInvalid = $composer2.g(editingSecondary) | $composer2.h(secondary);
                    Object cachedClick = $com.lantatro.streama.R();
                    if (clickInvalid || cachedClick == empty) {
                        cachedClick = new qp0(secondary, editingSecondary, 4);
                        $composer2.p0(cachedClick);
                    }
                    Function0 onOptionClick = (Function0) cachedClick;
                    as3 weight = new as3(1.0F, true);
                    SmoothRoundedCornerShape smoothShape = v47.a;
                    boolean optionSelected = isSecondary(editingSecondary) == secondary;
                    long onPrimary = MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getOnPrimary_0d7_KjU();
                    long unselectedColor = h37.o;
                    int optionColorInit = kh0.i;
                    ButtonKt.Button_eZJyerg(onOptionClick, weight, false, 20.0F, 0.0F, 34.0F,
                            AnimationUtils.F(optionSelected, unselectedColor, onPrimary, f29.f(), $composer2, 2),
                            s98.L(8.0F, 6.0F), null, null, ae1.R(-577346280, new fp(optionLabel, 5), $composer2),
                            $composer2, 196608, 6, 788);
                }
                $composer2.u();
                $composer2.t();
                // This hint appears in the same case that sets controlsEnabled to false.
                if (isSecondary(editingSecondary) && !hasSecondary) {
                    $composer2.f0(-1525187297);
                    Modifier hintModifier = s98.r0(companion, 16.0F, 6.0F);
                    qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                    int hintColorInit = kh0.i;
                    TextKt.Text_Nvy7gAk("\u526f\u5b57\u5e55\u672a\u542f\u7528", hintModifier, kh0.c(f29.f(), 0.62F),
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, $composer2, 390,
                            0, 131064);
                    $composer2.u();
                } else {
                    $composer2.f0(-1524895680);
                    $composer2.u();
                }
                $composer2.u();
            } else {
                $composer2.f0(-1524885760);
                $composer2.u();
            }
            $composer2.f0(1336284249);
            Iterable trackIterable = (Iterable) tracks;
            for (ItemEventData track : (Iterable<ItemEventData>) trackIterable) {
                String trackTitle = track.label;
                String trackDetail = track.supportingText;
                // The check is against currentId, so while the secondary is being edited the list
                // highlights the secondary track and clicks go to onSecondarySelect.
                boolean trackSelected = kj3.n(track.id, currentId);
                boolean clickInvalid = $composer2.g(currentOnSelect) | $composer2.i(track);
                Object cachedClick = $com.lantatro.streama.R();
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = new q05(currentOnSelect, track, 8);
                    $composer2.p0(cachedClick);
                }
                OptionCard(trackTitle, trackDetail, trackSelected, false, (Function0) cachedClick, $composer2, 0, 8);
            }
            $composer2.u();
            // Shifting $dirty1 by 3 moves fonts (32/16) to 4/2, selectedFont (256/128) to 32/16,
            // onFontSelect (2048/1024) to 256/128 and onManageFonts (16384/8192) to 2048/1024.
            // These are the selector's four slots in that order. The mask 0x1ffe drops the rest.
            SubtitleFontSelector($dirty1 >> 3 & 0x1ffe, $composer2, onManageFonts, onFontSelect, selectedFont, fonts);
            // The font notice always follows the primary track's codec, even while the secondary
            // subtitle is being edited.
            ItemEventData primaryTrack = null;
            for (Object candidate : trackIterable) {
                if (kj3.n(((ItemEventData) candidate).id, selectedId)) {
                    primaryTrack = (ItemEventData) candidate;
                    break;
                }
            }
            String codec;
            String format;
            if (primaryTrack != null && (codec = primaryTrack.mimeType) != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale, so a codec like
                // "ASS" always becomes "ass".
                Locale locale = Locale.ROOT;
                locale.getClass();
                format = codec.toLowerCase(locale);
                format.getClass();
            } else {
                format = null;
            }
            // A missing track or codec becomes "", which matches none of the patterns and so
            // counts as plain text with no notice.
            if (format == null) {
                format = "";
            }
            // Styled (ASS/SSA) and image based subtitles ignore the chosen font, so a notice is shown for them.
            int typeOrdinal = (!format.equals("ass") && !format.equals("ssa") && !fc7.C0(format, "x-ass", false)
                    && !fc7.C0(format, "x-ssa", false)
                    ? !fc7.C0(format, "pgs", false) && !fc7.C0(format, "vobsub", false)
                    && !fc7.C0(format, "dvd_subtitle", false)
                    ? SubtitleType.PLAIN_TEXT : SubtitleType.BITMAP : SubtitleType.ASS_SCRIPTED).ordinal();
            // The notice is chosen by ordinal: 0 shows nothing, 1 the styled-subtitle notice, and
            // 2 the bitmap notice. Reordering the SubtitleType constants would swap which notice
            // appears. Any other ordinal throws hq3.
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    if (typeOrdinal != 2) {
                        $composer2.f0(1336303765);
                        $composer2.u();
                        throw new hq3();
                    }
                    $composer2.f0(1336312223);
                    SubtitleNotice(u35.D($composer2, R.string.player_subtitle_font_bitmap_notice), $composer2, 0);
                    $composer2.u();
                } else {
                    $composer2.f0(1336306748);
                    SubtitleNotice(u35.D($composer2, R.string.player_subtitle_font_ass_notice), $composer2, 0);
                    $composer2.u();
                }
            } else {
                $composer2.f0(1336317798);
                $composer2.u();
            }
            // The size and height sliders and the delay adjuster are only shown when at least one
            // track exists.
            boolean noTracks = ((Collection) tracks).isEmpty();
            if (!noTracks) {
                $composer2.f0(-1523637576);
                o32 fontSizes = FontSize.i;
                // The slider value is the position of fontSize in the FontSize.i list, not the
                // size in sp. The label shows the size itself, truncated to an int.
                float fontSizeIndex = fontSizes.indexOf(fontSize);
                String fontSizeLabel = zf2.j("\u5b57\u5e55\u5927\u5c0f (", (int) fontSize.e, "sp)");
                // The size lambda captures the list, fontSize and onFontSizeChange, so a change to
                // fontSize's slot (0x70000 == 131072) or to the callback's slot rebuilds it.
                boolean sizeInvalid = $composer2.g(fontSizes) | ($dirty1 & 0x70000) == 131072
                        | ($dirty1 & 0x380000) == 1048576;
                Object cachedSize = $com.lantatro.streama.R();
                if (sizeInvalid || cachedSize == empty) {
                    cachedSize = new ah4(fontSizes, fontSize, onFontSizeChange, 16);
                    $composer2.p0(cachedSize);
                }
                SettingsComponents.e(fontSizeLabel, fontSizeIndex, (Function1) cachedSize, kc5.O(0.0F, we.K(fontSizes)),
                        kc5.r(fontSizes.size() - 2, 0), false, $composer2, 0, 32);
                int heightValue;
                String heightPrefix;
                if (isSecondary(editingSecondary)) {
                    // The slider shows height as 100 minus the stored position. For example, a
                    // position of 90 reads as 10%, and dragging to 30% stores 70 through the v6
                    // lambda.
                    heightValue = 100 - currentPosition;
                    heightPrefix = "\u526f\u5b57\u5e55\u9ad8\u5ea6 (";
                } else {
                    heightValue = 100 - currentPosition;
                    heightPrefix = "\u5b57\u5e55\u9ad8\u5ea6 (";
                }
                String heightLabel = zf2.j(heightPrefix, heightValue, "%)");
                float heightSlider = 100 - currentPosition;
                boolean positionInvalid = $composer2.g(currentOnPositionChange);
                Object cachedPosition = $com.lantatro.streama.R();
                if (positionInvalid || cachedPosition == empty) {
                    cachedPosition = new v6(currentOnPositionChange, 24);
                    $composer2.p0(cachedPosition);
                }
                SettingsComponents.e(heightLabel, heightSlider, (Function1) cachedPosition, kc5.O(0.0F, 100.0F), 99,
                        controlsEnabled, $composer2, 24576, 0);
                $composer2.u();
            } else {
                $composer2.f0(-1522369056);
                $composer2.u();
            }
            Modifier addModifier = s98.s0(gv6.e(companion), 16.0F, 0.0F, 2);
            ButtonColors addColors = AnimationUtils.q(0L, 0L, $composer2, 15);
            im0 addContent = lu8.d;
            int shifted12 = $dirty >> 12;
            // Shifting by 12 moves onAddSubtitle's slot (16384/8192) to 4/2, the button's first
            // parameter.
            ButtonKt.Button_eZJyerg(onAddSubtitle, addModifier, false, 0.0F, 0.0F, 0.0F, addColors, null, null, null,
                    addContent, $composer2, shifted12 & 0xe, 6, 956);
            // Each translation state gets its own branch. A state type outside A to F reaches the
            // final else and throws hq3, so a new state type needs a branch here.
            if (translationState instanceof TranslationStateA) {
                $composer2.f0(-1521988438);
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "AI \u7ffb\u8bd1\u5b57\u5e55", onTranslate,
                        $composer2, shifted15 & 0x70 | (shifted15 & 0xe | 0x180) | shifted12 & 0x1c00);
                $composer2.u();
            } else if (translationState instanceof TranslationStateB) {
                $composer2.f0(-1521630233);
                ServerSubtitleLoading(((TranslationStateB) translationState).a, onCancelTranslation, $composer2,
                        $dirty >> 21 & 0x380 | 6);
                $composer2.u();
            } else if (translationState instanceof TranslationStateC) {
                $composer2.f0(-1521276089);
                Modifier progressModifier = s98.r0(gv6.e(companion), 16.0F, 8.0F);
                mj0 progressPolicy = kj0.a(column, start, $composer2, 0);
                int progressKeyHash = Long.hashCode(dx4.a0($composer2));
                ab5 progressLocalMap = $composer2.A();
                Modifier progressMaterialized = cq5.x($composer2, progressModifier);
                nn0.c.getClass();
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, progressPolicy);
                ma5.o($composer2, setLocalMap, progressLocalMap);
                ln0.s(progressKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, progressMaterialized);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                qo7 body1 = theme.getTextStyles($composer2, 6).getBody1();
                int progressColorInit = kh0.i;
                TextKt.Text_Nvy7gAk("AI \u7ffb\u8bd1\u4e2d...", null, f29.f(), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body1, $composer2, 390, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                TranslationStateC progress = (TranslationStateC) translationState;
                // This is the fraction of entries done. For example, 30 of 120 fills a quarter of
                // the bar. The divisor is passed through kc5.r with 1 first.
                float fraction = (float) progress.c / kc5.r(progress.d, 1);
                Modifier trackBar = gv6.f(gv6.e(companion), 4.0F);
                Modifier trackBackground = h06.p(h37.o, trackBar);
                bc4 boxPolicy = d30.d(dn2.g, false);
                int boxKeyHash = Long.hashCode(dx4.a0($composer2));
                ab5 boxLocalMap = $composer2.A();
                Modifier boxMaterialized = cq5.x($composer2, trackBackground);
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, boxPolicy);
                ma5.o($composer2, setLocalMap, boxLocalMap);
                ln0.s(boxKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, boxMaterialized);
                Modifier fillBar = gv6.f(gv6.d(companion, fraction), 4.0F);
                d30.a(h06.p(theme.getColorScheme($composer2, 6).getPrimary_0d7_KjU(), fillBar), $composer2, 0);
                $composer2.t();
                q75.b($composer2, gv6.f(companion, 6.0F));
                int batch = progress.a;
                int batchCount = progress.b;
                int doneCount = progress.c;
                int totalCount = progress.d;
                // Batch numbers come first and entry counts second. For example, a=2, b=5, c=30,
                // d=120 gives "2/5" followed by "(30/120".
                String progressText = zf2.r("\u7b2c ", batch, "/", batchCount, " \u6279 (").append(doneCount)
                        .append("/").append(totalCount).append(" \u6761)").toString();
                qo7 body2 = theme.getTextStyles($composer2, 6).getBody2();
                TextKt.Text_Nvy7gAk(progressText, null, kh0.c(f29.f(), 0.7F), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body2, $composer2, 384, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                ButtonKt.Button_eZJyerg(onCancelTranslation, null, false, 0.0F, 0.0F, 0.0F,
                        AnimationUtils.q(0L, 0L, $composer2, 15), null, null, null, lu8.e, $composer2,
                        $dirty >> 27 & 0xe, 6, 958);
                $composer2.t();
                $composer2.u();
            } else if (translationState instanceof TranslationStateD) {
                $composer2.f0(-1519217286);
                Modifier doneModifier = s98.r0(gv6.e(companion), 16.0F, 8.0F);
                mj0 donePolicy = kj0.a(column, start, $composer2, 0);
                int doneKeyHash = Long.hashCode(dx4.a0($composer2));
                ab5 doneLocalMap = $composer2.A();
                Modifier doneMaterialized = cq5.x($composer2, doneModifier);
                nn0.c.getClass();
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, donePolicy);
                ma5.o($composer2, setLocalMap, doneLocalMap);
                ln0.s(doneKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, doneMaterialized);
                qo7 body1 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody1();
                int doneColorInit = kh0.i;
                TextKt.Text_Nvy7gAk("\u7ffb\u8bd1\u5b8c\u6210", null, f29.f(), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body1, $composer2, 390, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                ua6 modeRowPolicy = ta6.a(new hq(6.0F, true, new h(8)), dn2.p, $composer2, 0);
                int modeRowKeyHash = Long.hashCode(dx4.a0($composer2));
                ab5 modeRowLocalMap = $composer2.A();
                Modifier modeRowMaterialized = cq5.x($composer2, companion);
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, modeRowPolicy);
                ma5.o($composer2, setLocalMap, modeRowLocalMap);
                ln0.s(modeRowKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, modeRowMaterialized);
                $composer2.f0(100013900);
                for (r75 option : (List<r75>) we.Q(new r75[]{g45.S(ValueEvent.TRANSLATED, "\u7eaf\u7ffb\u8bd1"),
                        g45.S(ValueEvent.BILINGUAL, "\u53cc\u8bed\u5bf9\u7167")})) {
                    ValueEvent optionMode = (ValueEvent) option.e;
                    String optionLabel = (String) option.f;
                    // The highlighted mode comes from the finished state (b), not from the
                    // translationMode argument.
                    boolean optionSelected = ((TranslationStateD) translationState).b == optionMode;
                    // The click lambda captures onModeChange, so a change in its slot ((& 0xe) ==
                    // 4) rebuilds it, as does a different mode ordinal.
                    boolean onModeChangeInvalid = ($dirty1 & 0xe) == 4;
                    boolean clickInvalid = $composer2.e(optionMode.ordinal()) | onModeChangeInvalid;
                    Object cachedClick = $com.lantatro.streama.R();
                    if (clickInvalid || cachedClick == empty) {
                        cachedClick = new q05(onModeChange, optionMode, 9);
                        $composer2.p0(cachedClick);
                    }
                    Function0 onOptionClick = (Function0) cachedClick;
                    SmoothRoundedCornerShape smoothShape = v47.a;
                    long onPrimary = MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getOnPrimary_0d7_KjU();
                    long unselectedColor = h37.o;
                    int optionColorInit = kh0.i;
                    ButtonKt.Button_eZJyerg(onOptionClick, null, false, 20.0F, 0.0F, 34.0F,
                            AnimationUtils.F(optionSelected, unselectedColor, onPrimary, f29.f(), $composer2, 2),
                            s98.L(14.0F, 8.0F), null, null, ae1.R(-272456313, new fp(optionLabel, 6), $composer2),
                            $composer2, 12779520, 6, 790);
                }
                $composer2.u();
                $composer2.t();
                q75.b($composer2, gv6.f(companion, 6.0F));
                String loadedText = "\u5df2\u52a0\u8f7d\uff1a".concat(((TranslationStateD) translationState).c);
                qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                int loadedColorInit = kh0.i;
                TextKt.Text_Nvy7gAk(loadedText, null, kh0.c(f29.f(), 0.7F), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body2, $composer2, 384, 0, 131066);
                $composer2.t();
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "\u7ffb\u8bd1\u5176\u4ed6\u5b57\u5e55",
                        onTranslate, $composer2, shifted15 & 0x70 | (0x180 | shifted15 & 0xe) | shifted12 & 0x1c00);
                $composer2.u();
            } else if (translationState instanceof TranslationStateE) {
                $composer2.f0(-1516584828);
                Modifier failedModifier = s98.s0(gv6.e(companion), 16.0F, 0.0F, 2);
                mj0 failedPolicy = kj0.a(column, start, $composer2, 0);
                int failedKeyHash = Long.hashCode(dx4.a0($composer2));
                ab5 failedLocalMap = $composer2.A();
                Modifier failedMaterialized = cq5.x($composer2, failedModifier);
                nn0.c.getClass();
                $composer2.j0();
                if ($composer2.E()) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, failedPolicy);
                ma5.o($composer2, setLocalMap, failedLocalMap);
                ln0.s(failedKeyHash, $composer2, setKeyHash, $composer2);
                ma5.o($composer2, setModifier, failedMaterialized);
                String failedText = "\u7ffb\u8bd1\u5931\u8d25\uff1a".concat(((TranslationStateE) translationState).a);
                qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                TextKt.Text_Nvy7gAk(failedText, null, s20.d(4294929259L), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body2, $composer2, 384, 0, 131066);
                q75.b($composer2, gv6.f(companion, 6.0F));
                $composer2.t();
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "\u91cd\u65b0\u9009\u62e9\u5b57\u5e55",
                        onTranslate, $composer2, shifted15 & 0x70 | (0x180 | shifted15 & 0xe) | shifted12 & 0x1c00);
                $composer2.u();
            } else {
                if (!(translationState instanceof TranslationStateF)) {
                    $composer2.f0(1336381336);
                    $composer2.u();
                    throw new hq3();
                }
                $composer2.f0(-1515688959);
                Modifier cancelledModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                int cancelledColorInit = kh0.i;
                TextKt.Text_Nvy7gAk("\u7ffb\u8bd1\u5df2\u53d6\u6d88", cancelledModifier, kh0.c(f29.f(), 0.7F), null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, $composer2, 390, 0,
                        131064);
                int shifted15 = $dirty >> 15;
                TranslationSourcePicker(translationSources, translationMode, "\u91cd\u65b0\u9009\u62e9\u5b57\u5e55",
                        onTranslate, $composer2, shifted15 & 0x70 | (0x180 | shifted15 & 0xe) | shifted12 & 0x1c00);
                $composer2.u();
            }
            if (!noTracks) {
                $composer2.f0(-1515055970);
                // The title and callbacks follow the edited target. controlsEnabled greys the
                // adjuster out when the secondary track is missing.
                DelayAdjuster(isSecondary(editingSecondary) ? "\u526f\u5b57\u5e55\u540c\u6b65" : "\u5b57\u5e55\u540c\u6b65",
                        currentDelay, currentOnDelayChange, controlsEnabled, $composer2, 0, 0);
                $composer2.u();
            } else {
                $composer2.f0(-1514808032);
                $composer2.u();
            }
            $composer2.t();
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            // The restart lambda carries all 29 parameters and the three original $changed words,
            // so recomposing this scope redraws the whole sheet with the same inputs.
            scope.e(new gq5(tracks, selectedId, onSelect, onBack, onAddSubtitle, translationSources, translationMode,
                    onTranslate, translationState, onCancelTranslation, onModeChange, fonts, selectedFont, onFontSelect,
                    onManageFonts, fontSize, onFontSizeChange, delaySeconds, onDelayChange, positionPercent,
                    onPositionChange, engine, secondaryId, onSecondarySelect, secondaryDelaySeconds,
                    onSecondaryDelayChange, secondaryPositionPercent, onSecondaryPositionChange, onDismiss, $changed,
                    $changed1, $changed2));
        }
    }

    /**
     * This unboxes the stored Boolean, so the state must always hold a non-null value.
     */
    public static final boolean isSecondary(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void SelectionHandle(boolean isStartHandle, n66 direction, zm7 manager, vn0 $composer,
            int $changed) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1344558920);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(isStartHandle) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(direction.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(manager) ? 256 : 128;
        }
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            int startBits = $dirty & 0xe;
            // startBits == 4 means isStartHandle changed. Both the drag observer and the position
            // provider capture it along with the manager, so either change rebuilds them.
            boolean observerInvalid = startBits == 4 | $composer2.g(manager);
            Object cachedObserver = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (observerInvalid || cachedObserver == empty) {
                cachedObserver = new wm7(manager, isStartHandle);
                $composer2.p0(cachedObserver);
            }
            xl7 dragObserver = (xl7) cachedObserver;
            boolean positionInvalid = startBits == 4 | $composer2.i(manager);
            Object cachedPosition = $com.lantatro.streama.R();
            if (positionInvalid || cachedPosition == empty) {
                cachedPosition = new an7(manager, isStartHandle);
                $composer2.p0(cachedPosition);
            }
            i05 positionProvider = (i05) cachedPosition;
            boolean collapsed = io7.h(manager.n().b);
            // The selection range is packed into one long, with the start offset in the upper 32
            // bits and the end in the lower 32. For example, start 3 and end 7 is (3L << 32) | 7.
            int offset = (int) (isStartHandle ? manager.n().b >> 32 : manager.n().b & 0xffffffffL);
            ow3 layoutState = manager.d;
            // lineHeight stays 0 when there is no layout, the offset is negative, the text is
            // empty, or the offset lies past the end of its clamped line.
            float lineHeight = 0.0F;
            if (layoutState != null) {
                yn7 layoutHolder = layoutState.d();
                if (layoutHolder != null) {
                    xn7 layoutResult = layoutHolder.a;
                    if (offset >= 0) {
                        wn7 layoutInput = layoutResult.a;
                        mo4 paragraphs = layoutResult.b;
                        if (layoutInput.a.f.length() != 0) {
                            // The line index is clamped to the last line on both counts, so an
                            // offset at the very end of the text maps to the final line instead of
                            // overflowing.
                            int line = Math.min(paragraphs.d(offset), Math.min(paragraphs.b - 1, paragraphs.f - 1));
                            if (offset <= paragraphs.c(line, false)) {
                                paragraphs.m(line);
                                ArrayList paragraphInfos = paragraphs.h_2;
                                u75 paragraphInfo = (u75) paragraphInfos.get(ae1.F(line, paragraphInfos));
                                ug paragraph = paragraphInfo.a;
                                // Line numbers are global across paragraphs, so the paragraph's
                                // first line (d) is subtracted before asking that paragraph for a
                                // height.
                                int localLine = line - paragraphInfo.d;
                                lineHeight = paragraph.d.h(localLine);
                            }
                        }
                    }
                }
            }
            boolean handlerInvalid = $composer2.i(dragObserver);
            Object cachedHandler = $com.lantatro.streama.R();
            if (handlerInvalid || cachedHandler == empty) {
                cachedHandler = new tf(dragObserver, 9);
                $composer2.p0(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            ae1.p(positionProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    ii7.b(dk4.e, dragObserver, handler), $composer2, $dirty << 3 & 0x3f0, 16);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new xh(isStartHandle, direction, manager, $changed);
        }
    }

    public static final void OptionCard(String title, String subtitle, boolean selected, boolean enabled, Function0 onClick,
            vn0 $composer, int $changed, int $default) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(2116235220);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.g(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means subtitle was omitted. Its slot is then static and the subtitle
        // becomes "".
        int subtitleDefault = $default & 2;
        String currentSubtitle = subtitle;
        if (subtitleDefault != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer2.g(subtitle) ? 32 : 16;
        }
        // selected and onClick are always compared, even when the caller passed a decided slot.
        $dirty |= $composer2.h(selected) ? 256 : 128;
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= $composer2.h(enabled) ? 2048 : 1024;
        }
        $dirty |= $composer2.i(onClick) ? 16384 : 8192;
        // The mask 0x2493 equals 9362 (2+16+128+1024+8192) only when all five slots are unchanged.
        if ($composer2.W($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (subtitleDefault != 0) {
                currentSubtitle = "";
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            long containerColor;
            if (selected) {
                $composer2.f0(-1061306483);
                containerColor = kh0.c(MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getPrimary_0d7_KjU(), 0.2F);
                $composer2.r(false);
            } else {
                $composer2.f0(-1061236609);
                $composer2.r(false);
                containerColor = kh0.c(kh0.d, 0.05F);
            }
            // A disabled card is drawn at 55% opacity but stays clickable as a card. The h7 lambda
            // receives enabled together with onClick.
            Modifier cardModifier = s98.r0(z15.I(gv6.d(dk4.e, 1.0F), !enabled ? 0.55F : 1.0F), 16.0F, 4.0F);
            SmoothRoundedCornerShape smoothShape = v47.a;
            long contentColor = kh0.d;
            CardColors colors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(containerColor, contentColor, $composer2,
                    432, 0);
            PressFeedbackType feedback = PressFeedbackType.Sink;
            // The click lambda captures enabled and onClick, so a change in enabled's slot (0x1c00
            // == 2048) or onClick's slot (0xe000 == 16384) rebuilds it.
            int clickInvalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe000) != 16384 ? 0 : 1);
            Object cachedClick = $com.lantatro.streama.R();
            if (clickInvalid != 0 || cachedClick == tn0.a) {
                cachedClick = new h7(enabled, onClick, 3);
                $composer2.p0(cachedClick);
            }
            CardKt.Card_y8mjxYs(cardModifier, 12.0F, null, colors, feedback, true, false, (Function0) cachedClick, null,
                    ae1.R(-846234678, new jv1(selected, title, currentSubtitle, 4), $composer2), $composer2,
                    805527552, 324);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new q6(title, currentSubtitle, selected, enabled, onClick, $changed, $default);
        }
    }

    public static final void TranslationSourcePicker(List sources, ValueEvent mode, String label, Function2 onTranslate,
            vn0 $composer, int $changed) {
        sm0 setModifier = dn2.z;
        sm0 setKeyHash = dn2.C;
        sm0 setLocalMap = dn2.A;
        sm0 setMeasurePolicy = dn2.B;
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-538276551);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed chooses which of g and i compares the source list.
            $dirty = ((($changed & 8) == 0 ? $composer2.g(sources) : $composer2.i(sources)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.e(mode.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.g(label) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.i(onTranslate) ? 2048 : 1024;
        }
        if ($composer2.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object[] noInputs = new Object[0];
            Object cachedExpandedInit = $com.lantatro.streama.R();
            f29 empty = tn0.a;
            if (cachedExpandedInit == empty) {
                cachedExpandedInit = new hp5(5);
                $composer2.p0(cachedExpandedInit);
            }
            MutableState expanded = (MutableState) a45.x(noInputs, (Function0) cachedExpandedInit, $composer2, 48);
            Iterable sourceIterable = (Iterable) sources;
            ArrayList sourceIds = new ArrayList<>(eh0.g0(sourceIterable, 10));
            for (HttpRequestSpec source : (Iterable<HttpRequestSpec>) sourceIterable) {
                sourceIds.add(source.a);
            }
            // The selected source id is remembered with the list of source ids as input, so it
            // resets whenever the ids change, and it keeps its value while they stay the same.
            Object[] idInputs = {sourceIds};
            Object cachedSourceInit = $com.lantatro.streama.R();
            if (cachedSourceInit == empty) {
                cachedSourceInit = new hp5(6);
                $composer2.p0(cachedSourceInit);
            }
            b27 selectedSource = (MutableState) a45.x(idInputs, (Function0) cachedSourceInit, $composer2, 48);
            // The remembered mode is keyed by the mode argument, so a new mode from outside
            // replaces the user's choice.
            Object[] modeInputs = {mode};
            int modeInvalid = ($dirty & 0x70) == 32 ? 1 : 0;
            Object cachedModeInit = $com.lantatro.streama.R();
            if (modeInvalid != 0 || cachedModeInit == empty) {
                cachedModeInit = new ii3(mode, 25);
                $composer2.p0(cachedModeInit);
            }
            b27 selectedMode = (MutableState) a45.x(modeInputs, (Function0) cachedModeInit, $composer2, 0);
            Object cachedRequester = $com.lantatro.streama.R();
            if (cachedRequester == empty) {
                cachedRequester = new w30();
                $composer2.p0(cachedRequester);
            }
            w30 requester = (w30) cachedRequester;
            HttpRequestSpec chosenSource = null;
            for (Object candidate : sourceIterable) {
                HttpRequestSpec source = (HttpRequestSpec) candidate;
                // A source counts as chosen only when its id matches the remembered id and its g
                // flag is set. Selecting a source without g leaves the start button disabled.
                if (kj3.n(source.a, (String) selectedSource.getValue()) && source.g) {
                    chosenSource = source;
                    break;
                }
            }
            o32 modes = ValueEvent.i;
            modes.getClass();
            t1 modeIterator = new t1(modes, 0);
            ValueEvent chosenMode = null;
            while (modeIterator.hasNext()) {
                Object candidate = modeIterator.next();
                if (((ValueEvent) candidate).e.equals((String) selectedMode.getValue())) {
                    chosenMode = (ValueEvent) candidate;
                    break;
                }
            }
            ValueEvent translatedMode = ValueEvent.TRANSLATED;
            // When the remembered string matches no mode's e, the picker falls back to TRANSLATED.
            if (chosenMode == null) {
                chosenMode = translatedMode;
            }
            Boolean isExpanded = (Boolean) expanded.getValue();
            isExpanded.getClass();
            boolean effectInvalid = $composer2.g(expanded) | $composer2.i(requester);
            Object cachedEffect = $com.lantatro.streama.R();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new pl4(requester, expanded, null, 24);
                $composer2.p0(cachedEffect);
            }
            // The effect is keyed on the expanded flag and restarts each time the list opens or
            // closes. It receives the requester used by the column below.
            wv1.e($composer2, (Function2) cachedEffect, isExpanded);
            boolean toggleInvalid = $composer2.g(expanded);
            Object cachedToggle = $com.lantatro.streama.R();
            if (toggleInvalid || cachedToggle == empty) {
                cachedToggle = new pz4(expanded, 20);
                $composer2.p0(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            dk4 companion = dk4.e;
            Modifier fullWidth = gv6.d(companion, 1.0F);
            b27 expandedState = expanded;
            ButtonKt.Button_eZJyerg(onToggle, s98.s0(fullWidth, 16.0F, 0.0F, 2), false, 0.0F, 0.0F, 0.0F,
                    AnimationUtils.q(0L, 0L, $composer2, 15), null, null, null,
                    ae1.R(1780173451, new t40(label, expandedState, 19), $composer2), $composer2, 0, 6, 956);
            if ((Boolean) expandedState.getValue()) {
                $composer2.f0(1612403709);
                Modifier requesterModifier = eb4.m(companion, requester);
                mj0 columnPolicy = kj0.a(kq.c, dn2.s, $composer2, 0);
                int keyHash = Long.hashCode($composer2.T);
                ab5 localMap = $composer2.m();
                Modifier materialized = cq5.x($composer2, requesterModifier);
                nn0.c.getClass();
                $composer2.j0();
                boolean inserting = $composer2.S;
                a93 nodeFactory = kr3.W;
                if (inserting) {
                    $composer2.l(nodeFactory);
                } else {
                    $composer2.s0();
                }
                ma5.o($composer2, setMeasurePolicy, columnPolicy);
                ma5.o($composer2, setLocalMap, localMap);
                ma5.o($composer2, setKeyHash, keyHash);
                ma5.m($composer2);
                ma5.o($composer2, setModifier, materialized);
                q75.b($composer2, gv6.f(companion, 6.0F));
                // An empty source list shows only a hint, with no mode row and no start button.
                if (sources.isEmpty()) {
                    $composer2.f0(-1173906160);
                    Modifier hintModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                    qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                    TextKt.Text_Nvy7gAk("\u5f53\u524d\u89c6\u9891\u6ca1\u6709\u53ef\u7ffb\u8bd1\u7684\u6587\u672c\u5b57\u5e55",
                            hintModifier, kh0.c(kh0.d, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, body2, $composer2, 390, 0, 131064);
                    $composer2.r(false);
                } else {
                    $composer2.f0(-1173557565);
                    Modifier hintModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                    qo7 body2 = MiuixTheme.INSTANCE.getTextStyles($composer2, 6).getBody2();
                    TextKt.Text_Nvy7gAk("\u9009\u62e9\u5b57\u5e55\u6765\u6e90", hintModifier, kh0.c(kh0.d, 0.7F), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, $composer2, 390, 0,
                            131064);
                    $composer2.f0(-1423322181);
                    Iterator sourceIterator = sourceIterable.iterator();
                    while (sourceIterator.hasNext()) {
                        String[] detailParts = new String[2];
                        HttpRequestSpec source = (HttpRequestSpec) sourceIterator.next();
                        String sourceTitle = source.b;
                        detailParts[0] = source.e;
                        detailParts[1] = source.h;
                        // Only the parts that fc7.O0 rejects are kept. They are joined with the
                        // separator, so a source with one usable part shows just that part.
                        ArrayList parts = zq.o0(detailParts);
                        ArrayList nonBlankParts = new ArrayList<>();
                        int size = parts.size();
                        int index = 0;
                        while (index < size) {
                            Object part = parts.get(index);
                            index++;
                            if (!fc7.O0((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String detail = dh0.E0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                        boolean sourceSelected = kj3.n(source.a, (String) selectedSource.getValue());
                        boolean available = source.g;
                        // Each card's click stores that source into the remembered selection, so
                        // it depends on both the source and the selection state.
                        boolean clickInvalid = $composer2.i(source) | $composer2.g(selectedSource);
                        Object cachedClick = $com.lantatro.streama.R();
                        if (clickInvalid || cachedClick == empty) {
                            cachedClick = new q05(source, selectedSource, 11);
                            $composer2.p0(cachedClick);
                        }
                        OptionCard(sourceTitle, detail, sourceSelected, available, (Function0) cachedClick, $composer2, 0, 0);
                    }
                    $composer2.r(false);
                    Modifier modeRowModifier = s98.s0(companion, 16.0F, 0.0F, 2);
                    ua6 modeRowPolicy = ta6.a(new hq(6.0F, true, new h(8)), dn2.p, $composer2, 0);
                    int modeRowKeyHash = Long.hashCode($composer2.T);
                    ab5 modeRowLocalMap = $composer2.m();
                    Modifier modeRowMaterialized = cq5.x($composer2, modeRowModifier);
                    nn0.c.getClass();
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    ma5.o($composer2, setMeasurePolicy, modeRowPolicy);
                    ma5.o($composer2, setLocalMap, modeRowLocalMap);
                    ma5.o($composer2, setKeyHash, modeRowKeyHash);
                    ma5.m($composer2);
                    ma5.o($composer2, setModifier, modeRowMaterialized);
                    $composer2.f0(2033268866);
                    for (r75 option : (List<r75>) we.Q(new r75[]{new r75(translatedMode, "\u4ec5\u8bd1\u6587"),
                            new r75(ValueEvent.BILINGUAL, "\u53cc\u8bed\u5b57\u5e55")})) {
                        ValueEvent optionMode = (ValueEvent) option.e;
                        String optionLabel = (String) option.f;
                        boolean clickInvalid = $composer2.g(selectedMode) | $composer2.e(optionMode.ordinal());
                        Object cachedClick = $com.lantatro.streama.R();
                        if (clickInvalid || cachedClick == empty) {
                            cachedClick = new q05(optionMode, selectedMode, 12);
                            $composer2.p0(cachedClick);
                        }
                        Function0 onOptionClick = (Function0) cachedClick;
                        // The highlight follows chosenMode, which has already fallen back to
                        // TRANSLATED. One option is therefore always highlighted.
                        boolean optionSelected = chosenMode == optionMode;
                        long onPrimary = MiuixTheme.INSTANCE.getColorScheme($composer2, 6).getOnPrimary_0d7_KjU();
                        ButtonKt.Button_eZJyerg(onOptionClick, null, false, 0.0F, 0.0F, 0.0F,
                                AnimationUtils.F(optionSelected, h37.o, onPrimary, kh0.d, $composer2, 2), null, null,
                                null, ae1.R(-1266453387, new fp(optionLabel, 7), $composer2), $composer2, 0, 6, 958);
                    }
                    $composer2.r(false);
                    $composer2.r(true);
                    q75.b($composer2, gv6.f(companion, 6.0F));
                    // The start button is enabled only when an available source is selected.
                    boolean canTranslate = chosenSource != null;
                    Modifier startModifier = s98.s0(gv6.d(companion, 1.0F), 16.0F, 0.0F, 2);
                    ButtonColors startColors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L,
                            $composer2, 24576, 15);
                    // The start lambda captures the chosen source, onTranslate and the chosen
                    // mode. A change in onTranslate's slot (0x1c00 == 2048) or in either choice
                    // rebuilds it.
                    boolean startInvalid = $composer2.i(chosenSource) | ($dirty & 0x1c00) == 2048
                            | $composer2.e(chosenMode.ordinal());
                    Object cachedStart = $com.lantatro.streama.R();
                    if (startInvalid || cachedStart == empty) {
                        cachedStart = new cg5(chosenSource, onTranslate, chosenMode);
                        $composer2.p0(cachedStart);
                    }
                    ButtonKt.Button_eZJyerg((Function0) cachedStart, startModifier, canTranslate, 0.0F, 0.0F, 0.0F,
                            startColors, null, null, null, lu8.g, $composer2, 0, 6, 952);
                    $composer2.r(false);
                }
                $composer2.r(true);
                $composer2.r(false);
            } else {
                $composer2.f0(1615182921);
                $composer2.r(false);
            }
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new s6(sources, mode, label, onTranslate, $changed, 12);
        }
    }

    public static final void ServerSubtitleLoading(String message, Function0 onCancel, vn0 $composer, int $changed) {
        yk2 $composer2 = (yk2) $composer;
        $composer2.h0(-1086242942);
        int $dirty;
        if (($changed & 6) == 0) {
            // The first slot compares the fixed heading text, not message. Message uses the 0x30
            // slot.
            $dirty = ($composer2.g("\u6b63\u5728\u83b7\u53d6\u670d\u52a1\u5668\u5b57\u5e55\u2026") ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.g(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.i(onCancel) ? 256 : 128;
        }
        if ($composer2.W($dirty & 1, ($dirty & 0x93) != 146)) {
            dk4 companion = dk4.e;
            Modifier padded = s98.r0(gv6.d(companion, 1.0F), 16.0F, 8.0F);
            mj0 columnPolicy = kj0.a(kq.c, dn2.s, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            ab5 localMap = $composer2.m();
            Modifier materialized = cq5.x($composer2, padded);
            nn0.c.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(kr3.W);
            } else {
                $composer2.s0();
            }
            ma5.o($composer2, dn2.B, columnPolicy);
            ma5.o($composer2, dn2.A, localMap);
            Integer keyHashValue = keyHash;
            ma5.o($composer2, dn2.C, keyHashValue);
            ma5.m($composer2);
            ma5.o($composer2, dn2.z, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            qo7 body1 = theme.getTextStyles($composer2, 6).getBody1();
            long baseColor = kh0.d;
            TextKt.Text_Nvy7gAk("\u6b63\u5728\u83b7\u53d6\u670d\u52a1\u5668\u5b57\u5e55\u2026", null, baseColor, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, $composer2,
                    $dirty & 0xe | 0x180, 0, 131066);
            qo7 body2 = theme.getTextStyles($composer2, 6).getBody2();
            TextKt.Text_Nvy7gAk(message, null, kh0.c(baseColor, 0.7F), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body2, $composer2, $dirty >> 3 & 0xe | 0x180, 0, 131066);
            q75.b($composer2, gv6.f(companion, 6.0F));
            ButtonKt.Button_eZJyerg(onCancel, null, false, 0.0F, 0.0F, 0.0F, AnimationUtils.q(0L, 0L, $composer2, 15),
                    null, null, null, lu8.h_2, $composer2, $dirty >> 6 & 0xe, 6, 958);
            $composer2.r(true);
        } else {
            $composer2.Z();
        }
        j16 scope = $composer2.v();
        if (scope != null) {
            scope.d = new u(message, onCancel, $changed, 22);
        }
    }

    public static final pn6 adjustToBoundaries(ui3 layout, w20 boundary) {
        eu0 crossStatus = layout.b();
        rg0 info = (rg0) layout.d;
        boolean crossed;
        if (crossStatus == eu0.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        // Both ends are snapped with the same crossed flag, so the returned selection keeps the
        // direction of the input layout.
        return new pn6(boundaryAnchor(info, crossed, true, boundary), boundaryAnchor(info, crossed, false, boundary),
                crossed);
    }

    public static final on6 updateAnchor(ui3 layout, rg0 info, on6 previous) {
        int endOffset = info.c;
        int startOffset = info.b;
        boolean isStart = layout.b;
        int currentOffset;
        if (isStart) {
            currentOffset = startOffset;
        } else {
            currentOffset = endOffset;
        }
        xn7 textLayout = (xn7) info.e;
        int previousOffset = info.d;
        cb1 lineComputation = new cb1(currentOffset, info);
        yv3 lazyMode = yv3.NONE;
        cs3 currentLine = we.M(lazyMode, lineComputation);
        int otherOffset = isStart ? endOffset : startOffset;
        cs3 wordAnchor = we.M(lazyMode, new qn6(info, currentOffset, otherOffset, layout, currentLine));
        // When the previous anchor belongs to a selectable whose id is not 1, word snapping always
        // applies.
        if (1L != previous.c) {
            return (on6) wordAnchor.getValue();
        }
        // An unchanged offset keeps the previous anchor as it is.
        if (currentOffset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.b.d(previousOffset);
        // Moving to a different line snaps to the word boundary.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (on6) wordAnchor.getValue();
        }
        int anchorOffset = previous.b;
        // The word range is packed like a selection range, with its start in the upper 32 bits and
        // its end in the lower 32.
        long wordRange = textLayout.j(anchorOffset);
        if (previousOffset != -1) {
            if (currentOffset == previousOffset) {
                return info.b(currentOffset);
            }
            eu0 crossedStatus = eu0.CROSSED;
            // Moving back towards the previous position keeps the character granularity.
            if (((startOffset < endOffset ? eu0.NOT_CROSSED : startOffset > endOffset ? crossedStatus : eu0.COLLAPSED)
                    == crossedStatus) ^ isStart ? currentOffset >= previousOffset : currentOffset <= previousOffset) {
                return info.b(currentOffset);
            }
        }
        int rangeInit = io7.c;
        // If the previous anchor is not on either edge of its word, the handle was already placed
        // by character, and that granularity is kept.
        if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (0xffffffffL & wordRange)) {
            return info.b(currentOffset);
        }
        return (on6) wordAnchor.getValue();
    }

    public static final on6 boundaryAnchor(rg0 info, boolean crossed, boolean isStart, w20 boundary) {
        long range = boundary.i(isStart ? info.b : info.c, info);
        long offset;
        // Start and end handles read opposite ends of the boundary range. Crossing swaps them: an
        // uncrossed start takes the upper 32 bits and an uncrossed end takes the lower 32.
        if (crossed ^ isStart) {
            int rangeInit = io7.c;
            offset = range >> 32;
        } else {
            int rangeInit = io7.c;
            offset = 0xffffffffL & range;
        }
        return info.b((int) offset);
    }

    public static final void applyBorderWidth(l66 builder, float width, long value) {
        builder.getClass();
        boolean unspecified = nq1.b(width, Float.NaN);
        float pixels = 0.0F;
        if (!unspecified) {
            // An unset (NaN) width gives 0 pixels. A width of exactly 0 still gives a 1-pixel
            // line. Any other width is scaled by builder.e and rounded up. For example, 1.2 at a
            // scale of 2 gives ceil(2.4) = 3.
            pixels = nq1.b(width, 0.0F) ? 1.0F : (float) Math.ceil(width * builder.e);
        }
        builder.d((byte) 8, builder.p, builder.q);
        kd7 style = builder.g;
        if (style != null) {
            // Flag 0x100 is set together with the value, so the style knows k has been supplied.
            style.a |= 0x100L;
            style.k = pixels;
        }
        builder.d((byte) 35, builder.p, builder.q);
        hl first = builder.p;
        hl second = builder.q;
        nc8 placeholder = nc8.a;
        // A placeholder value is resolved only when bit 1 of builder.o is set, using entry 50 of
        // the matching value map or m66.a. Otherwise it becomes null.
        if (first == placeholder) {
            if ((builder.o & 1) != 0) {
                oh3 firstValues = builder.k;
                if (firstValues != null) {
                    first = (hl) firstValues.b(50);
                    if (first == null) {
                        first = m66.a;
                    }
                } else {
                    first = m66.a;
                }
            } else {
                first = null;
            }
        }
        if (second == placeholder) {
            if ((builder.o & 1) != 0) {
                oh3 secondValues = builder.l;
                if (secondValues != null) {
                    second = (hl) secondValues.b(50);
                    if (second == null) {
                        second = m66.a;
                    }
                } else {
                    second = m66.a;
                }
            } else {
                second = null;
            }
        }
        // Bit 1 of builder.o stays set only when both sides resolved to a value. One null side
        // clears it.
        builder.o = first != null && second != null ? builder.o | 1 : builder.o & ~1;
        builder.e(50, first, second);
        kd7 updatedStyle = builder.g;
        if (updatedStyle != null) {
            updatedStyle.d(value);
        }
    }

    public static final on6 anchorAt(on6 anchor, rg0 info, int offset) {
        n66 direction = ((xn7) info.e).a(offset);
        // The selectable id is kept. Only the offset changes, and the text direction is recomputed
        // at that offset.
        long selectableId = anchor.c;
        return new on6(direction, offset, selectableId);
    }

    public static final MutableState collectInteractionState(np4 source, vn0 $composer) {
        yk2 $composer2 = (yk2) $composer;
        Object cachedState = $com.lantatro.streama.R();
        f29 empty = tn0.a;
        if (cachedState == empty) {
            // The flag starts false and is created once per call site. Later calls keep the same
            // state object.
            cachedState = u35.r(Boolean.FALSE);
            $composer2.p0(cachedState);
        }
        MutableState state = (MutableState) cachedState;
        Object cachedEffect = $com.lantatro.streama.R();
        if (cachedEffect == empty) {
            cachedEffect = new cs1(source, state, null, 3);
            $composer2.p0(cachedEffect);
        }
        // The effect is keyed on source and restarts when a different interaction source is
        // passed.
        wv1.e($composer2, (Function2) cachedEffect, source);
        return state;
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread only for the duration of the copy. The old policy
        // is restored in finally, even on failure.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            // The target is truncated, not appended to. A failed copy can leave a partial file
            // behind.
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // The input stream is never closed here, so the caller stays responsible for it.
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (output != null) {
                try {
                    // A failure while closing is ignored. The result already reflects whether the
                    // copy itself succeeded.
                    output.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static final long combinedOffset(g75 source) {
        // The result adds the first value times n to the rounded product of the second value and
        // n.
        long whole = (long) ((q85) source.d.g).h() * source.n();
        return ub4.H(((p85) source.d.h).h() * source.n()) + whole;
    }

    public static final Modifier shapeModifier(Modifier modifier, gs6 shape, bs6 style) {
        return modifier.then(new qu6(shape, style));
    }

    public static final pn6 updateSelection(pn6 selection, ui3 layout) {
        rg0 info = (rg0) layout.d;
        if (selection != null) {
            on6 startAnchor = selection.a;
            long startId = startAnchor.c;
            on6 endAnchor = selection.b;
            // With both anchors in the same selectable, a non-collapsed selection is returned
            // unchanged. Only a collapsed one is adjusted below.
            if (startId == endAnchor.c) {
                if (startAnchor.b != endAnchor.b) {
                    return selection;
                }
            } else {
                boolean crossed = selection.c;
                // Across selectables, the selection is kept unless the leading anchor sits at
                // offset 0 and the trailing anchor sits at the end of this text.
                if ((crossed ? startAnchor : endAnchor).b != 0) {
                    return selection;
                }
                on6 otherAnchor = crossed ? endAnchor : startAnchor;
                if (((xn7) info.e).a.a.f.length() != otherAnchor.b) {
                    return selection;
                }
            }
        }
        pn6 previous = (pn6) layout.c;
        String visibleText = ((xn7) info.e).a.a.f;
        // With no previous selection or an empty text there is nothing to step over, and the
        // selection is returned as it stands.
        if (previous != null && visibleText.length() != 0) {
            boolean isStart = layout.b;
            String text = ((xn7) info.e).a.a.f;
            int offset = info.b;
            int length = text.length();
            boolean crossed = false;
            // At offset 0 the anchor can only move forward, so the collapsed selection opens
            // towards the next position.
            if (offset == 0) {
                int next = m35.q(0, text);
                if (isStart) {
                    return pn6.a(selection, anchorAt(selection.a, info, next), null, true, 2);
                }
                return pn6.a(selection, null, anchorAt(selection.b, info, next), false, 1);
            }
            // At the end of the text the anchor can only move backward, so it steps to the
            // position before length.
            if (offset == length) {
                int before = m35.r(length, text);
                if (isStart) {
                    return pn6.a(selection, anchorAt(selection.a, info, before), null, false, 2);
                }
                return pn6.a(selection, null, anchorAt(selection.b, info, before), true, 1);
            }
            if (previous.c) {
                crossed = true;
            }
            int adjusted;
            // A start handle, or an end handle in a crossed selection, steps backward. The other
            // cases step forward. Only the moving handle's anchor is replaced.
            if (isStart ^ crossed) {
                adjusted = m35.r(offset, text);
            } else {
                adjusted = m35.q(offset, text);
            }
            if (isStart) {
                return pn6.a(selection, anchorAt(selection.a, info, adjusted), null, crossed, 2);
            }
            selection = pn6.a(selection, null, anchorAt(selection.b, info, adjusted), crossed, 1);
        }
        return selection;
    }

    public static final yr8 toSummary(WorkSpec workSpec) {
        workSpec.getClass();
        return new yr8(workSpec.a, workSpec.t);
    }

    public static final ViewParent findViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // A detached view has no parent, so the parent stored under this tag is used instead. A
        // tag that is not a ViewParent gives null.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static final Bundle requireSavedBundle(String key, Bundle source) {
        // getBundle returns null both for an absent key and for a value of another type, and both
        // cases lead to the same message.
        Bundle bundle = source.getBundle(key);
        if (bundle != null) {
            return bundle;
        }
        h.o(zf2.l("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The pid and tid keep names from different processes and threads apart. For example, pid
        // 1234 and tid 5678 give ".font1234-5678-0".
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // At most 100 names are tried, suffixes 0 to 99. An existing file or an IOException just
        // moves on to the next suffix, and null means all were taken or failed.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    // The new file belongs to the caller, who must delete it. Nothing here removes
                    // it.
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Both the descriptor and the stream are closed on return. The mapped buffer stays usable
        // after its channel is closed.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The whole file is mapped read-only, from position 0 to its current size.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // Any IOException, including an unresolvable uri, gives null, the same as a null
            // descriptor.
            return null;
        }
    }
}
