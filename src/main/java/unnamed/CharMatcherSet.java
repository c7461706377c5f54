/*
 * Tests single characters in one of two modes chosen by kind. With kind 0 it holds the string's
 * characters sorted and checks membership by binary search. With kind 1 it wraps another matcher
 * and returns the opposite of its answer. Every override switches on kind, so the runtime type of
 * chars must match the mode the constructor set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class CharMatcherSet extends CharMatcherBase {
    public final int kind;
    public final Object chars;

    public CharMatcherSet(String s) {
        this.kind = 0;
        this.chars = s.toString().toCharArray();
        // Sorting is required because matches relies on Arrays.binarySearch, whose result is
        // undefined on an unsorted array. Duplicate characters are kept and still match.
        Arrays.sort((char[])this.chars);
    }

    public CharMatcherSet(CharMatcherBase matcher) {
        this.kind = 1;
        Objects.requireNonNull(matcher);
        this.chars = matcher;
    }

    @Override
    public final boolean apply(Object object) {
        switch (kind) {
            case 0: {
                // Both branches unbox the argument to char, so a non-Character argument throws
                // ClassCastException and null throws NullPointerException.
                return matches((Character) object);
            }
            default: {
                return matches((Character) object);
            }
        }
    }

    @Override
    public final boolean matches(char c) {
        switch (kind) {
            case 0: {
                return Arrays.binarySearch((char[])this.chars, c) >= 0;
            }
            default: {
                boolean bl = !((CharMatcherBase)this.chars).matches(c);
                return bl;
            }
        }
    }

    @Override
    public CharMatcherBase negate() {
        switch (kind) {
            case 1: {
                // Negating an already negated matcher hands back the wrapped matcher itself
                // instead of stacking a second wrapper.
                return (CharMatcherBase)this.chars;
            }
            default: {
                return super.negate();
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                StringBuilder description = new StringBuilder("CharMatcher.anyOf(\"");
                for (char c : (char[])this.chars) {
                    description.append(CharMatcherBase.escape(c));
                }
                description.append("\")");
                return description.toString();
            }
            default: {
                String string = this.chars + ".negate()";
                return string;
            }
        }
    }
}
