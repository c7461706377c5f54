/*
 * Adapts MultiHolder to the platform SegmentFinder: each of the four boundary queries is forwarded
 * unchanged to one of the holder's whitespace methods, and its int result is returned as is.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final MultiHolder finder;

    public SegmentFinderAdapter(MultiHolder multiHolder) {
        this.finder = multiHolder;
    }

    public final int nextEndBoundary(int i) {
        return this.finder.skipWhitespaceBackward(i);
    }

    public final int nextStartBoundary(int i) {
        return this.finder.nextNonWhitespace(i);
    }

    public final int previousEndBoundary(int i) {
        return this.finder.previousNonWhitespace(i);
    }

    public final int previousStartBoundary(int i) {
        return this.finder.skipWhitespaceForward(i);
    }
}
