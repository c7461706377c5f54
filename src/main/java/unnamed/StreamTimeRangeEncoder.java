/*
 * A singleton encoder that writes a TimeRange's startMs and endMs into an EncoderContext. Each
 * value goes under a field descriptor tagged through the ProtoField annotation key.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StreamTimeRangeEncoder implements RecordEncoder {
    public static final StreamTimeRangeEncoder INSTANCE;
    public static final FieldSpec startMsField;
    public static final FieldSpec endMsField;

    static {
        StreamTimeRangeEncoder encoder = new StreamTimeRangeEncoder();
        INSTANCE = encoder;
        // Each descriptor holds an unmodifiable copy of a map from ProtoField to its tag: 1 for
        // startMs and 2 for endMs.
        FieldTag tag1 = new FieldTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(ProtoField.class, tag1);
        startMsField = new FieldSpec("startMs", Collections.unmodifiableMap(new HashMap(hashMap)));
        FieldTag tag2 = new FieldTag(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtoField.class, tag2);
        endMsField = new FieldSpec("endMs", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Fields are added in tag order, and any IOException from the context propagates to the
        // caller.
        context.add(startMsField, timeRange.startMs);
        context.add(endMsField, timeRange.endMs);
    }
}
