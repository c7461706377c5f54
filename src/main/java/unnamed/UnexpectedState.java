package unnamed;

import android.os.Parcel;

/**
 * Thrown where a value reaches no branch (a `when` without a match), or where a parcel holds data
 * that cannot be read; the parcel form names the read position and the parcel's size.
 */
public final class UnexpectedState extends RuntimeException {
    /** 0: a value no branch handles. */
    public final int kind;

    public UnexpectedState(int kind) {
        this.kind = kind;
    }

    public UnexpectedState(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        this.kind = 0;
    }
}
