/*
 * Walks a chain of frames, each giving its caller and its stack-trace element.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
