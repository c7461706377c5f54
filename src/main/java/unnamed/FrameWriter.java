/*
 * Writes a frame with one FrameBuffer.write call, passing null and 8.
 */
package unnamed;

public final class FrameWriter extends FrameWriterBase {
    @Override // unnamed.FrameWriterBase
    public void writeFrame(FrameBuffer frameBuffer) {
        frameBuffer.write(null, 8);
    }
}
