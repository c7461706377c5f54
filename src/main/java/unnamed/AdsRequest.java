/*
 * Holds an ad tag URL and an already fetched ad response as one immutable value that can be turned
 * into JSON or written to a parcel. Either field may be null. toJson leaves out null fields,
 * equals and hashCode compare both fields null-safely, and writeToParcel writes them as string
 * fields 2 and 3 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsRequest extends SafeParcelBase {
    public static final Parcelable.Creator<AdsRequest> CREATOR = new ParcelCreator(29);
    public final String adTagUrl;
    public final String adsResponse;

    public AdsRequest(String adTagUrl, String adsResponse) {
        this.adTagUrl = adTagUrl;
        this.adsResponse = adsResponse;
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // put declares JSONException, so the calls sit in a try block; any failure is ignored, and
        // the object built up to that point is returned.
        try {
            String str = this.adTagUrl;
            if (str != null) {
                jSONObject.put("adTagUrl", str);
            }
            String str2 = this.adsResponse;
            if (str2 != null) {
                jSONObject.put("adsResponse", str2);
            }
        } catch (JSONException ignored) {
        }
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsRequest)) {
            return false;
        }
        AdsRequest adsRequest = (AdsRequest) obj;
        return Intrinsics.areEqual(this.adTagUrl, adsRequest.adTagUrl) && Intrinsics.areEqual(this.adsResponse, adsRequest.adsResponse);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.adTagUrl, this.adsResponse});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a header position that finishObject takes back to close the object,
        // so the two calls must stay paired around the field writes.
        int headerPosition = Checks.beginObject(parcel, 20293);
        Checks.writeString(parcel, 2, this.adTagUrl);
        Checks.writeString(parcel, 3, this.adsResponse);
        Checks.finishObject(parcel, headerPosition);
    }
}
