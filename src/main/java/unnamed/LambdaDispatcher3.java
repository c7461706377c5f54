/*
 * Each invoke call runs one single-argument body, selected by the opcode fixed at construction.
 * Opcodes 16 to 18 and any value not listed fall to the default, which hands the argument to
 * BodyProgressKt.a. Several bodies only cast or read a value and return a constant. Others set
 * semantics keys, configure a JSON encoder state, release objects, post work to a handler, or
 * compute a boolean or a float. Each cast throws ClassCastException if the argument has a
 * different type.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.content.Context;
import android.view.View;

import coil.compose.AsyncImagePainter;

import io.github.peerless2012.ass.media.parser.AssSegmentSubtitleParser;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.BadgeKt;

// Dispatches single-argument lambda bodies by opcode.
public final class LambdaDispatcher3 implements Function1 {
    public final int opcode;

    public LambdaDispatcher3(int opcode) { this.opcode = opcode; }

    @Override
    public Object invoke(Object arg) {
        switch (opcode) {
            case 28: {
                Axis axis = (Axis) arg;
                int defaultIndex = SizeDefaults.defaultIndex;
                return UnitValue.INSTANCE;
            }
            case 27: {
                ListItemInfo info = (ListItemInfo) arg;
                info.getClass();
                return UnitValue.INSTANCE;
            }
            case 26: {
                SemanticsPropertyReceiver b = (SemanticsPropertyReceiver) arg;
                b.getClass();
                b.set(AbstractSerialEncoder.isBalloonKey, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 25: {
                JsonEncoderState state = (JsonEncoderState) arg;
                state.getClass();
                state.allowUnknownKeys = true;
                state.lenient = true;
                return UnitValue.INSTANCE;
            }
            case 24: return BadgeKt.e((BadgeArgument) arg);
            // Opcode 23 calls release on the object directly, while 22 null-checks it and passes
            // it to ReleaseHelper.dispose instead.
            case 23: ((Releasable) arg).release(); return UnitValue.INSTANCE;
            case 22: { Releasable dst = (Releasable) arg; dst.getClass(); ReleaseHelper.dispose(dst); return UnitValue.INSTANCE; }
            case 21: { AsyncImagePainter.State st = (AsyncImagePainter.State) arg; return AsyncImagePainter.a(st); }
            case 20: { ParserScope r = (ParserScope) arg; return AssSegmentSubtitleParser.a(r); }
            // Moved to AppLogsParts (the app log export's line).
            case 19: return AppLogsPartsKt.formatLogLine((LogEntry) arg);
            // True for any value that is not a PlaceholderItemValue, null included.
            case 15: return !((ItemValue) arg instanceof PlaceholderItemValue);
            case 14: { View view = (View) arg; return UnitValue.INSTANCE; }
            case 13: { SemanticsPropertyReceiver b = (SemanticsPropertyReceiver) arg; LambdaDispatcher3 dispatcher = Defaults5.defaultAction; return UnitValue.INSTANCE; }
            // The TaskRunnable carrying the config's pendingCallback runs later on the handler's
            // thread, not inside this call.
            case 12: { Defaults5 cfg = (Defaults5) arg; cfg.getHandler().post(new TaskRunnable(4, cfg.pendingCallback)); return UnitValue.INSTANCE; }
            case 11: { SemanticsPropertyReceiver b = (SemanticsPropertyReceiver) arg; b.set(SemanticsKeys.flagKey, UnitValue.INSTANCE); return UnitValue.INSTANCE; }
            case 10: { SemanticsPropertyReceiver b = (SemanticsPropertyReceiver) arg; b.set(SemanticsKeys.markerKey, UnitValue.INSTANCE); return UnitValue.INSTANCE; }
            case 9: return AppUtils2.hasCapability((Positioned) arg);
            // The first read's result is discarded; the Resources come from the Context stored
            // under defaultLocal.
            case 8: { LocalReader scope = (LocalReader) arg; scope.read(CompositionLocals2.primaryLocal);
                      Context ctx = (Context) scope.read(CompositionLocals2.defaultLocal); return ctx.getResources(); }
            case 7: return (PlaybackEventSink) arg;
            case 6: return AppUtils2.hasCapability((Positioned) arg);
            // Reads TargetRegistry.targetClass but answers true for every target.
            case 5: { FocusTarget t = (FocusTarget) arg; Class targetClass = TargetRegistry.targetClass; return Boolean.TRUE; }
            case 4: return Boolean.TRUE;
            // Any non-null Integer yields Float.NaN.
            case 3: { ((Integer) arg).getClass(); return Float.NaN; }
            case 2: { TypedEntry push = (TypedEntry) arg; return Boolean.TRUE; }
            // Halves the value, so 12f gives 6f.
            case 1: return Float.valueOf(((Float) arg).floatValue() / 2.0f);
            // False only for a non-null entry whose type is 2; null gives true.
            case 0: { TypedEntry push = (TypedEntry) arg; return !(push != null && push.type == 2); }
            default: return BodyProgressKt.a((ClientPluginBuilder) arg);
        }
    }
}
