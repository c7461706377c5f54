package unnamed;

import android.os.IInterface;

/**
 * Adds no methods of its own; it only gives IInterface a named subtype.
 */
public interface RemoteServiceInterface extends IInterface {}
