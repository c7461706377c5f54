package unnamed

/**
 * The media server software a saved server runs. [value] is what EmbyServerEntity.providerType
 * stores, and what a streama://importserver link's type (or provider) parameter names.
 */
enum class ServerProvider(val value: String) {
    EMBY("emby"),
    JELLYFIN("jellyfin"),
}
