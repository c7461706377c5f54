package unnamed;

import java.util.List;

public interface MultiValueLookup extends KeyedLookup {
	List get(Object object);
}
