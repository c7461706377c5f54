/*
 * A List that adds raw element access, the backing elements, a read-only view and observers.
 */
package unnamed;

import java.util.List;

public interface RawList extends List {
    void registerObserver(ByteData byteData);

    Object getRaw(int index);

    List getUnderlyingElements();

    RawList getUnmodifiableView();
}
