/*
 * A single method that returns an Iterator over matches found in a CharSequence for an i17 source.
 */
package unnamed;

import java.util.Iterator;

public interface TokenMatcher {

    Iterator findMatches(i17 source, CharSequence charSequence);
}
