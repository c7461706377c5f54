/*
 * Makes a byte array of the given size, filled from the SecureRandom held in the shared t9 holder.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
    public static final t9 secureRandomHolder = new t9(9);

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
        return bytes;
    }
}
