/*
 * Holds one server's connection settings as an immutable parcelable value. equals and hashCode
 * cover the same ten fields. writeToParcel writes every field under its own number, between
 * beginHeader and finishHeader. CREATOR is the Parcelable.Creator the platform uses to rebuild
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

public final class ServerSettings extends ParcelableBase {

    public static final Parcelable.Creator<ServerSettings> CREATOR = new ParcelCreator(4);
    public final String alias;
    public final boolean autoLogin;
    public final boolean cacheEnabled;
    public final boolean enabled;
    public final String host;
    public final String password;
    public final String remotePath;
    public final int type;
    public final String username;
    public final boolean verified;

    public ServerSettings(int type, boolean enabled, boolean verified, String host, String username, String password, String remotePath, String alias, boolean autoLogin, boolean cacheEnabled) {
        this.type = type;
        this.enabled = enabled;
        this.verified = verified;
        this.host = host;
        this.username = username;
        this.password = password;
        this.remotePath = remotePath;
        this.alias = alias;
        this.autoLogin = autoLogin;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServerSettings)) {
            return false;
        }
        ServerSettings serverSettings = (ServerSettings) obj;
        // Strings are compared with TextUtils.equals, so two null fields match, while a null field
        // never matches a non-null string.
        return this.type == serverSettings.type && this.enabled == serverSettings.enabled && this.verified == serverSettings.verified && TextUtils.equals(this.host, serverSettings.host) && TextUtils.equals(this.username, serverSettings.username) && TextUtils.equals(this.password, serverSettings.password) && TextUtils.equals(this.remotePath, serverSettings.remotePath) && TextUtils.equals(this.alias, serverSettings.alias) && this.autoLogin == serverSettings.autoLogin && this.cacheEnabled == serverSettings.cacheEnabled;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal settings hash alike; a field added
        // to one of these methods must also be added to the other.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.type), Boolean.valueOf(this.enabled), Boolean.valueOf(this.verified), this.host, this.username, this.password, this.remotePath, this.alias, Boolean.valueOf(this.autoLogin), Boolean.valueOf(this.cacheEnabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginHeader returns is passed to finishHeader at the end, so every field write
        // must stay between these two calls.
        int iBeginHeader = Checks.beginHeader(parcel, 20293);
        // Each int and boolean comes after a writeHeader call with its field number (2 to 11
        // across the class) and 4, and booleans are written as 1 or 0; for example, enabled=true
        // writes header 3 and then the int 1.
        Checks.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        Checks.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        Checks.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        // Strings use writeString with field numbers 5 to 9 and need no separate header call.
        Checks.writeString(parcel, 5, this.host);
        Checks.writeString(parcel, 6, this.username);
        Checks.writeString(parcel, 7, this.password);
        Checks.writeString(parcel, 8, this.remotePath);
        Checks.writeString(parcel, 9, this.alias);
        Checks.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.autoLogin ? 1 : 0);
        Checks.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.cacheEnabled ? 1 : 0);
        Checks.finishHeader(parcel, iBeginHeader);
    }
}
