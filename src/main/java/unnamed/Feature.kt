package unnamed

/**
 * A named, versioned feature the Cast client declares to Play services (Play services' Feature),
 * with the flag each declaration here carries.
 */
class Feature(name: String, oldVersion: Int, version: Long, @JvmField val enabled: Boolean) :
    com.google.android.gms.common.Feature(name, oldVersion, version)
