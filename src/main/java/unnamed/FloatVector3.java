/*
 * An immutable vector of three floats that can be written to an Android Parcel and compared by
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FloatVector3 extends SafeParcelBase {
    public static final Parcelable.Creator<FloatVector3> CREATOR = new ParcelCreator(8);
    public final float xAxis;
    public final float yAxis;
    public final float zAxis;

    public FloatVector3(float xAxis, float yAxis, float zAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.zAxis = zAxis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof FloatVector3)) {
                return false;
            }
            FloatVector3 other = (FloatVector3) object;
            // Compares with float ==, so 0.0f and -0.0f components count as equal. A vector with a
            // NaN component equals only itself, through the identity check.
            if (this.xAxis != other.xAxis || this.yAxis != other.yAxis || this.zAxis != other.zAxis) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f. Vectors that equals treats as equal, such as (-0.0,
        // 1, 2) and (0.0, 1, 2), therefore hash alike.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.xAxis + 0.0f), Float.valueOf(this.yAxis + 0.0f), Float.valueOf(this.zAxis + 0.0f)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes x, y and z in that order, each after its own header call, between beginHeader and
        // finishHeader. Any reader must expect the same order.
        int iBeginHeader = Checks.beginHeader(parcel, 20293);
        Checks.writeHeader(parcel, 2, 4);
        parcel.writeFloat(this.xAxis);
        Checks.writeHeader(parcel, 3, 4);
        parcel.writeFloat(this.yAxis);
        Checks.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.zAxis);
        Checks.finishHeader(parcel, iBeginHeader);
    }
}
