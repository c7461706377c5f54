/*
 * Lazy splitter that yields trimmed tokens from a character sequence. Mode 0 splits at each
 * character a matcher accepts, and any other mode splits at each occurrence of a fixed string.
 * hasNext computes the next token ahead and caches it in next, and next hands it out and clears
 * it. offset is where the next search starts and becomes -1 once the input is consumed. limit
 * counts tokens so that the last allowed one takes the rest of the input.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {
    public String next;
    public final int mode;
    public final TokenMatcher separator;
    /**
     * 2 when no token is cached, 1 when one is, 3 once the input is used up, and 4 while hasNext
     * is computing.
     */
    public int state;
    public int offset;
    public final CharFilter trimmer;
    public int limit;
    public final CharSequence input;

    public SplittingIterator(TokenMatcher separator, PatternSource source, CharSequence input, int mode) {
        this.mode = mode;
        this.separator = separator;
        this.state = 2;
        this.offset = 0;
        this.trimmer = source.trimmer;
        this.limit = source.limit;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != 4);

        int stateOrdinal = StateOrdinals.ordinal(this.state);
        // An ordinal of 0 returns true at once and 2 returns false; any other state computes the
        // next token.
        if (stateOrdinal != 0) {
            if (stateOrdinal != 2) {
                // State 4 stays only if the search throws, which makes the check above fail on
                // every later call.
                this.state = 4;

                int start = this.offset;
                String result;

                while (true) {
                    int separatorPosition = this.offset;
                    // The previous token ran to the end, so iteration ends with state 3 and no
                    // token.
                    if (separatorPosition == -1) {
                        this.state = 3;
                        result = null;
                        break;
                    }

                    int m = this.mode;
                    TokenMatcher p = this.separator;
                    CharSequence toSplit = this.input;
                    search:
                    switch (m) {
                        case 0: {
                            CharSetMatcher matcher = (CharSetMatcher) ((SwitchableWrapper) p).target;
                            int toSplitLength = toSplit.length();
                            Checks.checkPositionIndex(separatorPosition, toSplitLength);
                            // Scans forward for the first character the matcher accepts; if there
                            // is none, the search gives -1.
                            for (; separatorPosition < toSplitLength; separatorPosition++) {
                                if (matcher.matches(toSplit.charAt(separatorPosition))) {
                                    break search;
                                }
                            }
                            separatorPosition = -1;
                            break;
                        }
                        default: {
                            String separator2 = ((KeyStatus) p).pattern;
                            int length = separator2.length();
                            int maxIndex = toSplit.length() - length;

                            // Naive substring search: each position up to length minus separator
                            // length is compared character by character, so "a--b" with "--" from
                            // 0 finds 1.
                            startSearch:
                            while (separatorPosition <= maxIndex) {
                                for (int j = 0; j < length; j++) {
                                    if (toSplit.charAt(j + separatorPosition) != separator2.charAt(j)) {
                                        separatorPosition++;
                                        continue startSearch;
                                    }
                                }
                                break search;
                            }
                            separatorPosition = -1;
                            break;
                        }
                    }

                    if (separatorPosition == -1) {
                        // No separator left: the token runs to the end of the input.
                        separatorPosition = toSplit.length();
                        this.offset = -1;
                    } else {
                        int separatorLength;
                        switch (m) {
                            case 0:
                                separatorLength = 1;
                                break;
                            default:
                                separatorLength = ((KeyStatus) p).pattern.length();
                                break;
                        }
                        // The next search starts past the separator: one character in mode 0, the
                        // pattern length otherwise.
                        this.offset = separatorPosition + separatorLength;
                    }

                    // Only an empty separator string lands here, found at start with length 0. For
                    // example, "ab" skips the match at 0, finds one at 1, and yields "a".
                    if (this.offset == start) {
                        // Empty match: move one character ahead and search again.
                        this.offset = this.offset + 1;
                        // Running past the end sets -1, which ends iteration on the next pass of
                        // the loop.
                        if (this.offset > toSplit.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }

                    // start still holds the offset from before the search, so the token runs from
                    // there to the separator.
                    int end = separatorPosition;

                    // trim the tentative string.
                    CharFilter trimmer = this.trimmer;
                    while (start < end
                            && trimmer.matches(toSplit.charAt(start))) {
                        start += 1;
                    }
                    // Trailing trim stops at start, so a token made only of trimmed characters
                    // comes out empty.
                    while (end > start
                            && trimmer.matches(toSplit.charAt(end - 1))) {
                        end -= 1;
                    }

                    // there's a limit and we're at it.
                    if (this.limit == 1) {
                        // return the rest of the input.
                        end = toSplit.length();
                        this.offset = -1;
                        // just remove trailing trimmed characters.
                        while (end > start
                                && trimmer.matches(toSplit.charAt(end - 1))) {
                            end -= 1;
                        }
                    } else {
                        // Each token spends one unit of limit: limit 2 on "a,b,c" gives "a", then
                        // "b,c".
                        this.limit -= 1;
                    }
                    result = toSplit.subSequence(start, end).toString();
                    break;
                }
                this.next = result;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Back to state 2, as for a fresh iterator, so the token just returned is not returned
            // again.
            this.state = 2;
            String result = this.next;
            this.next = null;
            return result;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
