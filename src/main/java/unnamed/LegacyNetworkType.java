/*
 * Enumerates legacy network types and builds typeByCode, a SparseArray from int codes to
 * constants. Codes 0 to 17 follow declaration order, and code -1 maps to NONE.
 */
package unnamed;

import android.util.SparseArray;

// 与 android.net.ConnectivityManager 的网络类型编号对应
public enum LegacyNetworkType {
    MOBILE,
    WIFI,
    MOBILE_MMS,
    MOBILE_SUPL,
    MOBILE_DUN,
    MOBILE_HIPRI,
    WIMAX,
    BLUETOOTH,
    DUMMY,
    ETHERNET,
    MOBILE_FOTA,
    MOBILE_IMS,
    MOBILE_CBS,
    WIFI_P2P,
    MOBILE_IA,
    MOBILE_EMERGENCY,
    PROXY,
    VPN,
    NONE,
    ;

    LegacyNetworkType() {
    }

    // 映射:int → LegacyNetworkType
    public static final SparseArray typeByCode = new SparseArray();

    static {
        // For the first eighteen constants the code equals the ordinal. NONE has ordinal 18 but
        // code -1, so lookups must go through typeByCode and not through ordinal() or
        // values()[code].
        typeByCode.put(0, MOBILE);
        typeByCode.put(1, WIFI);
        typeByCode.put(2, MOBILE_MMS);
        typeByCode.put(3, MOBILE_SUPL);
        typeByCode.put(4, MOBILE_DUN);
        typeByCode.put(5, MOBILE_HIPRI);
        typeByCode.put(6, WIMAX);
        typeByCode.put(7, BLUETOOTH);
        typeByCode.put(8, DUMMY);
        typeByCode.put(9, ETHERNET);
        typeByCode.put(10, MOBILE_FOTA);
        typeByCode.put(11, MOBILE_IMS);
        typeByCode.put(12, MOBILE_CBS);
        typeByCode.put(13, WIFI_P2P);
        typeByCode.put(14, MOBILE_IA);
        typeByCode.put(15, MOBILE_EMERGENCY);
        typeByCode.put(16, PROXY);
        typeByCode.put(17, VPN);
        // Codes that were never put, such as 18, have no entry, and SparseArray.get(int) returns
        // null for them.
        typeByCode.put(-1, NONE);
    }
}
