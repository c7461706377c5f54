package unnamed;

/**
 * Which way the hot page's history list moves when its grouping mode flips (HotHistoryModeChange):
 * the merged list leaves upwards while the grouped one comes in from below, or the grouped list
 * leaves downwards while the merged one comes in from above.
 */
public enum HistoryDirection {
    AggregateUpGroupedFromBelow,
    GroupedDownAggregateFromAbove
}
