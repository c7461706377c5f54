/*
 * One Comparator whose kind field chooses among many unrelated orderings. Each ordering casts both
 * arguments to the type it expects, so passing the wrong type throws ClassCastException.
 * Descending orders are made by comparing b with a instead of a with b. The five static instances
 * cover kinds 0 to 4; any other kind needs the constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity;
import com.lantatro.streama.core.source.SourceInstance;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiComparator implements Comparator {
    public static final MultiComparator FOCUS_ORDER;
    public static final MultiComparator BOUNDS_ASC;
    public static final MultiComparator DEPTH_ORDER;
    public static final MultiComparator BOUNDS_DESC;
    public static final MultiComparator VERTICAL_ORDER;
    /**
     * Picks the branch in compare; any value that is not a listed case, including negatives, uses
     * the default branch.
     */
    public final int kind;

    static {
        FOCUS_ORDER = new MultiComparator(0);
        BOUNDS_ASC = new MultiComparator(1);
        DEPTH_ORDER = new MultiComparator(2);
        BOUNDS_DESC = new MultiComparator(3);
        VERTICAL_ORDER = new MultiComparator(4);
    }

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                zd2 focusA = (zd2) a;
                zd2 focusB = (zd2) b;
                // If both nodes are placed, their ancestor chains decide. If only one is placed,
                // that one sorts first. If neither is placed, they compare equal.
                if (ServerUiHelpers.isPlacedOnScreen(focusA) && ServerUiHelpers.isPlacedOnScreen(focusB)) {
                    CompositionTag tagA = Objects2.getTag(focusA);
                    CompositionTag tagB = Objects2.getTag(focusB);
                    if (!Intrinsics.areEqual(tagA, tagB)) {
                        // Ancestor chains, ordered from the root down to the node itself
                        Object[] ancestorsA = new CompositionTag[16];
                        int sizeA = 0;
                        // Each tag is put at index 0 and the earlier ones shift right, so the root
                        // ends up first and the node itself last. When the array is full it grows
                        // to double size, so the 17th tag grows 16 slots to 32.
                        for (; tagA != null; tagA = tagA.getParent()) {
                            int newSize = sizeA + 1;
                            if (ancestorsA.length < newSize) {
                                int length = ancestorsA.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(ancestorsA, 0, grown, 0, length);
                                ancestorsA = grown;
                            }
                            if (sizeA != 0) {
                                System.arraycopy(ancestorsA, 0, ancestorsA, 1, sizeA);
                            }
                            ancestorsA[0] = tagA;
                            sizeA++;
                        }
                        Object[] ancestorsB = new CompositionTag[16];
                        int sizeB = 0;
                        for (; tagB != null; tagB = tagB.getParent()) {
                            int newSize = sizeB + 1;
                            if (ancestorsB.length < newSize) {
                                int length = ancestorsB.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(ancestorsB, 0, grown, 0, length);
                                ancestorsB = grown;
                            }
                            if (sizeB != 0) {
                                System.arraycopy(ancestorsB, 0, ancestorsB, 1, sizeB);
                            }
                            ancestorsB[0] = tagB;
                            sizeB++;
                        }
                        // The walk only covers the length of the shorter chain and stops at the
                        // first index where the chains differ. For chains [R, X, A] and [R, Y],
                        // index 1 differs, so the place orders of X and Y decide the result.
                        int last = Math.min(sizeA - 1, sizeB - 1);
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(ancestorsA[index], ancestorsB[index])) {
                                    return Intrinsics.compare(((CompositionTag) ancestorsA[index]).getPlaceOrder(), ((CompositionTag) ancestorsB[index]).getPlaceOrder());
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached only when one tag is null or one chain is a whole prefix of the
                        // other, so no differing ancestor exists.
                        MultiFunctionAdapter.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (ServerUiHelpers.isPlacedOnScreen(focusA)) {
                        return -1;
                    }
                    if (ServerUiHelpers.isPlacedOnScreen(focusB)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                Bounds boundsA = ((BoundedNode) a).getBounds();
                Bounds boundsB = ((BoundedNode) b).getBounds();
                // Ascending by left, then top, then height, then width; a float tie moves on to
                // the next key.
                int result = Float.compare(boundsA.left, boundsB.left);
                if (result == 0) {
                    result = Float.compare(boundsA.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(boundsA.height, boundsB.height);
                        if (result == 0) {
                            result = Float.compare(boundsA.width, boundsB.width);
                        }
                    }
                }
                return result;
            }
            case 2: {
                CompositionTag tagA = (CompositionTag) a;
                CompositionTag tagB = (CompositionTag) b;
                // Order is descending (tagB before tagA); equal orders fall back to hashCode so
                // distinct tags seldom tie.
                int result = Intrinsics.compare(tagB.order, tagA.order);
                return result == 0 ? Intrinsics.compare(tagA.hashCode(), tagB.hashCode()) : result;
            }
            case 3: {
                Bounds boundsA = ((BoundedNode) a).getBounds();
                Bounds boundsB = ((BoundedNode) b).getBounds();
                // Width descending, then top and height ascending, then left descending.
                int result = Float.compare(boundsB.width, boundsA.width);
                if (result == 0) {
                    result = Float.compare(boundsA.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(boundsA.height, boundsB.height);
                        if (result == 0) {
                            result = Float.compare(boundsB.left, boundsA.left);
                        }
                    }
                }
                return result;
            }
            case 4: {
                Pair3 pairA = (Pair3) a;
                Pair3 pairB = (Pair3) b;
                // Ascending top of each pair's first Bounds, with height as the tiebreak.
                int result = Float.compare(((Bounds) pairA.first).top, ((Bounds) pairB.first).top);
                return result == 0 ? Float.compare(((Bounds) pairA.first).height, ((Bounds) pairB.first).height) : result;
            }
            case 5:
                return ComparisonsKt.compareValues(((Field) a).getName(), ((Field) b).getName());
            case 6:
                // Kinds 6 and 7 order the same way, ascending by streamIndex.
                return Integer.valueOf(((EmbyLineEntity) a).streamIndex).compareTo(((EmbyLineEntity) b).streamIndex);
            case 7:
                return Integer.valueOf(((EmbyLineEntity) a).streamIndex).compareTo(((EmbyLineEntity) b).streamIndex);
            case 8:
                // Kinds 8 and 9 both order ascending by rank.
                return Integer.valueOf(((RankedItem) a).rank).compareTo(((RankedItem) b).rank);
            case 9:
                return Integer.valueOf(((RankedItem) a).rank).compareTo(((RankedItem) b).rank);
            case 10: {
                // Subtitle files: .srt first, then .ass, .ssa and anything else
                Locale locale = Locale.ROOT;
                // Names are lowercased with the ROOT locale before the suffix test, so "Movie.SRT"
                // ranks 4. Ranks are compared b to a, so higher ranks come first, and two files
                // with the same extension compare equal.
                String nameB = ((String) ((Pair3) b).first).toLowerCase(locale);
                Integer rankB = StringsKt.endsWith(nameB, ".srt", false) ? 4
                        : StringsKt.endsWith(nameB, ".ass", false) ? 3 : StringsKt.endsWith(nameB, ".ssa", false) ? 2 : 1;
                String nameA = ((String) ((Pair3) a).first).toLowerCase(locale);
                int rankA = StringsKt.endsWith(nameA, ".srt", false) ? 4
                        : StringsKt.endsWith(nameA, ".ass", false) ? 3 : StringsKt.endsWith(nameA, ".ssa", false) ? 2 : 1;
                return rankB.compareTo(rankA);
            }
            case 11: {
                String first = (String) a;
                String second = (String) b;
                int min = Math.min(first.length(), second.length());
                // The first four characters are not compared
                int index = 4;
                while (index < min) {
                    char charA = first.charAt(index);
                    char charB = second.charAt(index);
                    if (charA == charB) {
                        index++;
                        continue;
                    }
                    if (Intrinsics.compare(charA, charB) < 0) {
                        return -1;
                    }
                    return 1;
                }
                // Every compared character matched, so the shorter string sorts first.
                int lengthA = first.length();
                int lengthB = second.length();
                if (lengthA == lengthB) {
                    return 0;
                }
                if (lengthA < lengthB) {
                    return -1;
                }
                return 1;
            }
            case 12:
                // Ascending sortOrder.
                return Integer.valueOf(((SourceInstance) a).sortOrder).compareTo(((SourceInstance) b).sortOrder);
            case 13:
                // Second components are compared in descending order. Kotlin's compareValues
                // treats null as smaller than any value, so under this reversal nulls sort last.
                return ComparisonsKt.compareValues((Comparable) ((Pair3) b).second, (Comparable) ((Pair3) a).second);
            case 14:
                // Kinds 14 and 16 both order ascending by time.
                return Long.valueOf(((TimedEntry) a).time).compareTo(((TimedEntry) b).time);
            case 15:
                // Double second component, largest first, with nulls last as in kind 13.
                return ComparisonsKt.compareValues((Double) ((Pair3) b).second, (Double) ((Pair3) a).second);
            case 16:
                return Long.valueOf(((TimedEntry) a).time).compareTo(((TimedEntry) b).time);
            case 17: {
                LinkedPair pairA = (LinkedPair) a;
                // Pairs whose left and right keys are equal count as 0 and mismatched pairs as 1,
                // so matching pairs sort first.
                Integer mismatchA = !Intrinsics.areEqual(pairA.left.key, pairA.right.key) ? 1 : 0;
                LinkedPair pairB = (LinkedPair) b;
                return mismatchA.compareTo(!Intrinsics.areEqual(pairB.left.key, pairB.right.key) ? 1 : 0);
            }
            case 18:
                // Highest score first.
                return Double.valueOf(((Scored) b).score).compareTo(((Scored) a).score);
            case 19: {
                CompositionTag tagA = (CompositionTag) a;
                CompositionTag tagB = (CompositionTag) b;
                // Same as kind 2 but with order ascending.
                int result = Intrinsics.compare(tagA.order, tagB.order);
                return result == 0 ? Intrinsics.compare(tagA.hashCode(), tagB.hashCode()) : result;
            }
            case 20:
                // Compares b's updatedAt with a's, so larger values sort first.
                return ((Comparable) ((PlaybackProgressEntity) b).updatedAt).compareTo((Object) ((PlaybackProgressEntity) a).updatedAt);
            case 21:
                // Kinds 21 and 22 both put isDefault true ahead of false, because true is greater
                // than false and the comparison is reversed.
                return Boolean.valueOf(((MediaStreamInfo) b).isDefault).compareTo(((MediaStreamInfo) a).isDefault);
            case 22:
                return Boolean.valueOf(((MediaStreamInfo) b).isDefault).compareTo(((MediaStreamInfo) a).isDefault);
            case 23:
            case 24:
            case 25: {
                // Streams without an index go last
                Integer indexA = ((MediaStreamInfo) a).index;
                // Kinds 23 to 25 share this order. Index 2 against a null index compares 2 with
                // Integer.MAX_VALUE and returns -1.
                Integer valueA = indexA != null ? indexA.intValue() : Integer.MAX_VALUE;
                Integer indexB = ((MediaStreamInfo) b).index;
                return valueA.compareTo(indexB != null ? indexB.intValue() : Integer.MAX_VALUE);
            }
            case 26: {
                // All entries rank equally
                PlainEntry entryA = (PlainEntry) a;
                PlainEntry entryB = (PlainEntry) b;
                // The casts still run, so an argument of another type throws even though the
                // result is constant.
                return 0;
            }
            case 27: {
                // Position of each key in the known option list; unknown keys go last
                String keyA = (String) a;
                OptionList options = NamedOption.ALL;
                // Each call scans NamedOption.ALL from the start for both keys, so the cost grows
                // with the list size. A key found third gets rank 2; two unknown keys both rank
                // Integer.MAX_VALUE and compare equal.
                OptionIterator iteratorA = new OptionIterator(options, 0);
                int positionA = 0;
                while (true) {
                    if (!iteratorA.hasNext()) {
                        positionA = -1;
                        break;
                    }
                    if (((NamedOption) iteratorA.next()).key.equals(keyA)) {
                        break;
                    }
                    positionA++;
                }
                Integer rankA = positionA < 0 ? Integer.MAX_VALUE : positionA;
                String keyB = (String) b;
                OptionIterator iteratorB = new OptionIterator(options, 0);
                int positionB = -1;
                int count = 0;
                while (iteratorB.hasNext()) {
                    if (((NamedOption) iteratorB.next()).key.equals(keyB)) {
                        positionB = count;
                        break;
                    }
                    count++;
                }
                return rankA.compareTo(positionB >= 0 ? positionB : Integer.MAX_VALUE);
            }
            case 28: {
                ScrollAnchorState stateA = (ScrollAnchorState) a;
                ScrollAnchorState stateB = (ScrollAnchorState) b;
                RecyclerView containerA = stateA.scrollingContainer;
                // A state with a scrolling container sorts before one without. When both have one
                // or neither does, an active scroll sorts first. After that, larger scrollDelta
                // comes first, then smaller scrollDirection.
                if ((containerA == null) != (stateB.scrollingContainer == null)) {
                    if (containerA != null) {
                        return -1;
                    }
                } else {
                    boolean activeA = stateA.hasActiveScroll;
                    if (activeA == stateB.hasActiveScroll) {
                        int result = stateB.scrollDelta - stateA.scrollDelta;
                        if (result != 0) {
                            return result;
                        }
                        result = stateA.scrollDirection - stateB.scrollDirection;
                        if (result != 0) {
                            return result;
                        }
                        return 0;
                    }
                    if (activeA) {
                        return -1;
                    }
                }
                return 1;
            }
            default:
                // Ascending by the type index of the CalendarSource each PositionHolder holds.
                return Integer.valueOf(ServerUiHelpers.getTypeIndex((CalendarSource) ((PositionHolder) a).value)).compareTo(ServerUiHelpers.getTypeIndex((CalendarSource) ((PositionHolder) b).value));
        }
    }
}
