/*
 * Copies every element of one list onto the end of another and leaves the target as it was if any
 * element is null. Before copying it reserves room in the target: an ArrayList is asked to ensure
 * capacity, and a GrowableObjectList has its backing array resized directly. If a null element is
 * found, everything appended so far is removed before the failure is reported.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractListAppender {

    protected transient int cachedSize;

    public static void addAllChecked(
            ArrayList originalList, List newList) {
        Charset charset = InternalUtils.UTF_8;

        int addedCount = originalList.size();
        if (newList instanceof ArrayList) {
            ((ArrayList) newList)
                    .ensureCapacity(newList.size() + addedCount);
        } else if (newList instanceof GrowableObjectList) {
            GrowableObjectList growable = (GrowableObjectList) newList;
            int required = growable.count + addedCount;
            int length = growable.elements.length;
            if (required > length) {
                // The target needs count plus the number of incoming elements. For example, with
                // length 4 and required 20, the length grows 4 to 10 to 16 to 25, because every
                // step is at least 10.
                if (length != 0) {
                    // grow by half until the required size fits
                    for (; length < required; length = Math.max(length * 3 / 2 + 1, 10)) {}
                    growable.elements = Arrays.copyOf(growable.elements, length);
                } else {
                    // An empty backing array jumps straight to the required size, with a floor of
                    // 10.
                    growable.elements = new Object[Math.max(required, 10)];
                }
            }
        }

        int oldSize = newList.size();
        int i = 0;
        for (int listSize = originalList.size(); i < listSize; i++) {
            Object value = originalList.get(i);
            if (value == null) {
                // Each add appends one element, so this equals i, the index of the null element in
                // the source.
                int writtenElements = newList.size() - oldSize;

                int containerLength = String.valueOf(writtenElements).length();
                // The capacity of 26 is the length of the fixed text: "Element at index " is 17
                // characters and " is null." is 9.
                StringBuilder sb = new StringBuilder(containerLength + 26);
                sb.append("Element at index ").append(writtenElements)
                    .append(" is null.");
                String errorMessage = sb.toString();

                // Removing from the end backwards takes the target back to exactly oldSize, so the
                // call has no partial effect.
                for (int j = newList.size() - 1; j >= oldSize; j--) {
                    newList.remove(j);
                }
                // If Failures.nullPointer returns instead of throwing, the method still stops here
                // with the target rolled back.
                Failures.nullPointer(errorMessage);
                return;
            }

            newList.add(value);
        }
    }

    public abstract int getSerializedSize();

    public abstract int getSerializedSizeFor(SizingSchema schema);
}
