// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

/** Something that renders frames into GL textures. */
public interface GlTextureProducer {
    /** Told when a texture was rendered. */
    interface Listener {
        void onTextureRendered(GlTextureProducer textureProducer, GlTextureInfo outputTexture, long presentationTimeUs, long syncObject);
    }

    void releaseOutputTexture(long presentationTimeUs);
}
