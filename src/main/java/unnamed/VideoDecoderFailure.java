/*
 * Names three causes of video decoder failure.
 */
package unnamed;

public enum VideoDecoderFailure {
    HWDEC_BECAME_INACTIVE,
    FIRST_FRAME_TIMEOUT,
    SUSTAINED_FRAME_DROPS
}
