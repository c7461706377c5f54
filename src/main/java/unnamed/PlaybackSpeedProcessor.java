/*
 * Audio processor that, unless speed is 0, copies each input chunk into a new direct buffer and
 * puts one block of zero bytes ahead of the first chunk after configure, flush or reset.
 * configure, flush and reset each set both buffers back to EMPTY_BUFFER and clear the end flag.
 * reset also drops the format and the active flag. Output is handed out once through getOutput.
 * The processor counts as ended once end of stream is queued and that output is drained.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PlaybackSpeedProcessor implements AudioProcessor {

    public static final PlaybackSpeedProcessorCompanion Companion = new PlaybackSpeedProcessorCompanion();

    /**
     * Shared zero-capacity buffer. queueInput compares inputBuffer with it by identity to tell
     * whether the leading zero block is still due.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    public AudioFormat format;
    public ByteBuffer inputBuffer;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public double speed;
    public boolean active;

    @Override
    public final AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat audioFormat) {
        audioFormat.getClass();
        this.format = audioFormat;
        ByteBuffer bufferImpl = EMPTY_BUFFER;
        bufferImpl.getClass();
        this.inputBuffer = (ByteBuffer) bufferImpl;
        this.outputBuffer = bufferImpl;
        this.inputEnded = false;
        return audioFormat;
    }

    @Override
    public final void flush() {
        ByteBuffer bufferImpl = EMPTY_BUFFER;
        bufferImpl.getClass();
        this.inputBuffer = (ByteBuffer) bufferImpl;
        this.outputBuffer = bufferImpl;
        this.inputEnded = false;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Hands the output over once and puts EMPTY_BUFFER in its place, so a second call without
        // new input returns an empty buffer.
        ByteBuffer buffer = this.outputBuffer;
        ByteBuffer bufferImpl = EMPTY_BUFFER;
        bufferImpl.getClass();
        this.outputBuffer = (ByteBuffer) bufferImpl;
        return buffer;
    }

    @Override
    public final boolean isActive() {
        // Active only when the format is not AudioFormat.NOT_SET and active is true; reset clears
        // both.
        return !SharedHelpers.objectsEqual(this.format, AudioFormat.NOT_SET) && this.active;
    }

    @Override
    public final boolean isEnded() {
        return this.inputEnded && !this.outputBuffer.hasRemaining();
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        inputBuffer.getClass();
        // Input that arrives after queueEndOfStream, or that has nothing remaining, is ignored and
        // leaves the output as it was.
        if (!this.inputEnded && inputBuffer.hasRemaining()) {
            double speed = this.speed;
            if (speed == 0.0d) {
                // Speed 0 passes the caller's buffer straight through, with no zero block and no
                // copy.
                this.outputBuffer = inputBuffer;
                return;
            }
            // On the first input after configure, flush or reset, when speed is positive, a zero block
            // of one second of bytes times speed goes ahead of the input. It is rounded down to whole
            // frames. Example: 4 bytes per frame at 48000 Hz with speed 0.5 gives 96000 bytes.
            if (this.inputBuffer == EMPTY_BUFFER && speed > 0.0d) {
                int targetFrames = (int) ((this.format.bytesPerFrame * this.format.sampleRate) * speed);
                // A negative product, such as one from int overflow of bytesPerFrame times
                // sampleRate, is clamped to 0.
                int targetBytes = targetFrames >= 0 ? targetFrames : 0;
                int bytesAvoidancePadding = targetBytes - (targetBytes % this.format.bytesPerFrame);
                // With no bytes to add, inputBuffer stays EMPTY_BUFFER, so this check runs again
                // on the next input.
                if (bytesAvoidancePadding > 0) {
                    // allocateDirect zero-fills the buffer. Moving position to the end and then
                    // flipping leaves the whole block readable from 0.
                    ByteBuffer temporaryBuffer = ByteBuffer.allocateDirect(bytesAvoidancePadding).order(ByteOrder.nativeOrder());
                    temporaryBuffer.getClass();
                    this.inputBuffer = temporaryBuffer;
                    ((Buffer) temporaryBuffer).position(bytesAvoidancePadding);
                    ((Buffer) this.inputBuffer).flip();
                }
            }
            // Pending zero block plus new input: 96000 padding bytes and a 4096-byte chunk give a
            // 100096-byte buffer.
            int inputLength = this.inputBuffer.remaining() + inputBuffer.remaining();
            if (inputLength > 0) {
                ByteBuffer output = ByteBuffer.allocateDirect(inputLength).order(ByteOrder.nativeOrder());
                if (this.inputBuffer.hasRemaining()) {
                    // put drains inputBuffer. Afterwards it is no longer EMPTY_BUFFER yet has
                    // nothing remaining, so later chunks get no second zero block until the
                    // buffers are reset.
                    output.put(this.inputBuffer);
                }

                output.put(inputBuffer);
                ((Buffer) output).flip();
                this.outputBuffer = output;
            } else {
                this.outputBuffer = inputBuffer;
            }
        }
    }

    @Override
    public final void reset() {
        ByteBuffer bufferImpl = EMPTY_BUFFER;
        bufferImpl.getClass();
        this.inputBuffer = (ByteBuffer) bufferImpl;
        this.outputBuffer = bufferImpl;
        this.inputEnded = false;
        AudioFormat notSet = AudioFormat.NOT_SET;
        notSet.getClass();
        this.format = notSet;
        this.active = false;
    }
}
