/*
 * Growable int array used as a stack, with single pushes, grouped pushes of three or four values
 * and an in-place quicksort over three-int records. size is the next free index, and data doubles
 * in length when it runs out of room.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack(int i) {
        this.data = new int[i];
    }

    public IntStack() {
        this.data = new int[10];
    }

    /**
     * There is no empty check: on an empty stack size becomes -1 and the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop() {
        int i = this.size - 1;
        this.size = i;
        return this.data[i];
    }

    public final int peekOr(int i) {
        int i2 = this.size;
        return i2 > 0 ? this.data[i2 - 1] : i;
    }

    public final void push(int i) {
        int[] iArr = this.data;
        if (this.size >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        iArr[i2] = i;
    }

    /**
     * Stores the first two values offset by the third, then the third itself, so pushTriple(3, 4,
     * 10) writes 13, 14 and 10. The >= check grows the array even when the record would just fit.
     */
    public final void pushTriple(int i, int i2, int i3) {
        int i4 = this.size;
        int[] iArr = this.data;
        int i5 = i4 + 3;
        if (i5 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i4] = i + i3;
        iArr[i4 + 1] = i2 + i3;
        iArr[i4 + 2] = i3;
        this.size = i5;
    }

    public final void pushQuad(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int[] iArr = this.data;
        int i6 = i5 + 4;
        if (i6 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        iArr[i5] = i;
        iArr[i5 + 1] = i2;
        iArr[i5 + 2] = i3;
        iArr[i5 + 3] = i4;
        this.size = i6;
    }

    // 对 [i, i2] 区间内的三元组按第一、第二个值做快速排序，i2 为枢轴三元组的起点
    public final void sortTriples(int i, int i2) {
        if (i < i2) {
            // Lomuto partition that steps by three. i3 marks the last triple not greater than the
            // pivot at i2, compared by first value and then by second. The pivot is then swapped
            // to i3 + 3, and each side is sorted recursively. Both bounds are start indexes of
            // triples.
            int i3 = i - 3;
            for (int i4 = i; i4 < i2; i4 += 3) {
                int[] iArr = this.data;
                int i5 = iArr[i4];
                int i6 = iArr[i2];
                if (i5 < i6 || (i5 == i6 && iArr[i4 + 1] <= iArr[i2 + 1])) {
                    i3 += 3;
                    swapTriples(i3, i4);
                }
            }
            swapTriples(i3 + 3, i2);
            sortTriples(i, i3);
            sortTriples(i3 + 6, i2);
        }
    }

    public final void swapTriples(int i, int i2) {
        int[] iArr = this.data;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }
}
