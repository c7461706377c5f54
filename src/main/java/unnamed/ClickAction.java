package unnamed;

/**
 * Zero-argument action passed as the click and retry handlers in these layouts.
 */
public interface ClickAction extends Callback2 {
    Object invoke();
}
