package unnamed;

import java.util.logging.Logger;

/**
 * Whether the crypto code runs restricted to FIPS-validated algorithms. This build is not a
 * FIPS-only build, so the restriction is off.
 */
public final class FipsUtil {
    public static final Logger logger = Logger.getLogger(FipsUtil.class.getName());

    private FipsUtil() {
    }

    /** False: no FIPS-only restriction is compiled in. */
    public static boolean isFipsEnabled() {
        return false;
    }
}
