package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * A snapshot mutable state that can be saved into a parcel, as the lowered code makes and reads
 * it: the value and policy are Compose's own state (mutableStateOf); the parcel holds the value,
 * then the policy's code (0 never-equal, 1 structural, 2 referential), the order
 * [SavedStateCreator] reads them back in.
 */
class StateRegistryEntry<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    SnapshotMutableState<T> by mutableStateOf(value, policy) as SnapshotMutableState<T>, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
        parcel.writeInt(
            when (policy) {
                neverEqualPolicy<Any?>() -> 0
                structuralEqualityPolicy<Any?>() -> 1
                referentialEqualityPolicy<Any?>() -> 2
                else -> throw IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported")
            }
        )
    }
}
