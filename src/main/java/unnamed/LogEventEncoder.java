/*
 * Encodes a LogEvent as two fields: the log source under tag 1 and the dropped-event data under
 * tag 2. The tags are stored in each descriptor's property map keyed by the Annotation class.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // Each descriptor gets an unmodifiable copy of its map, so later changes to the local map
        // would not reach the descriptor.
        IntValueEncoder intValueEncoderA = new IntValueEncoder(1);
        HashMap map = new HashMap();
        map.put(Annotation.class, intValueEncoderA);
        logSourceDescriptor = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap(map)));
        IntValueEncoder intValueEncoderA2 = new IntValueEncoder(2);
        HashMap map2 = new HashMap();
        map2.put(Annotation.class, intValueEncoderA2);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap(map2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEvent logEvent = (LogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(logSourceDescriptor, logEvent.logSource);
        objectEncoderContext.add(logEventDroppedDescriptor, logEvent.logEventDropped);
    }
}
