/*
 * Holds one long and, by its variant number, applies it to the single argument that invoke
 * receives. The actions are drawing with the long, resuming a suspended caller, setting a cursor
 * handle semantic, testing lease deadlines, querying image cache access rows, or returning
 * settings and playback snapshot copies with the long in one slot. Each case casts the argument to
 * its own type, so the caller must pair the variant with that type or a ClassCastException
 * follows. Drawing, resuming and semantics cases return UnitValue.INSTANCE; the rest return the
 * computed object.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;

public final class CacheActionFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 to 16 have their own case, and any other value falls through
     * to the default drawing case.
     */
    public final int variant;
    public final long value;

    public CacheActionFunction(long j, int switchCase) {
        this.variant = switchCase;
        this.value = j;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Constraints constraints = (Constraints) obj;
                // The packed size keeps a float's bits in its upper 32 bits. Shifting right by 32,
                // reading the bits as a float and halving turns a stored 40f into 20f, which feeds
                // both buildOutline and the draw block.
                float intBitsToFloat = Float.intBitsToFloat((int) (constraints.params.getSize_NH_jbRc() >> 32)) / 2.0f;
                return constraints.drawBehind(new OutlineDrawBlock(intBitsToFloat, ChangedBits.buildOutline(constraints, intBitsToFloat), new LongSwitchLambda(this.value, 5), 0));
            case 1:
                Holder holder = (Holder) obj;
                Function1 function1 = holder.callback;
                // Does nothing unless both the callback and the continuation are set. A throw from
                // the callback is wrapped in Failure, so the continuation resumes with the error
                // instead of the exception escaping invoke.
                if (function1 != null) {
                    CancellableContinuation cancellableContinuation = holder.continuation;
                    if (cancellableContinuation != null) {
                        Object failure;
                        try {
                            failure = function1.invoke(Long.valueOf(this.value));
                        } catch (Throwable th) {
                            failure = new Failure(th);
                        }
                        cancellableContinuation.resumeWith(failure);
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                ((SemanticsPropertyReceiver) obj).set(PackedFloatUtils.selectionHandleInfo, new SelectionHandleInfo(SelectionHandle.Cursor, this.value, SelectionAnchor.Middle, true));
                return UnitValue.INSTANCE;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                // getClass here and in the later cases only forces a NullPointerException on a
                // null argument before it is used.
                entry.getClass();
                // Predicate over map entries: true when the read lease deadline is at or before
                // the long, so a deadline of 100 matches a value of 100 as well as 150. Case 4
                // applies the same test to write leases.
                return Boolean.valueOf(((ReadLease) entry.getValue()).deadline <= this.value);
            case 4:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                return Boolean.valueOf(((WriteLease) entry2.getValue()).deadline <= this.value);
            case 5:
                // Passes the long unchanged to readAccessedBefore as its cutoff and returns that
                // call's result as is.
                SQLiteConnection appDatabase = (SQLiteConnection) obj;
                appDatabase.getClass();
                // The query lives in the image_cache_access DAO, ImageCacheAccessDao.
                return ImageCacheAccessDao.readAccessedBefore(appDatabase, this.value);
            case 6:
                DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                // Cases 6, 7, 8 and the default make this same call, with the long as the first
                // argument and 126 as the last.
                DrawContext.drawSectorWithDefaults(drawContext, this.value, 0L, 0L, 0.0f, null, 0, 126);
                return UnitValue.INSTANCE;
            case 7:
                DrawContext drawContext2 = (DrawContext) obj;
                drawContext2.getClass();
                DrawContext.drawSectorWithDefaults(drawContext2, this.value, 0L, 0L, 0.0f, null, 0, 126);
                return UnitValue.INSTANCE;
            case 8:
                DrawContext drawContext3 = (DrawContext) obj;
                drawContext3.getClass();
                DrawContext.drawSectorWithDefaults(drawContext3, this.value, 0L, 0L, 0.0f, null, 0, 126);
                return UnitValue.INSTANCE;
            case 9:
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                playbackSnapshot.getClass();
                // Narrows the long to int for the twelfth value slot of the copy, so a long past
                // the int range wraps; for example, 4294967297 becomes 1.
                return PlaybackSnapshot.copy(playbackSnapshot, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, (int) this.value, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, 0L, -4097, 3);
            case 10:
                PlaybackSnapshot playbackSnapshot2 = (PlaybackSnapshot) obj;
                playbackSnapshot2.getClass();
                // Same as case 9, but the narrowed long goes one slot later and the mask argument
                // differs.
                return PlaybackSnapshot.copy(playbackSnapshot2, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, (int) this.value, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, 0L, -8193, 3);
            case 11:
                PlaybackSnapshot playbackSnapshot3 = (PlaybackSnapshot) obj;
                playbackSnapshot3.getClass();
                // Here the long is passed without narrowing, in the long slot after the four
                // nulls.
                return PlaybackSnapshot.copy(playbackSnapshot3, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, this.value, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, 0L, -2097153, 3);
            case 12:
                PlaybackSnapshot playbackSnapshot4 = (PlaybackSnapshot) obj;
                playbackSnapshot4.getClass();
                // Integer division before storing: 2047 becomes 1 and 2048 becomes 2. Negative
                // values round toward zero, so -1023 becomes 0.
                return PlaybackSnapshot.copy(playbackSnapshot4, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, this.value / 1024, null, null, null, null, null, 0.0f, 0L, -67108865, 3);
            case 13:
                PlaybackSnapshot playbackSnapshot5 = (PlaybackSnapshot) obj;
                playbackSnapshot5.getClass();
                // Cases 13 and 14 are identical: the long goes in the last value slot, followed by
                // -1 and 1 instead of the trailing arguments the other copies use.
                return PlaybackSnapshot.copy(playbackSnapshot5, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, this.value, -1, 1);
            case 14:
                PlaybackSnapshot playbackSnapshot6 = (PlaybackSnapshot) obj;
                playbackSnapshot6.getClass();
                return PlaybackSnapshot.copy(playbackSnapshot6, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, this.value, -1, 1);
            case 15:
                DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings.getClass();
                // Shifts the current time offset by the long and clamps the sum to the range
                // -60000 to 60000. An offset of 59000 plus 5000 stores 60000, and -59000 minus
                // 5000 stores -60000.
                return DanmakuDisplaySettings.copy(danmakuDisplaySettings, false, 0.0f, 0.0f, 0.0f, 0.0f, MathUtils.coerceInLong(danmakuDisplaySettings.timeOffsetMs + this.value, -60000L, 60000L), 0, 0, 0, 0, 0, 0, null, null, false, false, false, 1048319);
            case 16:
                BackdropLayer backdropLayer = (BackdropLayer) obj;
                backdropLayer.getClass();
                // Draws with the long before drawContent, so the layer's own content is painted
                // over that shape.
                DrawContext.drawSectorWithDefaults(backdropLayer, this.value, 0L, 0L, 0.0f, null, 0, 126);
                ((ContentDrawable) backdropLayer).drawContent();
                return UnitValue.INSTANCE;
            default:
                DrawContext drawContext4 = (DrawContext) obj;
                drawContext4.getClass();
                DrawContext.drawSectorWithDefaults(drawContext4, this.value, 0L, 0L, 0.0f, null, 0, 126);
                return UnitValue.INSTANCE;
        }
    }
}
