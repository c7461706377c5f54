package unnamed;

/**
 * Single-method callback taking an ErrorDetails, so a lambda can implement it.
 */
public interface ResultCallback {
    void accept(ErrorDetails errorDetails);
}
