package unnamed;

/** The value of each ASCII character as a digit in radix 36, or -1 where it is no digit. */
public final class CharDigits {
    /** Indexed by the character (below 0x80): '0'-'9' give 0-9, 'a'-'z' and 'A'-'Z' give 10-35. */
    public static final byte[] VALUES = new byte[128];

    static {
        java.util.Arrays.fill(VALUES, (byte) -1);
        for (int i = 0; i < 10; i++) {
            VALUES['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            VALUES['a' + i] = (byte) (10 + i);
            VALUES['A' + i] = (byte) (10 + i);
        }
    }

    private CharDigits() {
    }
}
