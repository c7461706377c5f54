package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * The line format of the app log file (AppLogger): one LogEntry per line, its six fields
 * (timestamp, level, tag, message, error, error detail) each Base64-encoded and joined by "|".
 * Opcode 17 writes an entry's line, 18 encodes one field, 16 reads a line back.
 */
public final class LogLineCodec implements Function1 {
    public final int opcode;

    public LogLineCodec(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object arg) {
        switch (opcode) {
            case 18: {
                String s = (String) arg; s.getClass();
                byte[] b = s.getBytes(TextCharsets.UTF_8); b.getClass();
                // Flag 2 is Base64.NO_WRAP, so no line breaks end up inside the "|"-joined record.
                String enc = android.util.Base64.encodeToString(b, 2); enc.getClass();
                return enc;
            }
            case 17: {
                LogEntry e = (LogEntry) arg; e.getClass();
                // Each field is Base64-encoded through opcode 18 and then joined with "|"; the
                // Base64 alphabet has no "|", so a tag or message containing "|" still splits back
                // correctly in opcode 16.
                return ListUtils.joinToString((Iterable) CollectionsKt.listOf(new String[]{ String.valueOf(e.timestamp), e.level.name(), e.tag, e.message,
                        e.error != null ? e.error : "", e.errorDetail != null ? e.errorDetail : "" }),
                        "|", null, null, new LogLineCodec(18), 30);
            }
            default: {
                // Opcode 16. Reverses opcode 17. Any failure (bad Base64, a non-numeric timestamp, an unknown
                // level name) yields null instead of throwing, as does a record with fewer than
                // six fields; fields after the sixth are ignored.
                String payload = (String) arg; payload.getClass();
                Object out;
                try {
                    Iterable parts = (Iterable) StringUtils.split(payload, new char[]{'|'});
                    ArrayList decoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (Object p : parts) {
                        byte[] raw = android.util.Base64.decode((String) p, 2); raw.getClass();
                        decoded.add(new String(raw, TextCharsets.UTF_8));
                    }
                    if (decoded.size() >= 6) {
                        long ts = Long.parseLong((String) decoded.get(0));
                        LogLevel lvl = LogLevel.valueOf((String) decoded.get(1));
                        String tag = (String) decoded.get(2); String msg = (String) decoded.get(3);
                        // Blank fields become null, so an empty error and a null error round-trip
                        // the same way.
                        String det = (String) decoded.get(4); if (StringUtils.isBlank(det)) det = null;
                        String ex = (String) decoded.get(5); if (StringUtils.isBlank(ex)) ex = null;
                        out = new LogEntry(ts, lvl, tag, msg, det, ex);
                    } else out = null;
                } catch (Throwable t) { out = new ResultFailure(t); }
                return (LogEntry) (!(out instanceof ResultFailure) ? out : null);
            }
        }
    }
}
