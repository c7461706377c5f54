package unnamed;

/**
 * Two hex digits for every byte value, packed into one int: the high digit's char in bits 8-15
 * and the low digit's in bits 0-7, lower case as Kotlin's default HexFormat writes them. So entry
 * 0xAB holds ('a' << 8) | 'b'.
 */
public final class ByteLookup {
    /** Indexed by the unsigned byte value, 0 to 255. */
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int value = 0; value < 256; value++) {
            table[value] = digits.charAt(value >> 4) << 8 | digits.charAt(value & 0xf);
        }
    }

    private ByteLookup() {
    }
}
