/*
 * Adapter that hands input-frame-processed and texture-rendered callbacks to static methods on a
 * MultipleInputVideoGraph. It passes along the graph it was built with and every callback argument
 * unchanged.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.effect.GlTextureProducer;
import androidx.media3.effect.MultipleInputVideoGraph;

/**
 * Forwards frame and texture callbacks to the video graph.
 */
public final class MultipleInputVideoGraphListener implements OnInputFrameProcessedListener, GlTextureProducer.Listener {
  /**
   * This graph receives every forwarded callback and is fixed at construction.
   */
  public final MultipleInputVideoGraph graph;

  public MultipleInputVideoGraphListener(MultipleInputVideoGraph multipleInputVideoGraph) {
    this.graph = multipleInputVideoGraph;
  }

  @Override // androidx.media3.common.OnInputFrameProcessedListener
  public void onInputFrameProcessed(int i, long j) {
    // Media3 passes the texture id and a GL sync object here, and both go straight to the graph.
    MultipleInputVideoGraph.a(this.graph, i, j);
  }

  @Override // androidx.media3.effect.GlTextureProducer.Listener
  public void onTextureRendered(GlTextureProducer producer, GlTextureInfo outputTexture, long presentationTimeUs, long syncObject) {
    MultipleInputVideoGraph.e(this.graph, producer, outputTexture, presentationTimeUs, syncObject);
  }
}
