/*
 * Hex codec over a 16-character alphabet. encode looks up each byte's two digit characters in a
 * 512-entry table built once in the constructor. decode reads characters in pairs and joins their
 * two 4-bit values into one byte.
 */
package unnamed;

import java.io.IOException;

public final class HexCodec extends BaseCodec {
    // Entries 0..255 hold the high-nibble digit of each byte value, entries 256..511 the low-nibble digit.
    public final char[] hexDigits;

    public HexCodec(CodecAlphabet alphabet) {
        super(alphabet, null);
        this.hexDigits = new char[512];
        char[] chars = alphabet.chars;
        Checks.checkArgument(chars.length == 16);
        for (int i = 0; i < 256; i++) {
            // Example: for i = 171 (0xAB), entry 171 holds chars[10] and entry 427 holds
            // chars[11].
            this.hexDigits[i] = chars[i >>> 4];
            this.hexDigits[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws CodecDecodingException {
        // Odd lengths are rejected, and an empty input decodes to 0 bytes.
        if (chars.length() % 2 == 1) {
            throw new CodecDecodingException("Invalid input length " + chars.length());
        }
        int charIndex = 0;
        int byteIndex = 0;
        while (charIndex < chars.length()) {
            CodecAlphabet alphabet = this.alphabet;
            // The first character of each pair supplies the high nibble. If decodeChar gives 4 and
            // 15, the byte is 0x4F. target must hold at least half as many bytes as there are
            // characters.
            target[byteIndex] = (byte) ((alphabet.decodeChar(chars.charAt(charIndex)) << 4) | alphabet.decodeChar(chars.charAt(charIndex + 1)));
            charIndex += 2;
            byteIndex++;
        }
        return byteIndex;
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // length must lie between 0 and bytes.length or checkPositionIndexes throws; only the
        // first length bytes are encoded.
        Checks.checkPositionIndexes(0, length, bytes.length);
        for (int index = 0; index < length; index++) {
            // Masking maps negative bytes into 0..255 so they index the table, for example byte -1
            // becomes 255.
            int value = bytes[index] & 255;
            char[] digits = this.hexDigits;
            sb.append(digits[value]);
            sb.append(digits[value | 256]);
        }
    }
}
