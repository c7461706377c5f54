/*
 * Extracts an integer from free text by trying a fixed series of patterns on the normalized input
 * and returning the first value any of them yields. Chinese numerals are tried first, then a digit
 * pattern, a word pattern, an ordinal pattern and finally a Roman-numeral table lookup; each later
 * stage runs only when every earlier stage produced nothing. The digit table, the Roman table and
 * the pattern holders are shared static state read by parseNumber. The result is null when the
 * normalized text is empty or no stage produces a value.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ChineseNumberParser {

    // Chinese numeral characters mapped to their digit values
    public static final Map<Character, Integer> chineseDigitValues = UiUtils.mapOfPairs(
        new Pair3('零', 0), new Pair3('一', 1), new Pair3('二', 2), new Pair3('三', 3),
        new Pair3('四', 4), new Pair3('五', 5), new Pair3('六', 6), new Pair3('七', 7),
        new Pair3('八', 8), new Pair3('九', 9),
        new Pair3('壹', 1), new Pair3('贰', 2), new Pair3('叁', 3),
        new Pair3('肆', 4), new Pair3('伍', 5), new Pair3('陆', 6),
        new Pair3('柒', 7), new Pair3('捌', 8), new Pair3('玖', 9)
    );

    /**
     * Read only by the Roman stage with the upper-cased capture as key; a capture missing from
     * this table gives that stage no value.
     */
    public static final Map<String, Integer> romanValues = UiUtils.mapOfPairs(
        new Pair3("", 2), new Pair3("", 3), new Pair3("", 4),
        new Pair3("", 5), new Pair3("", 6), new Pair3("", 7),
        new Pair3("", 8), new Pair3("", 9), new Pair3("", 10),
        new Pair3("", 11), new Pair3("", 12)
    );

    public static Integer parseNumber(String input) {
        String normalized = StringBuilderUtil.normalize(input, input);
        // Empty text after normalization returns null before any pattern is tried.
        if (normalized.isEmpty()) {
            return null;
        }

        MatchResult chineseMatch = RegexHolder.match(chineseNumberRegex, normalized);
        if (chineseMatch != null) {
            // Group 1 holds the numeral text; if it yields no value, value stays null and the
            // later stages still run.
            String numPart = (String) ((MatchGroups) chineseMatch.getGroups()).get(1);
            Integer value = null;

            if (!numPart.isEmpty()) {
                // A ten character switches to tens-and-ones arithmetic: the first part picks the
                // tens digit and the second part picks the ones digit.
                boolean hasSpecialTen = StringUtils.containsChar(numPart, '十');
                if (hasSpecialTen) {
                    List<String> parts = StringUtils.split(numPart, new char[]{});
                    String first = null;
                    if (parts.get(0).length() > 0) {
                        first = parts.get(0);
                    }
                    // Tens defaults to 1 when the first part is empty, so an empty first part with
                    // 五 as the second gives 1*10+5 = 15, while 二 and 三 give 2*10+3 = 23.
                    int tens = 1;
                    boolean tensValid = true;
                    if (first != null) {
                        Integer digit = chineseDigitValues.get(first.charAt(0));
                        // An unmapped leading character abandons this stage without a value rather
                        // than guessing a tens digit.
                        if (digit == null) {
                            tensValid = false;
                        } else {
                            tens = digit;
                        }
                    }
                    if (tensValid) {
                        String second = null;
                        if (parts.get(1).length() > 0) {
                            second = parts.get(1);
                        }
                        int ones = 0;
                        // An unmapped ones character leaves value null, whereas an empty second
                        // part gives an exact multiple of ten, e.g. 三 alone before the ten gives
                        // 30.
                        if (second != null) {
                            Integer oneDigit = chineseDigitValues.get(second.charAt(0));
                            if (oneDigit != null) {
                                ones = oneDigit;
                                value = tens * 10 + ones;
                            }
                        } else {
                            value = tens * 10 + ones;
                        }
                    }
                } else {
                    // Without a ten, text whose characters all pass Character.isDigit is parsed as
                    // an integer; otherwise only a single mapped numeral counts, such as 七 giving
                    // 7, and longer non-digit text gives no value.
                    boolean isDigits = true;
                    for (int i = 0; i < numPart.length(); i++) {
                        if (!Character.isDigit(numPart.charAt(i))) {
                            isDigits = false;
                            break;
                        }
                    }
                    if (isDigits) {
                        value = IntParser.parseIntOrNull(numPart);
                    } else if (numPart.length() == 1) {
                        Integer digit = chineseDigitValues.get(numPart.charAt(0));
                        if (digit != null) {
                            value = digit;
                        }
                    }
                }
            }
            if (value != null) {
                return value;
            }
        }

        // A capture that does not parse falls through to the word stage instead of returning.
        MatchResult digitMatch = RegexHolder.match(digitRegex, normalized);
        if (digitMatch != null) {
            String numStr = (String) ((MatchGroups) digitMatch.getGroups()).get(1);
            Integer value = IntParser.parseIntOrNull(numStr);
            if (value != null) {
                return value;
            }
        }

        MatchResult wordMatch = RegexHolder.match(wordRegex, normalized);
        if (wordMatch != null) {
            // This pattern's number is read from group 2, unlike the other stages, which read
            // group 1.
            String numStr = (String) ((MatchGroups) wordMatch.getGroups()).get(2);
            Integer value = IntParser.parseIntOrNull(numStr);
            if (value != null) {
                return value;
            }
        }

        MatchResult ordinalMatch = RegexHolder.match(ordinalRegex, normalized);
        if (ordinalMatch != null) {
            String numStr = (String) ((MatchGroups) ordinalMatch.getGroups()).get(1);
            Integer value = IntParser.parseIntOrNull(numStr);
            if (value != null) {
                return value;
            }
        }

        MatchResult romanMatch = RegexHolder.match(romanRegex, normalized);
        if (romanMatch != null) {
            String numStr = (String) ((MatchGroups) romanMatch.getGroups()).get(1);
            // Upper-casing with the root locale makes lowercase captures match the table keys
            // whatever the device locale.
            Integer value = romanValues.get(numStr.toUpperCase(Locale.ROOT));
            if (value != null) {
                return value;
            }
        }

        return null;
    }

    public static final RegexHolder chineseNumberRegex = new RegexHolder(
        ""
    );

    public static final RegexHolder digitRegex = new RegexHolder(
        ""
    );

    public static final RegexHolder wordRegex = new RegexHolder(
        ""
    );

    public static final RegexHolder ordinalRegex = new RegexHolder(
        ""
    );

    public static final RegexHolder romanRegex = new RegexHolder(
        ""
    );
}
