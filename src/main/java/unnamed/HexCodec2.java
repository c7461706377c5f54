package unnamed;

import java.util.Arrays;

public abstract class HexCodec2 {
  /**
   * Indexed by ASCII codes below 0x80. For example, 'f' and 'F' both give 15, and a non-digit
   * gives -1.
   */
  public static final byte[] decodeTable;

  static {
    // Maps ASCII digits and letters (either case) to their digit value; -1 elsewhere.
    byte[] table = new byte[0x80];
    Arrays.fill(table, ((byte)-1));
    int letter = 0;
    int digit;
    for(digit = 0; digit < 10; ++digit) {
      // 48, 65 and 97 are the ASCII codes of '0', 'A' and 'a'.
      table[digit + 48] = ((byte)digit);
    }

    while(letter < 26) {
      byte value = (byte)(letter + 10);
      table[letter + 65] = value;
      table[letter + 97] = value;
      ++letter;
    }

    decodeTable = table;
  }
}
