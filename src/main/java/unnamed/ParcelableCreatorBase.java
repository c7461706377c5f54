/*
 * Abstract base for Android Parcelable creators that declares no members of its own.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableCreatorBase implements Parcelable.Creator {

}
