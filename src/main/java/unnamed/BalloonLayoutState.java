/*
 * Mutable holder for a balloon's arrow orientation, arrow visibility, arrow position and four side
 * offsets.
 */
package unnamed;

public final class BalloonLayoutState {

    public com.skydoves.balloon.ArrowOrientation arrowOrientation;
    public int leftOffset;
    public boolean arrowVisible;
    public int topOffset;
    public int bottomOffset;
    public int arrowPosition;
    public int rightOffset;

}
