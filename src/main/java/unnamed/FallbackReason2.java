package unnamed;

/**
 * Why the ExoPlayer failure handler stayed on the engine or switched to mpv: container and decoder
 * failures switch (once; FALLBACK_ALREADY_ATTEMPTED when the switch was already made), the other
 * error categories stay. The handler logs the reason by name.
 */
public enum FallbackReason2 {
    CONTAINER_UNSUPPORTED,
    DECODER_FAILURE,
    AUTHENTICATION_FAILURE,
    NETWORK_FAILURE,
    SOURCE_IO_FAILURE,
    NON_FALLBACK_FAILURE,
    FALLBACK_ALREADY_ATTEMPTED
}
