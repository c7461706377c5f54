package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.ArraysKt;

/// Immutable set of long values.
public final class LongBitSet implements Iterable<Long>, KMappedMarker {
    /**
     * Shared empty instance. union and andNot check for it by identity, so an empty set built any
     * other way takes their slower paths.
     */
    public static final LongBitSet EMPTY = new LongBitSet(null, 0L, 0L, 0L);

    /**
     * add and remove only put numbers below offset here. The array is kept ascending so
     * binarySearch works, and it is null rather than empty when there are none.
     */
    public final long[] overflow;
    public final long upperBits;
    public final long lowerBits;
    /**
     * The bit window covers offset to offset + 127: lowerBits holds 0..63 and upperBits holds
     * 64..127.
     */
    public final long offset;

    /// Creates a new LongBitSet holding all numbers matching set bit positions in the
    /// specified long numbers.
    ///
    /// @param offset representing the bit position zero
    /// @param lowerBits Long holding state for 64 long numbers above and including offset
    /// @param upperBits Long holding state of 64 long numbers above and including offset + 64
    /// @param overflow Optional Long array holding state of longs below offset or above offset + 127.
    public LongBitSet(long[] overflow, long upperBits, long lowerBits, long offset) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.offset = offset;
        this.overflow = overflow;
    }

    /// Creates a new LongBitSet holding the numbers of this instance that are not in the
    /// specified one.
    ///
    /// @param other the LongBitSet whose numbers are removed.
    /// @return the difference result.
    public LongBitSet andNot(LongBitSet other) {
        // Removing from the empty set, or removing the empty set, changes nothing.
        if (other == EMPTY || this == EMPTY) return this;
        long otherOffset = other.offset;
        long offset = this.offset;
        long[] otherOverflow = other.overflow;
        long[] overflow = this.overflow;
        long otherLowerBits = other.lowerBits;
        long lowerBits = this.lowerBits;
        long otherUpperBits = other.upperBits;
        long upperBits = this.upperBits;
        // The fast path needs the very same overflow array reference, not just equal contents. It
        // then only has to clear bits word by word and drop the shared overflow numbers.
        if (otherOffset == offset && otherOverflow == overflow) {
            return new LongBitSet(null, upperBits & ~otherUpperBits, lowerBits & ~otherLowerBits, offset);
        } else {
            // Slow path: removes each of other's numbers one at a time, so the cost grows with the
            // size of other.
            LongBitSet longBitSet = this;
            if (otherOverflow != null) {
                for (long o: otherOverflow) {
                    longBitSet = longBitSet.remove(o);
                }
            }
            if (otherLowerBits != 0L) {
                for (int i = 0; i < 64; i++) {
                    long mask = 1L << i;
                    if ((otherLowerBits & mask) != 0L) {
                        longBitSet = longBitSet.remove(i + otherOffset);
                    }
                }
            }
            if (otherUpperBits != 0L) {
                for (int i1 = 0; i1 < 64; i1++) {
                    long mask = 1L << i1;
                    if ((otherUpperBits & mask) != 0L) {
                        longBitSet = longBitSet.remove(i1 + otherOffset + 64L);
                    }
                }
            }
            return longBitSet;
        }
    }

    /// Creates a new LongBitSet by removing the specified number. Returns the current
    /// instance if number is not currently in set
    ///
    /// @param number the number to remove.
    /// @return this instance or a new LongBitSet.
    public LongBitSet remove(long number) {
        long index = number - offset;
        // Index 0..63 maps to lowerBits and 64..127 to upperBits.
        if (SharedHelpers.compareLongs(index, 0L) >= 0 && SharedHelpers.compareLongs(index, 64L) < 0) {
            long mask = 1L << (int) index;
            long lowerBits = this.lowerBits;
            if ((lowerBits & mask) != 0L) {
                long offset = this.offset;
                return new LongBitSet(overflow, this.upperBits, lowerBits & ~mask, offset);
            }
        } else if (SharedHelpers.compareLongs(index, 64L) >= 0 && SharedHelpers.compareLongs(index, 128L) < 0) {
            // Shift binds looser than minus, so this is 1L << (index - 64). For example, index 70
            // gives bit 6.
            long mask = 1L << (int) index - 64;
            long upperBits = this.upperBits;
            if ((upperBits & mask) != 0L) {
                long offset = this.offset;
                return new LongBitSet(overflow, upperBits & ~mask, this.lowerBits, offset);
            }
        } else if (SharedHelpers.compareLongs(index, 0L) >= 0) {
            return this;
        } else {
            // A number below offset can only be in the sorted overflow.
            long[] overflow = this.overflow;
            if (overflow == null) return this;
            int i = SortedLongArrays.binarySearch(overflow, number);
            if (i < 0) return this;
            int length = overflow.length;
            int newSize = length - 1;
            long[] newOverflow = null;
            // Removing the last overflow entry leaves overflow null, matching the null checks in
            // contains and add.
            if (newSize != 0) {
                newOverflow = new long[newSize];
                // Copy the entries before i, then the entries after i down by one. Removing 5 from
                // [3, 5, 9] gives [3, 9].
                if (i > 0) {
                    ArraysKt.copyInto(overflow, newOverflow, 0, 0, i);
                }
                if (i < newSize) {
                    ArraysKt.copyInto(overflow, newOverflow, i, i + 1, length);
                }
            }
            return new LongBitSet(newOverflow, this.upperBits, this.lowerBits, this.offset);
        }
        return this;
    }

    /// Returns true if the specified number is stored in the set.
    ///
    /// @param number the number to look up.
    /// @return true if number is stored in the set.
    public boolean contains(long number) {
        long diff = number - offset;
        if (SharedHelpers.compareLongs(diff, 0L) >= 0 && SharedHelpers.compareLongs(diff, 64L) < 0) {
            return ((1L << (int) diff) & lowerBits) != 0L;
        } else if (SharedHelpers.compareLongs(diff, 64L) >= 0 && SharedHelpers.compareLongs(diff, 128L) < 0) {
            return ((1L << ((int) diff - 64)) & upperBits) != 0L;
        } else if (SharedHelpers.compareLongs(diff, 0L) > 0) {
            return false;
        } else {
            long[] overflow = this.overflow;
            return overflow != null && SortedLongArrays.binarySearch(overflow, number) >= 0;
        }
    }

    /// Creates a new LongBitSet holding the union of this instance and the specified one.
    ///
    /// @param other the other LongBitSet to take union with.
    /// @return the union result.
    public LongBitSet union(LongBitSet other) {
        // EMPTY is recognised by identity only.
        if (other == EMPTY) return this;
        if (this == EMPTY) return other;
        long otherOffset = other.offset;
        long offset = this.offset;
        long[] otherOverflow = other.overflow;
        long[] overflow = this.overflow;
        long otherLowerBits = other.lowerBits;
        long lowerBits = this.lowerBits;
        long otherUpperBits = other.upperBits;
        long upperBits = this.upperBits;
        // With the same offset and the same overflow array, a word-wise OR is enough.
        if (otherOffset == offset && otherOverflow == overflow) {
            return new LongBitSet(overflow, upperBits | otherUpperBits, lowerBits | otherLowerBits, offset);
        } else if (overflow == null) {
            LongBitSet longBitSet = other;
            if (overflow != null) {
                for (long o: overflow) {
                    longBitSet = longBitSet.add(o);
                }
            }
            long o = offset;
            if (lowerBits != 0L) {
                for (int i = 0; i < 64; i++) {
                    long mask = 1L << i;
                    if ((lowerBits & mask) != 0L) {
                        longBitSet = longBitSet.add(i + o);
                    }
                }
            }
            if (upperBits != 0L) {
                for (int i1 = 0; i1 < 64; i1++) {
                    long mask = 1L << i1;
                    if ((upperBits & mask) != 0L) {
                        longBitSet = longBitSet.add(i1 + o + 64L);
                    }
                }
            }
            return longBitSet;
        } else {
            // Otherwise every number of other is added into this instance.
            LongBitSet longBitSet = this;
            if (otherOverflow != null) {
                for (long o: otherOverflow) {
                    longBitSet = longBitSet.add(o);
                }
            }
            if (otherLowerBits != 0L) {
                for (int i = 0; i < 64; i++) {
                    long mask = 1L << i;
                    if ((otherLowerBits & mask) != 0L) {
                        longBitSet = longBitSet.add(i + otherOffset);
                    }
                }
            }
            if (otherUpperBits != 0L) {
                for (int i1 = 0; i1 < 64; i1++) {
                    long mask = 1L << i1;
                    if ((otherUpperBits & mask) != 0L) {
                        longBitSet = longBitSet.add(i1 + otherOffset + 64L);
                    }
                }
            }
            return longBitSet;
        }
    }

    /// Creates a new LongBitSet by adding the specified number. Returns the current
    /// instance if number is already in set.
    ///
    /// Note that there is no restriction to the number that can be added to the set.
    /// The set may allocate in excess of 128 bits of storage to maintain numbers above
    /// or below the specified range.
    ///
    /// @param number the number to add.
    /// @return this instance or a new LongBitSet.
    public LongBitSet add(long number) {
        long newOffset;
        long[] newOverflow;
        long remainingLowerBits;
        long remainingUpperBits;
        long offset = this.offset;
        long index = number - offset;
        long lowerBits = this.lowerBits;
        // Setting an unset bit in the current window returns a copy. A bit that is already set
        // falls through to return this.
        if (SharedHelpers.compareLongs(index, 0L) >= 0 && SharedHelpers.compareLongs(index, 64L) < 0) {
            long mask = 1L << (int) index;
            if ((lowerBits & mask) == 0L) {
                long offset2 = this.offset;
                return new LongBitSet(overflow, this.upperBits, lowerBits | mask, offset2);
            }
        } else {
            long upperBits = this.upperBits;
            if (SharedHelpers.compareLongs(index, 64L) >= 0 && SharedHelpers.compareLongs(index, 128L) < 0) {
                long mask = 1L << ((int) index - 64);
                if ((upperBits & mask) == 0L) {
                    long offset3 = this.offset;
                    return new LongBitSet(overflow, upperBits | mask, this.lowerBits, offset3);
                }
            } else {
                long[] overflow2 = this.overflow;
                // The number lies above the window, so the window is moved up before the number is
                // added.
                if (SharedHelpers.compareLongs(index, 128L) >= 0) {
                    if (!contains(number)) {
                        // The target offset is a multiple of 64 near the number. For example,
                        // number 300 gives (301 / 64) * 64 = 256, putting 300 at index 44 of the
                        // new window.
                        long blockIndex = (number + 1) / 64L;
                        long newOffset0 = 64 * blockIndex;
                        // Number Long.MAX_VALUE wraps number + 1 negative. Clamping keeps the
                        // 128-bit window just below Long.MAX_VALUE, so MAX_VALUE lands at index
                        // 127.
                        if (SharedHelpers.compareLongs(newOffset0, 0L) < 0) newOffset0 = Long.MAX_VALUE - 127L;
                        LongListBuilder listBuilder = null;
                        // Shift the 64-bit words up, moving the numbers that fall out of them into the overflow.
                        while (true) {
                            // Once the target is reached, the current words stay as the window.
                            if (SharedHelpers.compareLongs(offset, newOffset0) >= 0) {
                                remainingLowerBits = lowerBits;
                                remainingUpperBits = upperBits;
                                newOffset = offset;
                                break;
                            }
                            // Each appended value is at least the old offset, so it is greater
                            // than every existing overflow entry. Appending in bit order therefore
                            // keeps the ascending order binarySearch needs.
                            if (lowerBits != 0L) {
                                if (listBuilder == null) {
                                    listBuilder = new LongListBuilder(overflow2);
                                }
                                for (int i = 0; i < 64; i++) {
                                    long mask = 1L << i;
                                    if ((lowerBits & mask) != 0L) {
                                        ((GrowableLongList) listBuilder.list).add(offset + i);
                                    }
                                }
                            }
                            // With the upper word empty, there is nothing left to slide, so the
                            // window can jump straight to the target offset.
                            if (upperBits == 0L) {
                                newOffset = newOffset0;
                                remainingUpperBits = upperBits;
                                remainingLowerBits = 0L;
                                break;
                            }
                            // Slide by one word: upper becomes lower.
                            offset += 64L;
                            lowerBits = upperBits;
                            upperBits = 0L;
                        }
                        if (listBuilder != null) {
                            GrowableLongList list = (GrowableLongList) listBuilder.list;
                            int size = list.size;
                            if (size == 0) {
                                newOverflow = null;
                            } else {
                                newOverflow = new long[size];
                                long[] content = list.content;
                                for (int i = 0; i < size; i++) {
                                    newOverflow[i] = content[i];
                                }
                            }
                            // An empty list keeps the existing overflow array unchanged.
                            if (newOverflow == null) {
                                newOverflow = overflow2;
                            }
                        } else {
                            newOverflow = overflow2;
                        }
                        // After the shift the number falls inside the window or just below it, so
                        // this recursive add ends in one of the other branches.
                        return new LongBitSet(newOverflow, remainingUpperBits, remainingLowerBits, newOffset).add(number);
                    }
                } else if (overflow2 == null) {
                    // This is the first number below offset, so overflow gets a one-element array.
                    return new LongBitSet(new long[]{number}, this.upperBits, this.lowerBits, this.offset);
                } else {
                    // A miss gives -(insertion point) - 1. For example, adding 5 to [2, 8] gives i
                    // = -2 and index2 = 1, producing [2, 5, 8]. A hit falls through to return
                    // this.
                    int i = SortedLongArrays.binarySearch(overflow2, number);
                    if (i < 0) {
                        int index2 = -(i + 1);
                        long[] newOverflow2 = new long[overflow2.length + 1];
                        ArraysKt.copyInto(overflow2, newOverflow2, 0, 0, index2);
                        ArraysKt.copyInto(overflow2, newOverflow2, index2 + 1, index2, overflow2.length);
                        newOverflow2[index2] = number;
                        long lowerBits2 = this.lowerBits;
                        long offset4 = this.offset;
                        return new LongBitSet(newOverflow2, this.upperBits, lowerBits2, offset4);
                    }
                }
            }
        }
        return this;
    }

    /// A bit iterator for the LongBitSet class.
    @Override
    public Iterator<Long> iterator() {
        return Sequence2.iterator(new BitPrefetchLambda(this, null));
    }

    /// Returns a String representation the LongBitSet.
    @Override
    public String toString() {
        // The output looks like the Object.toString identity string followed by " [a, b, ...]" in
        // iteration order.
        String objectString = super.toString();
        Iterable iterable = this;
        Collection arrayList = new ArrayList(CollectionsUi.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            arrayList.add(String.valueOf(((Number) item).longValue()));
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int count = 0;
        for (Object element : arrayList) {
            count++;
            if (count > 1) {
                sb.append((CharSequence) ", ");
            }
            boolean isCharSequence = element == null || element instanceof CharSequence;
            if (isCharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) element.toString());
            }
        }
        sb.append((CharSequence) "");
        return objectString + " [" + sb.toString() + "]";
    }
}
