/*
 * Holds a parcelable account request: a version, an optional binder for an account-accessor
 * service, an options object and two flags. writeToParcel writes these as five numbered fields
 * inside an object header for CREATOR to read back. equals compares two requests by their options
 * and by the accessor interface each binder resolves to.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(0);
    public final int version;
    public final IBinder accountAccessor;
    public final ErrorDetails options;
    public final boolean saveDefaultAccount;
    public final boolean accountRequested;

    public AccountRequest(int version, IBinder accountAccessor, ErrorDetails options, boolean saveDefaultAccount, boolean accountRequested) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.options = options;
        this.saveDefaultAccount = saveDefaultAccount;
        this.accountRequested = accountRequested;
    }

    /**
     * Two requests match only when their options are equal and their accessor binders resolve to
     * matching interfaces; the version and both flags are not compared. Each binder is resolved
     * the same way: a local implementation registered under the descriptor is used directly,
     * otherwise a proxy wraps the binder, and a null binder gives null.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        IAccountAccessor iAccountAccessor;
        IAccountAccessor iAccountAccessor2;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountRequest)) {
            return false;
        }
        AccountRequest accountRequest = (AccountRequest) obj;
        if (!this.options.equals(accountRequest.options)) {
            return false;
        }
        IBinder iBinder = this.accountAccessor;
        if (iBinder == null) {
            iAccountAccessor = null;
        } else {
            int i = AbstractSlotHolder.FLAG;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            iAccountAccessor = queryLocalInterface instanceof IAccountAccessor ? (IAccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        IBinder iBinder2 = accountRequest.accountAccessor;
        if (iBinder2 == null) {
            iAccountAccessor2 = null;
        } else {
            int i2 = AbstractSlotHolder.FLAG;
            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            iAccountAccessor2 = queryLocalInterface2 instanceof IAccountAccessor ? (IAccountAccessor) queryLocalInterface2 : new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        // equalsNullable lets two absent accessors count as a match.
        if (UiHelpers2.equalsNullable(iAccountAccessor, iAccountAccessor2)) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks where the object header starts, so finishObjectHeader can
        // close it once all fields are written.
        int beginObjectHeader = Checks.beginObjectHeader(parcel, 20293);
        // Fields 1, 4 and 5 each get a header with a size of 4 bytes, matching the single int
        // written after each.
        Checks.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Checks.writeBinder(parcel, 2, this.accountAccessor);
        Checks.writeParcelable(parcel, 3, this.options, flags);
        Checks.writeFieldHeader(parcel, 4, 4);
        // Booleans travel as ints: true becomes 1 and false becomes 0.
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        Checks.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.accountRequested ? 1 : 0);
        Checks.finishObjectHeader(parcel, beginObjectHeader);
    }
}
