/*
 * Slot delegate that hands its listener to the base class and exposes a shared InstantConverter
 * constant built with the value 12.
 */
package unnamed;

public final class IconSlot extends SlotDelegateBase {

    public static final InstantConverter SIZE = new InstantConverter(12);

    public IconSlot(UiEventListener serverCertCallback) {
        super(serverCertCallback);
    }

}
