/*
 * Pairs an epoch second with a second int value and converts the pair to a TimeInstant, rejecting
 * seconds outside the representable range. parseSeconds scans a leading run of decimal digits in a
 * string slice.
 */
package unnamed;

public final class ParsedInstant implements DateProvider {
    public final long epochSecond;
    public final int nanoAdjustment;

    public ParsedInstant(long j, int i) {
        this.epochSecond = j;
        this.nanoAdjustment = i;
    }

    // Reads decimal digits of str from i up to i2; null when there are none or the value passes Integer.MAX_VALUE.
    public static ParsedInstant parseSeconds(int i, int i2, String str) {
        if (i < i2) {
            long j = 0;
            int i3 = i;
            while (i3 < i2) {
                int iCharAt = str.charAt(i3);
                if (48 <= iCharAt && iCharAt <= 57) {
                    iCharAt -= 48;
                } else {
                    break;
                }
                // Example: "12a" scanned from 0 to 3 gives j = 12 and stops at 'a' with i3 = 2, so
                // the result is (12, 2). The second field holds the index just after the last
                // digit.
                j = (j * ((long) 10)) + ((long) iCharAt);
                if (j > 2147483647L) {
                    return null;
                }
                i3++;
            }
            if (i3 != i) {
                return new ParsedInstant(j, i3);
            }
            return null;
        }
        return null;
    }

    @Override
    public TimeInstant toInstant() {
        // The range check is inclusive at both TimeInstant.MIN and TimeInstant.MAX; any other
        // second throws ValidationException.
        if (this.epochSecond >= TimeInstant.MIN.epochSecond && this.epochSecond <= TimeInstant.MAX.epochSecond) {
            return WidgetUiComponents.durationOf(this.nanoAdjustment, this.epochSecond);
        }
        throw new ValidationException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
    }
}
