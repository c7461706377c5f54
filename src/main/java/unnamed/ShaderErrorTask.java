/*
 * Runnable that carries a BaseGlShaderProgram and an exception so the error can be handed to the
 * program wherever the task is run. The mode set at construction picks the static helper that
 * receives the pair.
 */
package unnamed;

import androidx.media3.effect.BaseGlShaderProgram;

public final class ShaderErrorTask implements Runnable {
    public final BaseGlShaderProgram program;
    public final Exception error;
    public final int mode;

    public ShaderErrorTask(BaseGlShaderProgram program, Exception error, int mode) {
        this.mode = mode;
        this.program = program;
        this.error = error;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Exception error = this.error;
        BaseGlShaderProgram program = this.program;

        // Mode 0 calls b, and every other mode calls a. Both receive the same program and error.
        switch (mode) {
            case 0:
                BaseGlShaderProgram.b(program, error);
                break;
            default:
                BaseGlShaderProgram.a(program, error);
                break;
        }
    }
}
