/*
 * A ReaderState with no fields, shared through one static instance, that prints as "Idle()".
 */
package unnamed;

public final class Idle extends ReaderState {

    // 对外暴露的单例
    public static final Idle instance = new Idle();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
