package unnamed;

import java.util.LinkedHashMap;

/** Extra response headers, written in the order they were put. */
public final class ResponseHeaders extends LinkedHashMap<String, String> {
}
