/*
 * Packs twenty-nine unrelated one-argument functions into one Function1 class, and the variant
 * chosen at construction picks which branch invoke runs. Branches wrap integers into small key
 * types, rebuild a composite key from a saved two-item list, switch decoder settings to lenient
 * parsing, and read script sources from a SQLite connection. Others report scroll candidate
 * measures, give list item keys and content types, test feed entry types, and convert between
 * packed and unpacked two-float offsets. The static block builds five state savers; the
 * composite-key branch uses the fifth to restore its first item.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;

import java.util.ArrayList;
import java.util.List;

import top.yukonga.miuix.kmp.basic.SearchBarKt;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    /**
     * Built once in the static block below and shared by every instance.
     */
    public static final Saver firstSaver;
    public static final Saver secondSaver;
    public static final Saver thirdSaver;
    public static final Saver fourthSaver;
    public static final Saver fifthSaver;
    /** The fifth saver, under the name other callers read it by. */
    public static final Saver ColorPairFifth;

    static {
        firstSaver = SaverKt.Saver(new SaverSaveLambda(0), new SaverRestoreLambda(29));
        secondSaver = SaverKt.Saver(new SaverSaveLambda(1), new SaverRestoreBlock(0));
        thirdSaver = SaverKt.Saver(new SaverSaveLambda(2), new SaverRestoreBlock(1));
        fourthSaver = SaverKt.Saver(new SaverSaveLambda(3), new SaverRestoreBlock(2));
        fifthSaver = SaverKt.Saver(new SaverSaveLambda(4), new SaverRestoreBlock(3));
        ColorPairFifth = fifthSaver;
    }

    /**
     * Branch selector read by invoke; a value without its own case makes invoke return its
     * argument unchanged.
     */
    public final int variant;

    public DispatchFunction4(int i) {
        this.variant = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Boolean bool = null;
        boolean z2 = false;
        switch (this.variant) {
            case 0:
                ((Integer) obj).getClass();
                return new BoxedInt(((Integer) obj).intValue());
            case 1:
                ((Integer) obj).getClass();
                return new IntHandle(((Integer) obj).intValue());
            case 2:
                ((List) obj).getClass();
                List list = (List) obj;
                // Expects a two-item list: the first item is restored into an IntKey through the
                // fifth saver unless it is null or false, and the second must be a Boolean flag.
                Object firstItem = list.get(0);
                DualFunction dualFunction = ColorPairFifth;
                IntKey intKey = (SharedHelpers.objectsEqual(firstItem, false) || firstItem == null) ? null : (IntKey) dualFunction.oneArgFn.invoke(firstItem);
                // Acts as a non-null check: a null key, including the one produced for a null or
                // false first item, throws NullPointerException.
                intKey.getClass();
                int i = intKey.value;
                Object secondItem = list.get(1);
                if (secondItem != null) {
                    bool = (Boolean) secondItem;
                }
                // Same check for the flag: a null second item throws here.
                bool.getClass();
                return new IntKeyFlag(i, ((Boolean) bool).booleanValue());
            case 3:
                ((Integer) obj).getClass();
                return new IntKey(((Integer) obj).intValue());
            case 4:
                DecoderSettings decoderSettings = (DecoderSettings) obj;
                decoderSettings.getClass();
                // Makes the decoder skip unknown keys and accept relaxed syntax; branches 7 and 8
                // apply the same two settings.
                decoderSettings.ignoreUnknownKeys = true;
                decoderSettings.isLenient = true;
                return unitValue;
            // Returns every script source with the oldest addedAt first (the script_sources DAO's
            // list query).
            case 5:
                return AppStore.readAll(obj);
            case 6:
                ((SQLiteConnection) obj).getClass();
                // Collects only enabled script sources, oldest addedAt first, into new entities;
                // the finally block closes the statement even when a column lookup or step throws.
                ArrayList arrayList2 = new ArrayList();
                SqlStatement statement2 = ((SQLiteConnection) obj).prepare("SELECT * FROM script_sources WHERE enabled = 1 ORDER BY addedAt ASC");
                try {
                    // Column indexes are resolved by name once before stepping, so a missing
                    // column throws before any row is read.
                    int columnIndexOrThrow11 = StatementUtils.getColumnIndexOrThrow(statement2, "id");
                    int columnIndexOrThrow12 = StatementUtils.getColumnIndexOrThrow(statement2, "name");
                    int columnIndexOrThrow13 = StatementUtils.getColumnIndexOrThrow(statement2, "url");
                    int columnIndexOrThrow14 = StatementUtils.getColumnIndexOrThrow(statement2, "code");
                    int columnIndexOrThrow15 = StatementUtils.getColumnIndexOrThrow(statement2, "enabled");
                    int columnIndexOrThrow16 = StatementUtils.getColumnIndexOrThrow(statement2, "addedAt");
                    int columnIndexOrThrow17 = StatementUtils.getColumnIndexOrThrow(statement2, "lastTestedAt");
                    int columnIndexOrThrow18 = StatementUtils.getColumnIndexOrThrow(statement2, "lastTestStatus");
                    int columnIndexOrThrow19 = StatementUtils.getColumnIndexOrThrow(statement2, "lastTestLog");
                    int columnIndexOrThrow20 = StatementUtils.getColumnIndexOrThrow(statement2, "metadataJson");
                    while (statement2.step()) {
                        String text5 = statement2.getText(columnIndexOrThrow11);
                        String text6 = statement2.getText(columnIndexOrThrow12);
                        String text7 = statement2.getText(columnIndexOrThrow13);
                        String text8 = statement2.getText(columnIndexOrThrow14);
                        // Any non-zero stored value counts as enabled.
                        if (((int) statement2.getLong(columnIndexOrThrow15)) != 0) {
                            z2 = true;
                        }
                        // The last four columns become null when SQL NULL is stored; id, name,
                        // url, code and addedAt are read as they are.
                        arrayList2.add(new ScriptSourceEntity(text5, text6, text7, text8, z2, statement2.getLong(columnIndexOrThrow16), statement2.isNull(columnIndexOrThrow17) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow17)), statement2.isNull(columnIndexOrThrow18) ? null : statement2.getText(columnIndexOrThrow18), statement2.isNull(columnIndexOrThrow19) ? null : statement2.getText(columnIndexOrThrow19), statement2.isNull(columnIndexOrThrow20) ? null : statement2.getText(columnIndexOrThrow20)));
                        // Reset so the next row's flag starts false and is set only by that row's
                        // own value.
                        z2 = false;
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            case 7:
                DecoderSettings decoderSettings2 = (DecoderSettings) obj;
                decoderSettings2.getClass();
                decoderSettings2.ignoreUnknownKeys = true;
                decoderSettings2.isLenient = true;
                return unitValue;
            case 8:
                DecoderSettings decoderSettings3 = (DecoderSettings) obj;
                decoderSettings3.getClass();
                decoderSettings3.ignoreUnknownKeys = true;
                decoderSettings3.isLenient = true;
                return unitValue;
            case 9:
                return Integer.valueOf(((ScrollCaptureCandidate) obj).depth);
            case 10:
                return ((ScrollCaptureCandidate) obj).viewportBounds.getHeight();
            case 11:
                return new IntIndex(((Integer) obj).intValue());
            case 12:
                return SearchBarKt.n((Integer) obj);
            case 13:
                return SearchBarKt.a((Integer) obj);
            case 14:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unitValue;
            // Cases 15, 17 and 19 return fixed strings whatever the item holds, while 16 and 18
            // derive their string from the item.
            case 15:
                ((MediaCardItem) obj).getClass();
                return "poster";
            case 16:
                ((SearchResult2) obj).getClass();
                return ((SearchResult2) obj).header.getKey();
            case 17:
                ((SearchResult2) obj).getClass();
                return "section";
            case 18:
                MediaCardItem mediaCardItem = (MediaCardItem) obj;
                mediaCardItem.getClass();
                // Joins source id and item id with a colon, e.g. source "src" and item "42" give
                // "src:42".
                return StringFormat.concat(mediaCardItem.sourceId, ":", mediaCardItem.itemId);
            case 19:
                ((MediaCardItem) obj).getClass();
                return "media_card";
            case 20:
                ((SpanSource) obj).getClass();
                // Cases 20 and 21 give the same result: a duration from the shared default span,
                // using the argument only for its null check.
                long j = StreamaSupport.requirePositiveSpan(SpanSource.defaultSpan);
                return new DurationValue(j);
            case 21:
                ((SpanSource) obj).getClass();
                long j2 = StreamaSupport.requirePositiveSpan(SpanSource.defaultSpan);
                return new DurationValue(j2);
            case 22:
                // Cases 22 to 24 each test the entry's concrete type, giving one predicate per
                // entry kind.
                return Boolean.valueOf(((FeedEntry) obj) instanceof ImageRef);
            case 23:
                return Boolean.valueOf(((FeedEntry) obj) instanceof TextEntry);
            case 24:
                return Boolean.valueOf(((FeedEntry) obj) instanceof RequestContext);
            case 25:
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                KProperty[] kPropertyArr = DataWriterKt.delegatedProperties;
                // Marks the semantics node with the marker key and a Unit value.
                builder.put(PropertyKeys.markerKey, unitValue);
                return unitValue;
            case 26:
                // Unpacks the high 32 bits as x and the low 32 bits as y; the mask clears both
                // sign bits before the comparison.
                long j3 = ((PackedOffset) obj).packed;
                Vector2 vector;
                // Both halves unspecified (NaN bit pattern) maps to the shared unspecified vector
                if ((0x7fffffff7fffffffL & j3) != 9205357640488583168L) {
                    vector = new Vector2(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
                } else {
                    vector = OffsetConverters.unspecified;
                }
                return vector;
            case 27:
                Vector2 vector2 = (Vector2) obj;
                // Inverse of case 26: x's raw bits fill the high half and y's the low half, masked
                // so a negative y cannot fill the high half with sign ones; x = 1f and y = 2f give
                // 0x3F80000040000000.
                return new PackedOffset((((long) Float.floatToRawIntBits(vector2.x)) << 32) | (Float.floatToRawIntBits(vector2.y) & 4294967295L));
            case 28:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            default:
                return obj;
        }
    }
}
