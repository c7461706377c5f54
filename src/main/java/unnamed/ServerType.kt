package unnamed

/**
 * The media server software a saved server runs. [value] is what EmbyServerEntity.providerType
 * and the cache keys ("media_server:<value>:<serverId>") store; the schema's default is "EMBY".
 */
enum class ServerType(@JvmField val value: String) {
    EMBY("EMBY"),
    JELLYFIN("JELLYFIN");

    /** The stored value under the other names its readers use; Java readers take them as fields. */
    @JvmField val key: String = value
    @JvmField val id: String = value
    @JvmField val code: String = value
    @JvmField val label: String = value
    @JvmField val format: String = value

    companion object {
        /** The Emby entry under the name some readers use. */
        @JvmField
        val Emby: ServerType = EMBY

        /**
         * The type whose stored value is [value], in any letter case.
         * A value that names no type throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromValue(value: String): ServerType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("Unknown server type: $value")

        @JvmStatic
        fun from(value: String): ServerType = fromValue(value)

        @JvmStatic
        fun fromProviderType(providerType: String): ServerType = fromValue(providerType)

        @JvmStatic
        fun fromKey(key: String): ServerType = fromValue(key)

        @JvmStatic
        fun parse(value: String): ServerType = fromValue(value)
    }
}

/** Other names the server type is read under in Kotlin files. */
typealias RecommendationType = ServerType
typealias EmbyResultHolder = ServerType
typealias MediaServerType = ServerType
