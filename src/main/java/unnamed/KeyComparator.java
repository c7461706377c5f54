/*
 * Orders KeyedEntry objects by the Comparable that the held VariantHolder's indexOf returns for
 * each entry's key.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final VariantHolder keyExtractor;
    /**
     * Sets the sort direction: any value other than 0 or 1 swaps the operands.
     */
    public final int order;


    public KeyComparator(VariantHolder biFunction, int i) {
        this.order = i;
        this.keyExtractor = biFunction;
    }


    // Kinds 0 and 1 sort by ascending key index, all other kinds descending.
    @Override
    public final int compare(Object object, Object object2) {
        int order = this.order;
        VariantHolder keyExtractor = this.keyExtractor;
        switch (order) {
            case 0: {
                KeyedEntry first = (KeyedEntry) object;
                KeyedEntry second = (KeyedEntry) object2;
                // For example, keys mapping to 2 and 5 give a negative result, so the first entry
                // sorts earlier; kinds 2 and above return a positive result for the same pair.
                return ((Comparable) keyExtractor.indexOf(first.getKey())).compareTo(keyExtractor.indexOf(second.getKey()));
            }
            case 1: {
                KeyedEntry first = (KeyedEntry) object;
                KeyedEntry second = (KeyedEntry) object2;
                return ((Comparable) keyExtractor.indexOf(first.getKey())).compareTo(keyExtractor.indexOf(second.getKey()));
            }
            case 2: {
                KeyedEntry first = (KeyedEntry) object;
                KeyedEntry second = (KeyedEntry) object2;
                // Both mapped values must be mutually comparable, or the cast or compareTo throws
                // ClassCastException.
                return ((Comparable) keyExtractor.indexOf(second.getKey())).compareTo(keyExtractor.indexOf(first.getKey()));
            }
            default: {
                KeyedEntry first = (KeyedEntry) object;
                KeyedEntry second = (KeyedEntry) object2;
                return ((Comparable) keyExtractor.indexOf(second.getKey())).compareTo(keyExtractor.indexOf(first.getKey()));
            }
        }
    }
}
