/*
 * NavigableSet view of the keys of a navigable map inside a multimap. Navigation queries go to the
 * map's key methods. Every range or descending view wraps the matching map view in a new
 * NavigableKeySet with the same owner, so changes through any view reach the one backing map.
 * pollFirst and pollLast remove through an iterator rather than through the map directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends MapKeySetBase implements NavigableSet {
    /**
     * Handed to each derived view, so they all belong to one multimap.
     */
    public final MapBasedMultimap owner;

    public NavigableKeySet(MapBasedMultimap owner, NavigableMap map) {
        super(owner, map);
        this.owner = owner;
    }

    @Override
    public final NavigableMap navigableMap() {
        // The base keeps the map under a wider type; each instance here is built from a
        // NavigableMap, so the cast holds.
        return (NavigableMap) (SortedMap) this.map;
    }

    @Override
    public final Object ceiling(Object e) {
        return navigableMap().ceilingKey(e);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the descending view, so removal through this iterator deletes from the same
        // map.
        return ((MultimapKeySetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMultimap = navigableMap().descendingMap();
        return new NavigableKeySet(owner, descendingMultimap);
    }

    @Override
    public final Object floor(Object e) {
        return navigableMap().floorKey(e);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The single-argument forms follow SortedSet: headSet excludes the bound, subSet includes
        // the lower bound and excludes the upper, and tailSet includes the bound.
        return headSet(toElement, false);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap headMultimap = navigableMap().headMap(toElement, inclusive);
        return new NavigableKeySet(owner, headMultimap);
    }

    @Override
    public final Object higher(Object e) {
        return navigableMap().higherKey(e);
    }

    @Override
    public final Object lower(Object e) {
        return navigableMap().lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // Returns null when empty; otherwise takes the lowest key and removes it through the
        // iterator, which must be a KeySetIterator for the cast to hold.
        KeySetIterator iterator = (KeySetIterator) iterator();
        if (iterator.hasNext()) {
            Object result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // Mirrors pollFirst on the descending view, so it removes and returns the highest key, or
        // null when empty.
        Iterator iterator = descendingIterator();
        if (iterator.hasNext()) {
            Object result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet subSet(
            Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap subMultimap = navigableMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableKeySet(owner, subMultimap);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tailMultimap = navigableMap().tailMap(fromElement, inclusive);
        return new NavigableKeySet(owner, tailMultimap);
    }
}
