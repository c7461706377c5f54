/*
 * Supplies default values chosen by an index fixed at construction, as a Function0 that can be
 * passed around and invoked later. Cases 0 to 6 each create a new snapshot mutable state with
 * structural equality, several cases return constants or library defaults, and cases 11, 14 and 16
 * throw IllegalStateException to report a value that was not provided. Each invoke builds its
 * value afresh, so a caller that invokes twice gets two separate state objects.
 */
package unnamed;

import com.lantatro.streama.feature.danmaku.data.dto.MatchItem;
import com.lantatro.streama.feature.danmaku.data.dto.MatchResponse;

import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.http.MimesKt;

import kotlin.jvm.functions.Function0;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelKt;
import top.yukonga.miuix.kmp.squircle.LocalSquircleEnabledKt;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtilsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class LocalDefaultsSupplier implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls through
     * to the default branch.
     */
    public final int index;

    public LocalDefaultsSupplier(int i) {
        this.index = i;
    }

    // Some branches read a holder's static field first so that its class gets initialized.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 3 and 4 start at null, cases 2, 5 and 6 at false, and case 1 at
                // qn1.Horizontal. structuralEqualityPolicy means writing a value equal to the
                // current one does not count as a change.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(qn1.Horizontal, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                // Returns a supplier rather than a value: invoking the new
                // LocalDefaultsSupplier(8) then yields 1.0F through case 8.
                return new LocalDefaultsSupplier(8);
            case 8:
                {
                    j27 compositionLocal = j34.a;
                    return 1.0F;
                }
            case 9:
                {
                    cp0 compositionLocal = f54.a;
                    return null;
                }
            case 10:
                return new nq1(0.0F);
            case 11:
                // Cases 11, 14 and 16 have no usable default; invoking them throws
                // IllegalStateException with the message shown, so the matching value has to be
                // provided before it is read.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                {
                    cp0 compositionLocal = g64.a;
                    return null;
                }
            case 13:
                {
                    j27 compositionLocal = i64.a;
                    return dn2.Q;
                }
            case 14:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15:
                return LocalSquircleEnabledKt.a();
            case 16:
                throw new IllegalStateException("LocalThemeSettingsStore not provided. Wrap your content in CompositionLocalProvider.");
            case 17:
                return LoggerJvmKt.a();
            case 18:
                {
                    MatchResponse.Companion companion = MatchResponse.Companion;
                    // Touches MatchResponse.Companion first, then builds an rq from MatchItem's
                    // serializer and 0.
                    return new rq(MatchItem.$serializer.INSTANCE, 0);
                }
            case 19:
                {
                    j27 compositionLocal = tb4.a;
                    return Boolean.FALSE;
                }
            case 20:
                // Builds a new rb4 on every invoke, so no instance is shared between callers.
                return new rb4(qi0.d(), new na8(), new ks6(null, null, null, null, 31), hl4.a);
            case 21:
                {
                    j27 compositionLocal = jd4.a;
                    return null;
                }
            case 22:
                {
                    j27 compositionLocal = jd4.a;
                    return Boolean.FALSE;
                }
            case 23:
                return MimesKt.b();
            case 24:
                return MiuixPopupUtilsKt.d();
            case 25:
                return MiuixPopupUtilsKt.a();
            case 26:
                return MiuixPopupUtilsKt.b();
            case 27:
                return MiuixPopupUtilsKt.c();
            case 28:
                return NavDisplayKt.z();
            default:
                return NavEntryViewModelKt.b();
        }
    }
}
