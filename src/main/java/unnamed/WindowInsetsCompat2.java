/*
 * Immutable four-sided inset values with conversion to and from android.graphics.Insets,
 * element-wise max (union) and min (intersection). The of, union, intersection and fromInsets
 * factories all go through of, which returns the shared EMPTY instance instead of a new object
 * when all four sides are 0.
 */
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsCompat2 {
    /**
     * Shared instance for all-zero insets.
     */
    public static final WindowInsetsCompat2 EMPTY = new WindowInsetsCompat2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public WindowInsetsCompat2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value per side: (1,4,0,2) and (3,0,0,5) give (3,4,0,5).
     */
    public static WindowInsetsCompat2 union(WindowInsetsCompat2 first, WindowInsetsCompat2 second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    /**
     * Takes the smaller value per side: the same inputs give (1,0,0,2), while (5,0,0,0) and
     * (0,5,0,0) give EMPTY.
     */
    public static WindowInsetsCompat2 intersection(WindowInsetsCompat2 first, WindowInsetsCompat2 second) {
        return of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
    }

    public static WindowInsetsCompat2 of(int left, int top, int right, int bottom) {
        // Because all-zero values collapse to EMPTY, results from these factories that are all
        // zero are the same object as EMPTY.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new WindowInsetsCompat2(left, top, right, bottom);
    }

    public static WindowInsetsCompat2 fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * android.graphics.Insets is available from API level 29, and so is this conversion.
     */
    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than an instanceof match.
        if (obj == null || WindowInsetsCompat2.class != obj.getClass()) {
            return false;
        }
        WindowInsetsCompat2 other = (WindowInsetsCompat2) obj;
        return this.bottom == other.bottom && this.left == other.left && this.right == other.right && this.top == other.top;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash in left, top, right, bottom order: (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return builder.append(this.bottom).append('}').toString();
    }
}
