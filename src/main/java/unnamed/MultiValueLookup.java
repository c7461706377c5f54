/*
 * Narrows a Guava Multimap so that get returns a List of values.
 */
package unnamed;

import java.util.List;

public interface MultiValueLookup extends com.google.common.collect.Multimap {
	List get(Object object);
}
