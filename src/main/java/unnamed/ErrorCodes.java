package unnamed;

import androidx.media3.common.PlaybackException;
import java.util.Set;

/**
 * The ExoPlayer error codes the player's failed-start fallback sorts apart: the network failures
 * (checked before the rest of the 2000-2999 source range) and the decoder failures.
 */
public final class ErrorCodes {
    public static final Set<Integer> networkCodes = Set.of(
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
    public static final Set<Integer> decoderCodes = Set.of(
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED);

    private ErrorCodes() {
    }
}
