/*
 * Growable char buffer: setCount widens the backing array when it is too small, and getValue hands
 * out a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

/** 可增长的 char 数组缓冲，取值时按当前计数复制 */
public final class CharBuffer2 extends CountedValue {

    public char[] buffer;
    public int count;

    @Override
    public final Object getValue() {
        // Copies only the first count chars, so callers get an array sized to the content and the
        // spare capacity stays inside this object.
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void setCount(int i) {
        // Grows only when i exceeds the current length; a smaller or equal i leaves the array as
        // it is.
        if (this.buffer.length < i) {
            char[] cArr = this.buffer;
            // Doubling keeps repeated growth cheap, and i itself is used when even double is too
            // short, so length 8 becomes 16 for i=10 but 20 for i=20.
            int iLength = cArr.length * 2;
            if (i >= iLength) {
                iLength = i;
            }
            this.buffer = Arrays.copyOf(cArr, iLength);
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
