// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

/** A frame held in a GL texture, with its release action. */
public final class GlTextureFrame {
    public final GlTextureInfo glTextureInfo;
    public final long presentationTimeUs;
    public final Runnable releaseAction;
    private boolean released;

    public GlTextureFrame(GlTextureInfo glTextureInfo, long presentationTimeUs, Runnable releaseAction) {
        this.glTextureInfo = glTextureInfo;
        this.presentationTimeUs = presentationTimeUs;
        this.releaseAction = releaseAction;
    }

    /** Releases the frame once; later calls do nothing. */
    public static void b(GlTextureFrame frame) {
        if (!frame.released) {
            frame.released = true;
            frame.releaseAction.run();
        }
    }
}
