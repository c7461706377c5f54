/*
 * Navigable map view over a multimap's key-to-collection map. Each navigation query goes to the
 * backing NavigableMap, and any entry it finds is wrapped before being returned. Range and
 * descending views wrap the backing map's matching view in a new instance that shares the same
 * multimap. The poll methods take the first entry from an entry-set iterator, copy its values into
 * a fresh collection, remove the entry, and return the copy as an unmodifiable list.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class FilteredNavigableMap extends SortedAsMapView implements NavigableMap {
	public final MapBackedMultimap multimap;

	/**
	 * The single-argument forms follow the SortedMap contract: a head map excludes the key, a sub
	 * map includes the lower bound and excludes the upper, and a tail map includes the key.
	 */
	@Override 
	public final SortedMap headMap(Object obj) {
		return headMap(obj, false);
	}

	@Override 
	public final SortedMap subMap(Object obj, Object obj2) {
		return subMap(obj, true, obj2, false);
	}

	@Override 
	public final SortedMap tailMap(Object obj) {
		return tailMap(obj, true);
	}

	public FilteredNavigableMap(MapBackedMultimap multimap, NavigableMap navigableMap) {
		super(multimap, navigableMap);
		this.multimap = multimap;
	}

	/**
	 * The key view is built over the current backing map, so a sub-map's key set covers only that
	 * sub-map's range.
	 */
	@Override 
	public final SortedSet createKeySet() {
		return new NavigableKeyView(this.multimap, backingMap());
	}

	@Override 
	public final SortedSet sortedKeySet() {
		return (NavigableSet) super.sortedKeySet();
	}

	@Override 
	public final Map.Entry ceilingEntry(Object obj) {
		// When no key is at or above obj, the result is null instead of a wrapped entry.
		Map.Entry ceilingEntry = backingMap().ceilingEntry(obj);
		if (ceilingEntry == null) {
			return null;
		}
		return wrapEntry(ceilingEntry);
	}

	@Override 
	public final Object ceilingKey(Object obj) {
		return backingMap().ceilingKey(obj);
	}

	@Override 
	public final NavigableSet descendingKeySet() {
		// The descending map is built first, so its key set iterates from the highest key down.
		return (NavigableSet) ((FilteredNavigableMap) descendingMap()).sortedKeySet();
	}

	@Override 
	public final NavigableMap descendingMap() {
		NavigableMap map = backingMap().descendingMap();
		return new FilteredNavigableMap(this.multimap, map);
	}

	/**
	 * Returns null when the iterator is exhausted. Otherwise it removes the next entry and returns
	 * a detached copy of its values. The values are copied before remove(), so the returned list
	 * does not depend on the removed collection. The List cast requires the multimap's
	 * createCollection to produce a List.
	 */
	public final KeyValueEntry collectEntry(Iterator iterator) {
		if (!iterator.hasNext()) {
			return null;
		}
		Map.Entry entry = (Map.Entry) iterator.next();
		Collection collection = this.multimap.createCollection();
		collection.addAll((Collection) entry.getValue());
		iterator.remove();
		Object key = entry.getKey();
		List list = Collections.unmodifiableList((List) collection);
		return new KeyValueEntry(key, list);
	}

	@Override 
	public final NavigableMap backingMap() {
		// The field comes from the parent class; the cast expects it to hold the NavigableMap
		// given at construction.
		return (NavigableMap) ((SortedMap) this.submap);
	}

	@Override 
	public final Map.Entry firstEntry() {
		Map.Entry<Object, Collection> firstEntry = backingMap().firstEntry();
		if (firstEntry == null) {
			return null;
		}
		return wrapEntry(firstEntry);
	}

	@Override 
	public final Map.Entry floorEntry(Object obj) {
		Map.Entry floorEntry = backingMap().floorEntry(obj);
		if (floorEntry == null) {
			return null;
		}
		return wrapEntry(floorEntry);
	}

	@Override 
	public final Object floorKey(Object obj) {
		return backingMap().floorKey(obj);
	}

	@Override 
	public final NavigableMap headMap(Object obj, boolean z) {
		NavigableMap map = backingMap().headMap(obj, z);
		return new FilteredNavigableMap(this.multimap, map);
	}

	@Override 
	public final Map.Entry higherEntry(Object obj) {
		Map.Entry higherEntry = backingMap().higherEntry(obj);
		if (higherEntry == null) {
			return null;
		}
		return wrapEntry(higherEntry);
	}

	@Override 
	public final Object higherKey(Object obj) {
		return backingMap().higherKey(obj);
	}

	@Override 
	public final Set keySet() {
		return (NavigableSet) super.sortedKeySet();
	}

	@Override 
	public final Map.Entry lastEntry() {
		Map.Entry lastEntry = backingMap().lastEntry();
		if (lastEntry == null) {
			return null;
		}
		return wrapEntry(lastEntry);
	}

	@Override 
	public final Map.Entry lowerEntry(Object obj) {
		Map.Entry lowerEntry = backingMap().lowerEntry(obj);
		if (lowerEntry == null) {
			return null;
		}
		return wrapEntry(lowerEntry);
	}

	@Override 
	public final Object lowerKey(Object obj) {
		return backingMap().lowerKey(obj);
	}

	@Override 
	public final NavigableSet navigableKeySet() {
		return (NavigableSet) super.sortedKeySet();
	}

	@Override 
	public final Map.Entry pollFirstEntry() {
		// Removes the lowest entry through the ascending entry set and returns a copy of its
		// values, or null when the map is empty.
		return collectEntry(((AsMapEntries) entrySet()).iterator());
	}

	@Override 
	public final Map.Entry pollLastEntry() {
		// Goes through the descending view's entry set, so the entry taken is the one with the
		// highest key. Per NavigableMap, the descending view is backed by this map, so the removal
		// reaches the same data.
		return collectEntry(((AsMapEntries) ((AsMapView) descendingMap()).entrySet()).iterator());
	}

	@Override 
	public final NavigableMap subMap(Object obj, boolean z, Object obj2, boolean z2) {
		NavigableMap map = backingMap().subMap(obj, z, obj2, z2);
		return new FilteredNavigableMap(this.multimap, map);
	}

	@Override 
	public final NavigableMap tailMap(Object obj, boolean z) {
		NavigableMap map = backingMap().tailMap(obj, z);
		return new FilteredNavigableMap(this.multimap, map);
	}
}
