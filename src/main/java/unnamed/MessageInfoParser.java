/*
 * Holds a message schema, its encoded info string and its object table, and decodes the flags
 * value packed at the start of the string.
 */
package unnamed;

public final class MessageInfoParser {
    private static final int BITFIELD_DIGITS_PER_CHAR = 13;
    public final MessagePrototype schema;
    public final String pattern;
    public final Object[] objects;
    public final int flags;

    public MessageInfoParser(MessagePrototype schema, String pattern, Object[] objects) {
        this.schema = schema;
        this.pattern = pattern;
        this.objects = objects;
        // The leading value is spread over chars: each char at or above 0xD800 adds 13 more bits.
        char firstChar = pattern.charAt(0);
        if (firstChar < 55296) {
            flags = firstChar;
            return;
        }
        // For example, chars 0xE005 then 0x0002 give 0xE005 & 8191 = 5, then 5 | (2 << 13) =
        // 16389; the final char is not masked. An empty pattern, or one whose chars all sit at or
        // above 0xD800, throws StringIndexOutOfBoundsException.
        int result = firstChar & 8191;
        int shift = BITFIELD_DIGITS_PER_CHAR;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = pattern.charAt(index);
            if (nextChar < 55296) {
                flags = result | (nextChar << shift);
                return;
            }
            result |= (nextChar & 8191) << shift;
            shift += BITFIELD_DIGITS_PER_CHAR;
            index = nextIndex;
        }
    }
}
