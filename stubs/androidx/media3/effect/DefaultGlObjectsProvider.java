// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import androidx.media3.common.GlObjectsProvider;
import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.GlUtil;

/** Makes EGL contexts, surfaces and texture buffers through media3-common's GlUtil. */
public final class DefaultGlObjectsProvider implements GlObjectsProvider {
    private final EGLContext sharedEglContext;

    public DefaultGlObjectsProvider() {
        this(null);
    }

    public DefaultGlObjectsProvider(EGLContext sharedEglContext) {
        this.sharedEglContext = sharedEglContext != null ? sharedEglContext : EGL14.EGL_NO_CONTEXT;
    }

    @Override
    public EGLContext createEglContext(EGLDisplay eglDisplay, int openGlVersion, int[] configAttributes) throws GlUtil.GlException {
        return GlUtil.createEglContext(sharedEglContext, eglDisplay, openGlVersion, configAttributes);
    }

    @Override
    public EGLSurface createEglSurface(EGLDisplay eglDisplay, Object surface, int colorTransfer, boolean isEncoderInputSurface) throws GlUtil.GlException {
        return GlUtil.createEglSurface(eglDisplay, surface, colorTransfer, isEncoderInputSurface);
    }

    @Override
    public EGLSurface createFocusedPlaceholderEglSurface(EGLContext eglContext, EGLDisplay eglDisplay) throws GlUtil.GlException {
        return GlUtil.createFocusedPlaceholderEglSurface(eglContext, eglDisplay);
    }

    @Override
    public GlTextureInfo createBuffersForTexture(int texId, int width, int height) throws GlUtil.GlException {
        return new GlTextureInfo(texId, GlUtil.createFboForTexture(texId), -1, width, height);
    }

    @Override
    public void release(EGLDisplay eglDisplay) {
    }
}
