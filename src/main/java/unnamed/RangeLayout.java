/*
 * Orders semantics nodes for traversal. collectLeaves walks the tree and gathers nodes that pass
 * both filters. A node whose hiddenKey value is true is treated as a group, and its subtree is
 * ordered separately by mergeRanges and stored under its id. mergeRanges sorts leaves into rows of
 * overlapping vertical ranges, orders the rows and then each row by reading direction, re-sorts
 * the result, and splices each group's ordered members in after the group node, or in its place.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class RangeLayout {
    /**
     * Index 0 sorts by bounds descending and index 1 ascending. mergeRanges picks index 0 for
     * right-to-left layouts and index 1 otherwise.
     */
    public static final Comparator[] COMPARATORS;
    public static final DefaultRangeComparator DEFAULT_SPEC;

    static {
        Comparator[] comparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            MultiComparator sortKey = i == 0 ? MultiComparator.BOUNDS_DESC : MultiComparator.BOUNDS_ASC;
            ComparatorAdapter adapter = new ComparatorAdapter(sortKey, 1);
            comparators[i] = new ComparatorWithFlag(adapter, 24);
        }
        COMPARATORS = comparators;
        DEFAULT_SPEC = new DefaultRangeComparator(24);
    }

    /**
     * The order of recursion matters: leaves are appended in tree order, and groups stop the
     * descent.
     */
    public static final void collectLeaves(Positioned positioned, ArrayList arrayList, ItemFilter semanticsSelector, SettingsLabelFormatter semanticsSelector2, IntKeyedMap intObjectMap) {
        NodeSemantics semanticsConfiguration = positioned.semantics;
        NodeSemanticsKey key = NodeSemanticsKeys.hiddenKey;
        Object value = semanticsConfiguration.values.get(key);
        // A missing value counts as not a group.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        // A group is added when the first selector accepts it. Any other node also needs the
        // second selector to accept it.
        if ((isGroup || (Boolean) semanticsSelector2.invoke(positioned)) && (Boolean) semanticsSelector.invoke(positioned)) {
            arrayList.add(positioned);
        }
        if (isGroup) {
            // Groups are ordered on their own and spliced in later by id.
            intObjectMap.put(positioned.id, mergeRanges(positioned, semanticsSelector, semanticsSelector2, Positioned.childrenOf(7, positioned)));
            return;
        }
        List children;
        List childList = children = Positioned.childrenOf(7, positioned);
        int size = ((Collection) children).size();
        for (int index = 0; index < size; index++) {
            collectLeaves((Positioned) childList.get(index), arrayList, semanticsSelector, semanticsSelector2, intObjectMap);
        }
    }

    public static final ArrayList mergeRanges(Positioned positioned, ItemFilter selector, SettingsLabelFormatter predicate, List children) {
        IntKeyedMap emptyMap = IntKeyedMaps.EMPTY;
        IntKeyedMap subMap = new IntKeyedMap();
        ArrayList leaves = new ArrayList<>();
        int childCount = ((Collection) children).size();
        for (int index = 0; index < childCount; index++) {
            collectLeaves((Positioned) children.get(index), leaves, selector, predicate, subMap);
        }
        // The direction is stored as 0 or 1 so it can be flipped with XOR when picking a
        // comparator.
        int rtl = positioned.layout.direction == ReadingDirection.Rtl ? 1 : 0;
        // Rows of leaves whose vertical ranges overlap.
        ArrayList rows = new ArrayList<>(leaves.size() / 2);
        int lastIndex = leaves.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                Positioned item = (Positioned) leaves.get(index);
                placed: {
                    // The first leaf always starts a row. A later leaf joins the first existing
                    // row whose range overlaps its own, or else starts a new row.
                    if (index != 0) {
                        float top = item.bounds().top;
                        float bottom = item.bounds().bottom;
                        int emptyRange = top >= bottom ? 1 : 0;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int rowIndex = 0;
                            while (true) {
                                BoundsF rowBounds = (BoundsF) ((Pair) rows.get(rowIndex)).getFirst();
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // Overlap is strict and needs two non-empty ranges. A leaf whose
                                // top is not above its bottom always starts its own row.
                                if (emptyRange == 0 && (rowTop >= rowBottom ? 1 : 0) == 0 && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row's vertical range shrinks to the intersection. For
                                    // example, a row from 0 to 10 that takes a leaf from 5 to 20
                                    // becomes 5 to 10, and a later leaf from 10 to 15 no longer
                                    // overlaps it.
                                    BoundsF merged = new BoundsF(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top),
                                            Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    rows.set(rowIndex, new Pair(merged, ((Pair) rows.get(rowIndex)).getSecond()));
                                    ((List) ((Pair) rows.get(rowIndex)).getSecond()).add(item);
                                    break placed;
                                }
                                if (rowIndex == lastRow) {
                                    break;
                                }
                                rowIndex++;
                            }
                        }
                    }
                    BoundsF bounds = item.bounds();
                    rows.add(new Pair(bounds, CollectionBuilders.mutableListOf(new Positioned[]{item})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Rows are ordered first, and only then are the leaves inside each row ordered
        // horizontally.
        ListSorting.sortWith(MultiComparator.SUBTITLE_ORDER, rows);
        ArrayList ordered = new ArrayList<>();
        Comparator comparator = RangeLayout.COMPARATORS[rtl ^ 1];
        int rowCount = rows.size();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            Pair row = (Pair) rows.get(rowIndex);
            ListSorting.sortWith(comparator, (List) row.getSecond());
            ordered.addAll((Collection) row.getSecond());
        }
        // The concatenated list gets one more pass with the keyed comparator before groups are
        // spliced in.
        ListSorting.sortWith(new KeyedComparator(12), ordered);
        int startIndex = 0;
        while (startIndex <= ordered.size() - 1) {
            // Only group nodes have a list in the map.
            List subList = (List) subMap.get(((Positioned) ordered.get(startIndex)).id);
            if (subList != null) {
                // A group the predicate rejects is removed and its members take its place. An
                // accepted group stays, and its members follow it.
                if (!(Boolean) predicate.invoke(ordered.get(startIndex))) {
                    ordered.remove(startIndex);
                } else {
                    startIndex++;
                }
                ordered.addAll(startIndex, (Collection) subList);
                // The inserted members are skipped, since any nested groups among them were
                // already spliced during the recursive call.
                startIndex += subList.size();
                continue;
            }
            startIndex++;
        }
        return ordered;
    }
}
