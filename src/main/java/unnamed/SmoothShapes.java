/*
 * Holds app-wide shape constants that the static block builds once and that every caller shares.
 * Each rounded shape takes a single float radius and a null second argument, and the capsule takes
 * no arguments.
 */
package unnamed;

import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;

public abstract class SmoothShapes {
    public static final SmoothRoundedCornerShape cardShape;
    public static final SmoothCapsuleShape capsuleShape;
    public static final SmoothRoundedCornerShape largeShape;
    public static final SmoothRoundedCornerShape mediumShape;
    public static final SmoothRoundedCornerShape smallShape;
    public static final SmoothRoundedCornerShape dialogShape;
    public static final SmoothRoundedCornerShape sheetShape;
    public static final SmoothRoundedCornerShape chipShape;
    public static final SmoothRoundedCornerShape tagShape;
    public static final SmoothRoundedCornerShape buttonShape;
    public static final SmoothRoundedCornerShape badgeShape;
    public static final SmoothRoundedCornerShape tinyShape;
    public static final SmoothRoundedCornerShape microShape;
    public static final SmoothRoundedCornerShape nanoShape;
    public static final SmoothRoundedCornerShape pixelShape;
    public static final SmoothRoundedCornerShape tabRowShape;
    public static final SmoothRoundedCornerShape tabShape;

    static {
        cardShape = new SmoothRoundedCornerShape(28f, null);
        largeShape = new SmoothRoundedCornerShape(20f, null);
        mediumShape = new SmoothRoundedCornerShape(26f, null);
        smallShape = new SmoothRoundedCornerShape(20f, null);
        capsuleShape = new SmoothCapsuleShape();
        tabRowShape = new SmoothRoundedCornerShape(36f, null);
        dialogShape = new SmoothRoundedCornerShape(24f, null);
        tabShape = new SmoothRoundedCornerShape(22f, null);
        sheetShape = new SmoothRoundedCornerShape(18f, null);
        chipShape = new SmoothRoundedCornerShape(16f, null);
        tagShape = new SmoothRoundedCornerShape(14f, null);
        buttonShape = new SmoothRoundedCornerShape(12f, null);
        badgeShape = new SmoothRoundedCornerShape(10f, null);
        tinyShape = new SmoothRoundedCornerShape(8f, null);
        microShape = new SmoothRoundedCornerShape(6f, null);
        nanoShape = new SmoothRoundedCornerShape(4f, null);
        pixelShape = new SmoothRoundedCornerShape(2f, null);
    }
}
