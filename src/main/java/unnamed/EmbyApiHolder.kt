package unnamed

/** The Emby HTTP client under the name the detail, player and danmaku readers use. */
typealias EmbyApiHolder = EmbyApiClient

/** The PlaybackInfo answer under the name the playback fetch returns it by. */
typealias PlaybackInfoResponse = com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto
