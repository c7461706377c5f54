/*
 * Supplies an initial value chosen by a kind fixed at construction. The value is a cookie storage,
 * a random integer, a random UUID string, or a Compose mutable state seeded with an empty string,
 * false, null, an input field value, the Http option or "443". Each instance always yields the
 * same sort of value, but the random cases differ on each call.
 */
package unnamed;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import java.util.UUID;

public final class DefaultValueSupplier implements ClickAction {
  public final int kind;

  public DefaultValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Kinds above 28, and negative kinds, fall to the default and get a mutable state holding an
    // empty string, as several listed kinds also do.
    switch (this.kind) {
      case 0:
        return AcceptAllCookiesStorage.E();
      case 1:
        {
          // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647.
          // Because 2147418112 + 65536 equals 2^31, the largest sum is exactly Integer.MAX_VALUE
          // and never overflows.
          PlatformRandom random = RandomSource.DEFAULT;
          // Random port in the range 65536 until Int.MAX_VALUE is offset-free above 16 bits.
          return Integer.valueOf(RandomSource.DEFAULT.getRandom().nextInt(2147418112) + 65536);
        }
      case 2:
        return UUID.randomUUID().toString();
      case 3:
        return PlayerHelpers.createMutableState("");
      case 4:
        // Unlike the plain string kinds, this state wraps an InputFieldValue whose text is "0"
        // rather than a bare string.
        return PlayerHelpers.createMutableState(new InputFieldValue(TextRanges.of(1, 1), "0", 4));
      case 5:
        return PlayerHelpers.createMutableState("");
      case 6:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 7:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 8:
        return PlayerHelpers.createMutableState(null);
      case 9:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 10:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 11:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 12:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 13:
        return PlayerHelpers.createMutableState(Boolean.FALSE);
      case 14:
        return PlayerHelpers.createMutableState("");
      case 15:
        return PlayerHelpers.createMutableState("");
      case 16:
        return PlayerHelpers.createMutableState("");
      case 17:
        return PlayerHelpers.createMutableState("");
      case 18:
        return PlayerHelpers.createMutableState("");
      case 19:
        return PlayerHelpers.createMutableState("");
      case 20:
        return PlayerHelpers.createMutableState(ExtraOptions.Http);
      case 21:
        return PlayerHelpers.createMutableState(null);
      case 22:
        return PlayerHelpers.createMutableState("");
      case 23:
        return PlayerHelpers.createMutableState("");
      case 24:
        return PlayerHelpers.createMutableState("");
      case 25:
        return PlayerHelpers.createMutableState("");
      case 26:
        return PlayerHelpers.createMutableState("");
      case 27:
        // Kind 27 seeds "443" as text rather than a number, so it has the same string state shape
        // as the other text kinds.
        return PlayerHelpers.createMutableState("443");
      case 28:
        return PlayerHelpers.createMutableState(null);
      default:
        return PlayerHelpers.createMutableState("");
    }
  }
}
