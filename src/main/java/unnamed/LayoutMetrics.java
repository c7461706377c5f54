/*
 * Reports row, column and span counts, an expanded flag and an index.
 */
package unnamed;

public interface LayoutMetrics {
    int getRowCount();

    int getColumnCount();

    int getSpanCount();

    boolean isExpanded();

    int getIndex();
}
