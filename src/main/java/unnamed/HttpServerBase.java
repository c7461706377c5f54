package unnamed;

import fi.iki.elonen.NanoHTTPD;
import java.util.logging.Logger;

/**
 * The logger NanoHTTPD writes to, by its name (NanoHTTPD's own LOG field is private); PathBuilder
 * logs its temp-file cleanup failures here.
 */
public final class HttpServerBase {
    public static final Logger logger = Logger.getLogger(NanoHTTPD.class.getName());
}
